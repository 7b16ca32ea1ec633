/*
 * Marker interface that adds nothing to StateKey beyond a distinct type.
 */
package unnamed;

public interface LifecycleMarker extends StateKey {}
