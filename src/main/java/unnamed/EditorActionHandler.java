/*
 * Function object whose behaviour on a TextInputSession is picked by variant. Variant 0 applies an
 * autofill result, 1 offers the current suggestion's text, and 2 replaces the whole text. Any
 * other variant inserts text at the selection, either through edit commands on the session's input
 * slot or by rebuilding the string by hand. Each call reports as a Boolean whether it acted.
 */
package unnamed;

import java.util.List;

public final class EditorActionHandler implements BlockFunction {
    public final int variant;
    public final TextInputSession session;

    public EditorActionHandler(TextInputSession textInputSession, int i) {
        this.variant = i;
        this.session = textInputSession;
    }

    /**
     * The InsertMarker is not stored. This constructor only fixes the variant at 3, which runs the
     * default insert branch.
     */
    public EditorActionHandler(TextInputSession textInputSession, InsertMarker insertMarker) {
        this.variant = 3;
        this.session = textInputSession;
    }

    @Override // unnamed.BlockFunction
    public final Object invoke(Object obj) {
        CharSequence textValue;
        int i = this.variant;
        boolean z = true;
        TextInputSession textInputSession = this.session;
        switch (i) {
            case 0:
                ActionResult actionResult = (ActionResult) obj;
                ParcelableMutableState autofillApplied = textInputSession.state.autofillApplied;
                Boolean bool = Boolean.TRUE;
                // Both the applied flag and the highlight flag are set to TRUE before the text
                // changes, and the same TRUE is the return value.
                autofillApplied.setValue(bool);
                textInputSession.state.autofillHighlight.setValue(bool);
                EditorState editorState = textInputSession.state;
                if (actionResult.value.isText()) {
                    textValue = actionResult.value.getTextValue();
                } else {
                    textValue = null;
                }
                // A non-text autofill value leaves textValue null, so getClass throws
                // NullPointerException here before any text is set.
                textValue.getClass();
                TextInputSession.setText(editorState, (String) textValue, textInputSession.editable);
                return bool;
            case 1:
                List list = (List) obj;
                // With no suggestion the list is left untouched and false is returned.
                if (textInputSession.state.getSuggestion() != null) {
                    Suggestion suggestion = textInputSession.state.getSuggestion();
                    suggestion.getClass();
                    list.add(suggestion.text);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                FileNameHolder fileNameHolder = (FileNameHolder) obj;
                TextInputSession.setText(textInputSession.state, fileNameHolder.text, textInputSession.editable);
                return Boolean.TRUE;
            default:
                FileNameHolder fileNameHolder2 = (FileNameHolder) obj;
                // A non-editable session returns false and changes nothing.
                if (!textInputSession.editable) {
                    z = false;
                } else {
                    ObservableStateSlot observableStateSlot = textInputSession.state.inputSlot;
                    // With an input slot the insert is sent as two commands: finish composing,
                    // then replace with the new text. The edit processor applies them, and the
                    // resulting state goes to the slot (transition from null) and then to the
                    // change tracker.
                    if (observableStateSlot != null) {
                        EditCommand[] editCommandArr = {new FinishComposingTextCommand(), new TextReplaceCommand(fileNameHolder2, 1)};
                        List commands = ArrayUtils.listOf(editCommandArr);
                        EditorState editorState2 = textInputSession.state;
                        ViewCallback viewCallback = editorState2.editProcessor;
                        ChangeTracker changeTracker = editorState2.changeTracker;
                        FeedItemState feedItemState = viewCallback.applyCommands(commands);
                        observableStateSlot.transition(null, feedItemState);
                        changeTracker.apply(feedItemState);
                    } else {
                        FeedItemState currentValue = textInputSession.value;
                        CharSequence current = currentValue.content.text;
                        long j = currentValue.selection;
                        int emptyRange = SelectionRange.EMPTY;
                        // Selection is packed into a long with start in the high 32 bits and end
                        // in the low 32 bits; for example start 2 and end 4 is (2 << 32) | 4.
                        int start = (int) (j >> 32);
                        int end = (int) (j & 4294967295L);
                        current.getClass();
                        fileNameHolder2.getClass();
                        StringBuilder builder = null;
                        // The result is the text before start, then the inserted holder, then the
                        // text from end on. For example, "abcdef" with selection 2..4 and insert
                        // "XY" gives "abXYef". An end below start goes to
                        // RangeChecks.throwInvalidRange instead.
                        if (end >= start) {
                            builder = new StringBuilder();
                            builder.append(current, 0, start);
                            builder.append(fileNameHolder2);
                            builder.append(current, end, current.length());
                        } else {
                            RangeChecks.throwInvalidRange(end, start, ") is less than start index (", "End index (");
                        }
                        String string = builder.toString();
                        int selectionStart = (int) (textInputSession.value.selection >> 32);
                        // The cursor collapses just after the inserted text. In the example above,
                        // start 2 plus length 2 gives the range 4..4.
                        int cursor = fileNameHolder2.text.length() + selectionStart;
                        long newSelection = TextRangeUtils.rangeOf(cursor, cursor);
                        textInputSession.state.changeTracker.apply(new FeedItemState(string, newSelection, 4));
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
