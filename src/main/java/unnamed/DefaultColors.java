package unnamed;

public abstract class DefaultColors
{
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final ColorPair defaultColor;

    static {
        final long color = ActionButtonRenderer.colorOf(4282550004L);
        // The base colour together with the same colour at 40% opacity
        defaultColor = new ColorPair(color, ColorConstants.withAlpha(0.4f, color));
    }
}
