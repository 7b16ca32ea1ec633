/*
 * Declares no members beyond those inherited from MessageBase.
 */
package unnamed;

public interface MessageMarker extends MessageBase {
}
