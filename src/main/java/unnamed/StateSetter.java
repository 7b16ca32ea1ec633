/*
 * Contract that exposes a ComposeNode state and accepts a new value through setValue.
 */
package unnamed;

public interface StateSetter {
   ComposeNode getState();

   void setValue(Object value);
}
