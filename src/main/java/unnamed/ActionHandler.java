package unnamed;

/**
 * A holder of a component that it creates on the first request: the application
 * (FinalFludApplication) and the activities that keep one (MainActivity, AddTorrentActivity).
 */
public interface ActionHandler {
    Object getComponentHandle();
}
