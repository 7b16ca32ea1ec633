package unnamed;

/*
 * The cases of ScreenBodyLambda (an R8-merged class) that belong to pieces not built yet (the
 * string join of kind 0, the About screen's translation credits (6), the top-bar icons and the
 * add-peers/add-trackers/add-torrent titles), moved out of it as they are while the About
 * screen's title and text (kinds 1 and 2) are in the build. They go back into the class when
 * their pieces come in. Kept out of the build (README).
 */
final class ScreenBodyLambdaCases {
    // ScreenBodyLambda.java, first-commit lines 5-5
import java.util.ArrayList;
    // ScreenBodyLambda.java, first-commit lines 38-48
            case 0: {
                String accumulated = (String) p1;
                CoroutineElement element = (CoroutineElement) p2;
                // Calling getClass on each argument makes a null one throw NullPointerException
                // here, rather than end up as "null" in the joined text.
                accumulated.getClass();
                element.getClass();
                // The separator goes only between elements. "" and A give "A", then "A" and B give
                // "A, B".
                return accumulated.length() == 0 ? element.toString() : accumulated + ", " + element;
            }
    // ScreenBodyLambda.java, first-commit lines 133-262
            case 6: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The same scrollState goes to both scrollContainer and verticalScroll, so
                    // both read one scroll position.
                    TorrentRowHolder scrollState = CoroutineLauncher.rememberScrollState(composer);
                    Modifier3 scrollContainer = PaintHolder.scrollContainer(CoroutineDispatchers.fillMaxHeight(modifier, 0.0f, 1), scrollState);
                    Modifier3 modifier2 = CoroutineLauncher.verticalScroll(scrollContainer, scrollState, true);
                    ColorSchemeHolder colorScheme = LayoutDefaults.colorScheme;
                    ColumnAlignment columnAlignment = AlignmentDefaults.columnAlignment;
                    RememberedState remembered = RememberHelper.remember(colorScheme, columnAlignment, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slotTable = composer.slotTable();
                    Modifier3 mergedModifier = ComposeExtensions.composedModifier(composer, modifier2);
                    ComposerCompanion.instance.getClass();
                    ColorToken token = ComposeNodeSlots.nodeSlot;
                    // Opens the outer scrolling node. It stays open across the whole credits list
                    // and is closed by the second of the two endNode calls at the end.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(token);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.rememberedStateSlot, composer, remembered);
                    ComposeStateSetter.set(ComposeNodeSlots.slotTableSlot, composer, slotTable);
                    Integer hashObj = hash;
                    ComposeStateSetter.set(ComposeNodeSlots.hashSlot, composer, hashObj);
                    ComposeStateSetter.initialize(ComposeNodeSlots.applierSlot, composer);
                    ComposeStateSetter.set(ComposeNodeSlots.modifierSlot, composer, mergedModifier);

                    String string1 = StringResources.getString(R.string.about_flud, composer);
                    Modifier3 fillWidth = CoroutineDispatchers.fillMaxWidth(modifier, 1.0f);
                    // The about section uses titleStyle and subtitleStyle, while the translation
                    // credits below use the credit styles.
                    ComposeStateSetter.styledText(fillWidth, string1, "", 1.0f, CoroutineLauncher.titleStyle, CoroutineLauncher.subtitleStyle, composer, 224646, 0);

                    SpacerComposable.spacer(0, composer);

                    String string2 = StringResources.getString(R.string.translation_credits, composer);
                    Modifier3 fillWidth2 = CoroutineDispatchers.fillMaxWidth(modifier, 1.0f);
                    ComposeStateSetter.styledText(fillWidth2, string2, "", 1.0f, CoroutineLauncher.creditTitleStyle, CoroutineLauncher.creditTextStyle, composer, 224646, 0);

                    // The inner credits node gets its own addIcon modifier and its own remembered
                    // state, key hash and slot table. These are read after the outer node's
                    // earlier children.
                    Modifier3 padded = ComposeHelpers.addIcon(modifier, 5.0f, 0.0f, 2);
                    RememberedState remembered2 = RememberHelper.remember(LayoutDefaults.colorScheme, AlignmentDefaults.columnAlignment, composer, 0);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slotTable2 = composer.slotTable();
                    Modifier3 mergedModifier2 = ComposeExtensions.composedModifier(composer, padded);
                    // The inner node reuses the outer node's token. It is opened inside the outer
                    // node, so it must be closed first.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(token);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.rememberedStateSlot, composer, remembered2);
                    ComposeStateSetter.set(ComposeNodeSlots.slotTableSlot, composer, slotTable2);
                    // One call covers both the hash and applier slots for the inner node, where
                    // the outer node used separate set and initialize calls.
                    ComposeKeyValue.setValue(hash2, composer, ComposeNodeSlots.hashSlot, composer, ComposeNodeSlots.applierSlot);
                    ComposeStateSetter.set(ComposeNodeSlots.modifierSlot, composer, mergedModifier2);

                    // Credits appear in the order listed here. A spacer goes between entries but
                    // not after the last one, so a new entry needs a spacer before it.
                    LanguageCreditsComposable.LanguageCredit("Bahasa Indonesia", ComposeExtensions.asList(new String[]{"Translator 1", "Translator 2"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Čeština", ComposeExtensions.asList(new String[]{"Translator 3", "Translator 4"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Deutsch", ComposeExtensions.asList(new String[]{"Translator 5", "Translator 6", "Translator 7", "Translator 8"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Ελληνικά", ComposeExtensions.asList(new String[]{"Translator 9", "Translator 10", "Translator 11", "Translator 12"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Español", ComposeExtensions.asList(new String[]{"Translator 13", "Translator 14", "Translator 15", "Translator 16", "Translator 17", "Translator 18", "Translator 19"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Français", ComposeExtensions.asList(new String[]{"Translator 20", "Translator 21", "Translator 22", "Translator 23", "Translator 24", "Translator 25", "Translator 26"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Hrvatski", ComposeExtensions.asList(new String[]{"Translator 27"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Italiano", ComposeExtensions.asList(new String[]{"Translator 28", "Translator 29", "Translator 30", "Translator 31"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Magyar", ComposeExtensions.asList(new String[]{"Translator 32", "Translator 33", "Translator 34", "Translator 35"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Nederlands", ComposeExtensions.asList(new String[]{"Translator 36", "Translator 37", "Translator 38", "Translator 39", "Translator 40"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Polski", ComposeExtensions.asList(new String[]{"Translator 41", "Translator 42"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Português (Brasil)", ComposeExtensions.asList(new String[]{"Translator 43", "Translator 44", "Translator 45", "Translator 46"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Română", ComposeExtensions.asList(new String[]{"Translator 47"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Slovenčina", ComposeExtensions.asList(new String[]{"Translator 48"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Tiếng Việt", ComposeExtensions.asList(new String[]{"Translator 49", "Translator 50", "Translator 51"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Türkçe", ComposeExtensions.asList(new String[]{"Translator 52", "Translator 53", "Translator 54", "Translator 55"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Български", ComposeExtensions.asList(new String[]{"Translator 56", "Translator 57"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Русский", ComposeExtensions.asList(new String[]{"Translator 58", "Translator 59", "Translator 60", "Translator 61", "Translator 62", "Translator 63"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("Українська", ComposeExtensions.asList(new String[]{"Translator 64", "Translator 65", "Translator 66"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("العربية", ComposeExtensions.asList(new String[]{"Translator 67", "Translator 68"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("हिन्दी", ComposeExtensions.asList(new String[]{"Translator 69"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("ไทย", ComposeExtensions.asList(new String[]{"Translator 70"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("ಕನ್ನಡ", ComposeExtensions.asList(new String[]{"Translator 71"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("한국어", ComposeExtensions.asList(new String[]{"Translator 72", "Translator 73", "Translator 74"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("汉语族", ComposeExtensions.asList(new String[]{"Translator 75", "Translator 76", "Translator 77", "Translator 78", "Translator 79"}), composer, 6);
                    SpacerComposable.spacer(0, composer);
                    LanguageCreditsComposable.LanguageCredit("日本語", ComposeExtensions.asList(new String[]{"Translator 80", "Translator 81"}), composer, 6);
                    // The first endNode closes the inner credits node and the second closes the
                    // outer scroll node. Dropping or reordering one breaks the pairing with the
                    // two startNode calls.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
    // ScreenBodyLambda.java, first-commit lines 319-330
            case 13: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Kinds 13, 17 and 26 show the same arrowBack icon and differ only in content
                    // description: "Navigate back" here, "Back" in the others.
                    IconButtonComposable.IconButton(CoroutineChecks.arrowBack(), "Navigate back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
    // ScreenBodyLambda.java, first-commit lines 344-566
            case 15: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The icon is built on first use and kept in SpacerComposable.menuIcon. Later
                    // calls skip path building and reuse it.
                    ImageVectorCache cached = SpacerComposable.menuIcon;
                    if (cached == null) {

                    ImageVectorBuilder builder = new ImageVectorBuilder
                    ("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                    int colorIndex = ColorIndex.defaultIndex;
                    Brush brush = new Brush(ColorConstants.black);
                    // Path commands are applied in call order, and each reads relative or absolute
                    // coordinates as its name says. Reordering them changes the shape.
                    ObjectWrapper pathNode = new ObjectWrapper(19);
                    pathNode.relativeMoveTo(3.0f, 18.0f);
                    pathNode.verticalTo(18.0f);
                    pathNode.relativeVerticalTo(-2.0f);
                    pathNode.moveTo(3.0f, 16.0f);
                    pathNode.relativeVerticalTo(2.0f);
                    pathNode.closePath();
                    pathNode.relativeMoveTo(3.0f, 13.0f);
                    pathNode.verticalTo(18.0f);
                    pathNode.relativeVerticalTo(-2.0f);
                    pathNode.moveTo(3.0f, 11.0f);
                    pathNode.relativeVerticalTo(2.0f);
                    pathNode.closePath();
                    pathNode.relativeMoveTo(3.0f, 6.0f);
                    pathNode.relativeVerticalTo(2.0f);
                    pathNode.verticalTo(18.0f);
                    pathNode.moveTo(21.0f, 6.0f);
                    pathNode.moveTo(3.0f,6.0f);
                    pathNode.closePath();
                    // The commands collected in pathNode.value are added as one path with a black
                    // brush.
                    ImageVectorBuilder.addPath(builder, (ArrayList) pathNode.value, brush);
                        // The cache is written only after build returns. A build that throws
                        // leaves the field null, and the next call tries again.
                        cached = builder.build();
                        SpacerComposable.menuIcon = cached;
                    }
                    IconButtonComposable.IconButton(cached, "Menu", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (composer.shouldExecute(f & 1, (f & 3) != 2)) {
                    // Same lazy caching as kind 15, kept in MoreVertIconCache.icon.
                    ImageVectorCache cached = MoreVertIconCache.icon;
                    if (cached == null) {

                    ImageVectorBuilder builder = new ImageVectorBuilder
                    ("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                    int colorIndex = ColorIndex.defaultIndex;
                    Brush brush = new Brush(ColorConstants.black);
                    ObjectWrapper pathNode = new ObjectWrapper(19);
                    // Three closed subpaths, each started by relativeMoveTo at x 12 with y 8, 10
                    // and 16.
                    pathNode.relativeMoveTo(12.0f, 8.0f);
                    pathNode.reflectiveCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathNode.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathNode.relativeQuadTo(-2.0f, 0.9f, -2.0f, 2.0f);
                    pathNode.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                    pathNode.closePath();
                    pathNode.relativeMoveTo(12.0f, 10.0f);
                    pathNode.reflectiveCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathNode.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                    pathNode.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
                    pathNode.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathNode.closePath();
                    pathNode.relativeMoveTo(12.0f, 16.0f);
                    pathNode.reflectiveCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathNode.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                    pathNode.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
                    pathNode.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathNode.closePath();
                    ImageVectorBuilder.addPath(builder, (ArrayList) pathNode.value, brush);
                    
                        cached = builder.build();
                        MoreVertIconCache.icon = cached;
                    }
                    IconButtonComposable.IconButton(cached, "More actions", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconButtonComposable.IconButton(CoroutineChecks.arrowBack(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute(f & 1, (f & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute(f & 1, (f & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The icon is sized 24.0f on the base modifier. Its tint is read from the
                    // value the composer provides for LocalConfiguration.key, taken as
                    // AppTypography.
                    IconButtonComposable.Icon
                    (RateAppHelper.painterResource(R.drawable.ic_edit_24dp, composer),
                     "Edit name icon",
                     CoroutineDispatchers.iconSize(modifier, 24.0f),
                     ((AppTypography) composer.consume(LocalConfiguration.key)).tint,
                     composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int f = (int) (Object) p2;
                if (!composer.shouldExecute(f & 1, (f & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponent.Text(StringResources.getString(R.string.add_peers, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // Uses a copy of the style read from LocalTextStyle with StringResources.sp(14)
                // passed in, instead of the style as is.
                TextComponent.Text
                (StringResources.getString(R.string.add_peers_prompt, composer),
                 null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                 ShapeSpec.copy((ShapeSpec) composer.consume(TextComponent.LocalTextStyle),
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
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponent.Text(StringResources.getString(R.string.add_peers_format_placeholder, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponent.Text(StringResources.getString(R.string.add_torrent, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconButtonComposable.IconButton(CoroutineChecks.arrowBack(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponent.Text(StringResources.getString(R.string.add_trackers, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int flags = (int) (Object) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComponent.Text(StringResources.getString(R.string.add_trackers_one_per_line, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
}
