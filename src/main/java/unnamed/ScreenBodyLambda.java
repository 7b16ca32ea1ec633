/*
 * Supplies the bodies of small composable slots through one Function2 whose fixed kind picks the
 * body each time Compose calls it with a Composer and a packed int of change flags. Every case
 * first asks the composer whether it must run; when it need not, skipToGroupEnd leaves the earlier
 * output in place. Otherwise the case emits text, or builds a column node by hand: measure policy,
 * composition locals, key hash and modifier are written in a fixed order between startReusableNode
 * and endNode. Every call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Composable content lambdas; {@code kind} selects which body runs.
 */
@SuppressWarnings("rawtypes")
public final class ScreenBodyLambda implements Function2 {
    /**
     * Set once and read on every invoke. Any kind without a case of its own in the switch reaches
     * default and shows the advanced settings title.
     */
    public final int kind;

    /**
     * The same class serves many slots, and instances differ only in this number.
     */
    public ScreenBodyLambda(int kind) {
        this.kind = kind;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer. Other types fail the casts with
     * ClassCastException, and a null p2 fails unboxing with NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;

        // Modifier.Companion is the empty modifier; the column cases start their modifier chains
        // from it.
        Modifier modifier = Modifier.Companion;
        
        // Shared return value, because a Function2 seen from Kotlin as returning Unit must hand
        // back this singleton.
        Unit result = Unit.INSTANCE;

        switch (kind) 
        {
            // (kind 0 is in ScreenBodyLambdaCases)
            case 1: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                // The body runs only when shouldExecute agrees. Bit 0 of flags is passed as is.
                // The first argument is false only when the low two bits equal 2 (flags 2 or 6),
                // and true for 0, 1 or 3.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Renders the about string as plain text, with every optional argument left at
                    // its default.
                    TextComponent.text
                    (StringResources.getString(R.string.about, composer),
                     null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When the composer allows skipping, this moves past the slot's group so the
                    // text emitted earlier stays as it was.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Emits a column that holds the about text and a version line, setting up the layout
            // node step by step.
            case 2: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Measure policy for top arrangement and the column's horizontal alignment,
                    // computed before the node is opened.
                    MeasurePolicy remembered = ColumnLayout.measurePolicy(Arrangements.top, Alignments.columnAlignment, composer, 0);
                    // The node setter takes an Integer, so Long.hashCode folds the 64-bit key into
                    // an int by XORing its high and low halves: a key of 0x0000000100000002 gives
                    // 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                    // Resolves the plain modifier in the current composition before it is attached
                    // to the node.
                    Modifier mergedModifier = ModifierMaterializer.materialize(composer, modifier);
                    ComposerCompanion.INSTANCE.getClass();
                    Function0 stack = ComposeNodeSlots.constructor;
                    composer.startReusableNode();
                    // On first composition the composer is inserting, so a new node is created
                    // from the constructor; on recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(stack);
                    } else {
                        composer.useNode();
                    }
                    // These setters write to the node just created or reused, so they must follow
                    // createNode or useNode. The key-hash updater runs after the hash is stored
                    // and before the modifier is set.
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, remembered);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, slotTable);
                    Integer hashObj = hash;
                    ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, hashObj);
                    ComposeStateSetter.applyKeyHash(ComposeNodeSlots.keyHashUpdater, composer);
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, mergedModifier);
                    // Both text blocks become children of this column because they are emitted
                    // before endNode.
                    ButtonHelper.textBlock(StringResources.getString(R.string.flud_about_text, composer), null, composer, 0, 2);
                    // stringResource formats the version string with the one-element argument
                    // array.
                    ButtonHelper.textBlock(StringResources.stringResource(R.string.version_xx, new Object[]{"2.0.8"}, composer), null, composer, 0, 2);
                    // Closes the single node opened by startReusableNode above, keeping the
                    // composer's node stack balanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Emits nothing: the case only honours the skip request, so the slot stays empty.
            case 3: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Empty body, the same as kind 3.
            case 4: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Empty body, the same as kind 3.
            case 5: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Builds the scrolling credits screen: an outer column that fills the height with a
            // scrollbar and vertical scrolling holds the title and the translation credits, and an
            // inner padded column lists one entry per language.
            case 6: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The scroll state is remembered by the composer, so the scroll position
                    // survives recomposition. The same state feeds both the scrollbar and the
                    // scrolling modifier, which keeps them in step.
                    ScrollState scrollState = ScrollHelpers.rememberScrollPosition(composer);
                    // A fraction of 1.0f takes the full available height before the scrollbar is
                    // added.
                    Modifier scrollContainer = ScrollbarModifier.scrollbar(CoroutineDispatchers.fillMaxHeight(modifier, 1.0f), scrollState);
                    Modifier modifier2 = ScrollHelpers.verticalScroll(scrollContainer, scrollState, true);
                    Arrangement.Vertical colorScheme = Arrangements.top;
                    Alignment.Horizontal columnAlignment = Alignments.columnAlignment;
                    MeasurePolicy remembered = ColumnLayout.measurePolicy(colorScheme, columnAlignment, composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                    // Materialized from modifier2, so the outer node carries the height, scrollbar
                    // and scrolling.
                    Modifier mergedModifier = ModifierMaterializer.materialize(composer, modifier2);
                    ComposerCompanion.INSTANCE.getClass();
                    // The same node constructor is used again for the inner column further down.
                    Function0 token = ComposeNodeSlots.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(token);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, remembered);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, slotTable);
                    Integer hashObj = hash;
                    ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, hashObj);
                    ComposeStateSetter.applyKeyHash(ComposeNodeSlots.keyHashUpdater, composer);
                    // From here on, emitted content becomes children of the outer column until its
                    // endNode.
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, mergedModifier);

                    String string1 = StringResources.getString(R.string.about_flud, composer);
                    Modifier fillWidth = CoroutineDispatchers.fillMaxWidth(modifier, 1.0f);
                    // The about title and its text share one styled block that spans the full
                    // width.
                    ComposeStateSetter.styledText(fillWidth, string1, "", 1.0f, CoroutineLauncher.titleStyle, CoroutineLauncher.subtitleStyle, composer, 224646, 0);

                    // Separates the title block from the translation credits block.
                    SpacerComposable.spacer(0, composer);

                    // The translation credits heading uses its own pair of styles, also across the
                    // full width.
                    String string2 = StringResources.getString(R.string.translation_credits, composer);
                    Modifier fillWidth2 = CoroutineDispatchers.fillMaxWidth(modifier, 1.0f);
                    ComposeStateSetter.styledText(fillWidth2, string2, "", 1.0f, CoroutineLauncher.creditTitleStyle, CoroutineLauncher.creditTextStyle, composer, 224646, 0);

                    // Built from the plain modifier rather than modifier2, so the inner column
                    // carries only its padding; its scrolling comes from the outer column that
                    // contains it.
                    Modifier padded = LayoutHelpers.paddingSymmetric(modifier, 5.0f, 0.0f, 2);
                    MeasurePolicy remembered2 = ColumnLayout.measurePolicy(Arrangements.top, Alignments.columnAlignment, composer, 0);
                    int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slotTable2 = composer.getCurrentCompositionLocalMap();
                    Modifier mergedModifier2 = ModifierMaterializer.materialize(composer, padded);
                    // Opens a second node nested in the outer one, because the outer endNode has
                    // not been called yet.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(token);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, remembered2);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, slotTable2);
                    // Sets the key hash for the inner node between its locals and its modifier,
                    // the same order the outer column follows.
                    ComposeNodeSlots.setCompositeKeyHash(hash2, composer, ComposeNodeSlots.setCompositeKeyHash, composer, ComposeNodeSlots.keyHashUpdater);
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, mergedModifier2);

                    // Each entry takes a language name and its list of translators. Spacers go
                    // only between entries, so none follows the last one.
                    LanguageCreditsComposable.LanguageCredit("Bahasa Indonesia", ComposeExtensions.listOf(new String[]{"Translator 1", "Translator 2"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Čeština", ComposeExtensions.listOf(new String[]{"Translator 3", "Translator 4"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Deutsch", ComposeExtensions.listOf(new String[]{"Translator 5", "Translator 6", "Translator 7", "Translator 8"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Ελληνικά", ComposeExtensions.listOf(new String[]{"Translator 9", "Translator 10", "Translator 11", "Translator 12"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Español", ComposeExtensions.listOf(new String[]{"Translator 13", "Translator 14", "Translator 15", "Translator 16", "Translator 17", "Translator 18", "Translator 19"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Français", ComposeExtensions.listOf(new String[]{"Translator 20", "Translator 21", "Translator 22", "Translator 23", "Translator 24", "Translator 25", "Translator 26"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Hrvatski", ComposeExtensions.listOf(new String[]{"Translator 27"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Italiano", ComposeExtensions.listOf(new String[]{"Translator 28", "Translator 29", "Translator 30", "Translator 31"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Magyar", ComposeExtensions.listOf(new String[]{"Translator 32", "Translator 33", "Translator 34", "Translator 35"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Nederlands", ComposeExtensions.listOf(new String[]{"Translator 36", "Translator 37", "Translator 38", "Translator 39", "Translator 40"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Polski", ComposeExtensions.listOf(new String[]{"Translator 41", "Translator 42"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Português (Brasil)", ComposeExtensions.listOf(new String[]{"Translator 43", "Translator 44", "Translator 45", "Translator 46"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Română", ComposeExtensions.listOf(new String[]{"Translator 47"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Slovenčina", ComposeExtensions.listOf(new String[]{"Translator 48"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Tiếng Việt", ComposeExtensions.listOf(new String[]{"Translator 49", "Translator 50", "Translator 51"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Türkçe", ComposeExtensions.listOf(new String[]{"Translator 52", "Translator 53", "Translator 54", "Translator 55"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Български", ComposeExtensions.listOf(new String[]{"Translator 56", "Translator 57"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Русский", ComposeExtensions.listOf(new String[]{"Translator 58", "Translator 59", "Translator 60", "Translator 61", "Translator 62", "Translator 63"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Українська", ComposeExtensions.listOf(new String[]{"Translator 64", "Translator 65", "Translator 66"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("العربية", ComposeExtensions.listOf(new String[]{"Translator 67", "Translator 68"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("हिन्दी", ComposeExtensions.listOf(new String[]{"Translator 69"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("ไทย", ComposeExtensions.listOf(new String[]{"Translator 70"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("ಕನ್ನಡ", ComposeExtensions.listOf(new String[]{"Translator 71"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("한국어", ComposeExtensions.listOf(new String[]{"Translator 72", "Translator 73", "Translator 74"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("汉语族", ComposeExtensions.listOf(new String[]{"Translator 75", "Translator 76", "Translator 77", "Translator 78", "Translator 79"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    // The final entry, with no spacer after it.
                    LanguageCreditsComposable.LanguageCredit("日本語", ComposeExtensions.listOf(new String[]{"Translator 80", "Translator 81"}), composer, 6);
                    // The first endNode closes the inner credits column and the second closes the
                    // outer scrolling column; removing either leaves the node stack unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Empty body, the same as kind 3.
            case 7: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Shows the same about title as kind 1.
            case 8: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComponent.text
                    (StringResources.getString(R.string.about, composer),
                     null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Shows the license text as one text block, with the same default arguments as the
            // column cases.
            case 9: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ButtonHelper.textBlock(StringResources.getString(R.string.flud_lic_text, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Empty body, the same as kind 3.
            case 10: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Empty body, the same as kind 3.
            case 11: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Empty body, the same as kind 3.
            case 12: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute((f & 3) != 2, f & 1)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // (kinds 13 are in ScreenBodyLambdaCases)
            case 14: {
                // Shows the legal title in the same plain form as the about title.
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComponent.text
                    (StringResources.getString(R.string.legal, composer),
                     null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Handles kind 29 and every value not listed above, showing the advanced settings
            // title.
            // (kinds 15 to 21 are in ScreenBodyLambdaCases)
            // The details' add-peers dialog's title, its field's label and placeholder (22 to 24), the
            // add-trackers dialog's title and its field's label (27, 28).
            case 22: {
                // Shows the add-peers title through Text, using the same argument list as the
                // other text cases.
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComponent.Text(StringResources.getString(R.string.add_peers, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                // The prompt takes the ambient style read from LocalTextStyle and copies it with
                // 14 sp as the font size, so the rest of the surrounding style still applies.
                TextComponent.Text
                (StringResources.getString(R.string.add_peers_prompt, composer),
                 null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                 ShapeSpec.copy((TextStyle) composer.consume(TextComponent.LocalTextStyle),
                                0L, StringResources.sp(14), null, null, 0L, 0L, null, 16777213),
                 composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The placeholder is plain text with no style override.
                    TextComponent.Text(StringResources.getString(R.string.add_peers_format_placeholder, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // (kinds 25 and 26 are in ScreenBodyLambdaCases)
            case 27: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The add-trackers title, emitted like the other dialog titles.
                    TextComponent.Text(StringResources.getString(R.string.add_trackers, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The label that asks for one tracker per line, in plain default text.
                    TextComponent.Text(StringResources.getString(R.string.add_trackers_one_per_line, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // Because any kind without its own case lands here, a new kind needs its own case,
                // or it will show this title.
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComponent.text(StringResources.getString(R.string.pref_advanced_settings_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
