/*
 * Extends ViewLifecycle with parent, index, renderer and controller access, layout requests,
 * listener setting and attach/detach.
 */
package unnamed;

public interface ViewHost extends ViewLifecycle {
      ViewHost getParentHost();

      void requestLayout();

      int getIndex();

      void setListener(InputOptions listener);

      ViewRenderer getRenderer();
      ViewController getController();

      void attach();
      void detach();
}
