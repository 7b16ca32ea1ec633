/*
 * Holds the arguments for one tab-row call and, each time the composer invokes it with a
 * changed-flags integer, either draws them through ComposeUtils.TabRowContent or skips to the
 * group end. It always returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ComposableContentBlock implements ComposableBlock2 {
    public final ComposableBlock2 content;
    public final ComposableWrapper layoutState;
    public final ComposableBlock2 header;
    public final ComposableBlock2 footer;
    public final ComposableBlock2 body;
    public final ColorScheme2 theme;
    public final int mode;

    public ComposableContentBlock(int mode, ComposableBlock2 content, ComposableWrapper layoutState, ComposableBlock2 header, ComposableBlock2 footer, ColorScheme2 theme, ComposableBlock2 body) {
        this.mode = mode;
        this.content = content;
        this.layoutState = layoutState;
        this.header = header;
        this.footer = footer;
        this.theme = theme;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final ComposerHandle composer = (ComposerHandle) composerArg;
        final int i = ((Number) changedArg).intValue();
        // Only the low two bits of changedArg are read: bit 0 is passed as is, and the second
        // argument is false only when those bits equal 2. For example, 2 gives (0, false), while 0
        // or 3 give true.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // The inner call gets 0 as its own changed flags, so it gets no stability hints from
            // this block.
            ComposeUtils.TabRowContent(this.mode, this.content, this.layoutState, this.header, this.footer, this.theme, this.body, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitResult.INSTANCE;
    }
}
