/*
 * Contract for combining nodes, folding from an initial value, and deriving elements or nodes from
 * a key.
 */
package unnamed;

public interface ComposeNode {
   ComposeNode combine(ComposeNode key);

   Object evaluate(d21 transform, Object initial);

   CoroutineElement createModifier(CoroutineKey key);

   ComposeNode plus(CoroutineKey context);
}
