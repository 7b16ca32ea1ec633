/*
 * Two panel kinds. InnerCircle is passed to ExtensionsHelper.B for the centre panel in
 * PieceGridContent.
 */
package unnamed;

public enum PanelType {
    Selector,
    InnerCircle;

    PanelType() {
    }
}
