/*
 * Marker interface extending qz3 and adding no members of its own.
 */
package unnamed;

public interface pz3 extends qz3 {}
