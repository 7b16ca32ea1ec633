package unnamed;

public final class TextContent implements ComposableBlock3 {
    public final int mode;
    public final String text;

    public TextContent(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        oi3 unit = oi3.a;
        boolean z = false;
        // Mode 0 renders the text with no modifier. Every other mode renders it with full width.
        switch (mode) {
            case 0:
                {
                    yl2 scope = (yl2) obj;
                    w21 composer2 = (w21) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // When R returns false, U() is called and nothing is rendered.
                    if (composer2.R(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                        TextComponent.render(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.U();
                    }
                    return unit;
                }
            default:
                {
                    yl2 scope2 = (yl2) obj;
                    w21 composer3 = (w21) obj2;
                    int intValue2 = (Integer) obj3;
                    scope2.getClass();
                    if (composer3.R(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                        ModifierChain modifier = SizeModifiers.fillWidth(Modifier2.DEFAULT, 1.0f);
                        TextComponent.render(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 262140);
                    } else {
                        composer3.U();
                    }
                    return unit;
                }
        }
    }
}
