/*
 * Draws one option row of a selectable list for an item callback, where p1 is the row index, p2
 * the composer and p3 the change flags. caseIndex 0 reads each item as a pair of String key and
 * label and compares keys with areEqual; any other value reads the key as a Number compared as an
 * int. A row shows as selected when its key matches the state's value, and its click action, which
 * writes that key into the state, is remembered by the composer and rebuilt only when the key
 * changes.
 */
package unnamed;

import java.util.List;

public final class SelectableItemsRenderer implements ComposeContentFunction
{
    public final int caseIndex;
    public final List items;
    public final ImportTarget state;
    
    public SelectableItemsRenderer(final List items, final ImportTarget state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        final SentinelValue empty = ComposerConstants.EMPTY;
        final StateValue selection = this.state;
        final List items = this.items;
        switch (this.caseIndex) {
            case 0: {
                // Options keyed by text
                final int index = (Integer) p1;
                final UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                // When the caller supplied no change bits for the index (0x30 clear), they are
                // computed here: 32 if the index changed, 16 if not.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // Only flags with bit 128 and bit 16 set and bit 1 clear give 144 and let the
                // composer skip; for example flags 16 give 16, and flags 32 give 0, so the row is
                // still drawn.
                if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
                    final ValuePair option = (ValuePair) items.get(index);
                    final String key = (String) option.first;
                    final String label = (String) option.second;
                    // The state is cast to String here, so in this case it must hold a String or
                    // null.
                    final boolean selected = ObjectUtils.areEqual((String) selection.getValue(), key);
                    final boolean changed = composer.changed(key);
                    Object onClick = composer.rememberedValue();
                    // A new setter is made when the key changed or nothing was remembered yet (the
                    // EMPTY sentinel), so a reused slot never keeps a setter for another key.
                    if (changed || onClick == empty) {
                        onClick = new ValueSetter(23, key, selection);
                        composer.updateRememberedValue(onClick);
                    }
                    OptionRow.draw(label, selected, (ClickAction) onClick, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Options keyed by number
                final int index = (Integer) p1;
                final UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
                    final ValuePair option = (ValuePair) items.get(index);
                    final int key = ((Number) option.first).intValue();
                    final String label = (String) option.second;
                    // The state must hold a Number here; a null value fails on intValue.
                    final boolean selected = ((Number) selection.getValue()).intValue() == key;
                    // The key is tracked as an int, so a new setter is made only when its numeric
                    // value differs from the last pass.
                    final boolean changed = composer.changedInt(key);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new IntValueSetter(key, selection, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    OptionRow.draw(label, selected, (ClickAction) onClick, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
