/*
 * Composable lambda whose index, fixed at construction, picks one of fourteen icon-button
 * branches. Each branch casts its arguments to the composer and the changed flags and asks the
 * composer whether to run. If so, it draws a button that gets the stored callback and an icon
 * content lambda held in a static field of another class; if not, it skips to the group end.
 * Indices 2, 8, 10 and 12 use the tonal icon button and its own trailing flag words, and the other
 * branches use the plain icon button.
 */
package unnamed;

public final class IconContent
    implements Function2
{
    /**
     * Selects the branch in invoke: values 0 to 12 each have their own branch, and any other
     * value, negative ones included, goes to the default branch.
     */
    public final int index;

    /**
     * Passed as the first argument to every button call in invoke, so all fourteen variants share
     * this one callback.
     */
    public final ActionCallback painter;

    public IconContent(int index, ActionCallback painter)
    {
        this.index = index;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object o, Object o1)
    {
        int index = this.index;
        // The same Unit instance is returned from every branch, whether the button was drawn or
        // skipped.
        UnitValue unit = UnitValue.INSTANCE;
        switch(index)
        {
            case 0:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                // Bit 0 of changed is the first argument, and whether its low two bits differ from
                // 2 is the second. For example, changed = 2 makes the second argument false, and
                // changed = 3 makes it true.
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Case 0 draws the plain icon button with the first icon content from
                    // ComposeHelpers. The nulls and false fill its optional parameters, and the
                    // two trailing integers are the callee's flag words.
                    ComposableContent content = ComposeHelpers.iconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    // When shouldExecute returns false, nothing is drawn for this branch and the
                    // composer is moved past the group instead.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Case 1 uses the same plain button and flag words, but with the second icon
                    // content from ComposeHelpers.
                    ComposableContent content = ComposeHelpers.secondIconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Case 2 switches to the tonal icon button from CollectAsState, whose trailing
                    // flag words differ from those of the plain button.
                    ComposableContent content = ComposeHelpers.tonalIconContent;
                    CollectAsState.tonalIconButton(painter, null, false, null, null, null, content, composer, 1572864, 62);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Cases 3 to 5 all use the plain button, taking their icons from the three
                    // contents held in Sizes.
                    ComposableContent content = Sizes.iconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // This is the second icon content held in Sizes.
                    ComposableContent content = Sizes.secondIconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // This is the third icon content held in Sizes.
                    ComposableContent content = Sizes.thirdIconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Cases 6 and 7 take their icons from LanguageCreditsComposable and use the
                    // plain button.
                    ComposableContent content = LanguageCreditsComposable.iconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    ComposableContent content = LanguageCreditsComposable.secondIconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Case 8 is a tonal button whose icon content comes from PathBuilder.
                    ComposableContent content = PathBuilder.tonalIconContent;
                    CollectAsState.tonalIconButton(painter, null, false, null, null, null, content, composer, 1572864, 62);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Case 9 is a plain button whose icon comes from ActionButtonRenderer.
                    ComposableContent content = ActionButtonRenderer.iconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Case 10 is a tonal button whose icon content comes from ScaffoldHelper.
                    ComposableContent content = ScaffoldHelper.tonalIconContent;
                    CollectAsState.tonalIconButton(painter, null, false, null, null, null, content, composer, 1572864, 62);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Cases 11 and 12 both take their icons from PermissionChecker, the first on a
                    // plain button and the second on a tonal one.
                    ComposableContent content = PermissionChecker.iconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306368, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    ComposableContent content = PermissionChecker.tonalIconContent;
                    CollectAsState.tonalIconButton(painter, null, false, null, null, null, content, composer, 1572864, 62);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This branch is reached for any index outside 0 to 12 and draws a plain button with
            // the icon content from Arrangements.
            default:
            {
                UiComposer composer = (UiComposer) o;
                int changed = (Integer) o1;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    ComposableContent content = Arrangements.iconContent;
                    MaterialButtonHelpers.iconButton(painter, null, false, null, null, null, content, composer, 805306374, 510);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
