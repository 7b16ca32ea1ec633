/*
 * Wraps a ToggleController so that one call can switch off both of its parts.
 */
package unnamed;

public final class DualToggle {
    public final ToggleController controller;

    /**
     * The owner argument is not kept.
     */
    public DualToggle(ToggleOwner toggleOwner, ToggleController toggleController) {
        this.controller = toggleController;
    }

    public final void stopAll() {
        ToggleController toggleController = this.controller;
        toggleController.primary.setActive(false);
        toggleController.secondary.setEnabled(false);
    }
}
