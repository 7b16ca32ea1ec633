package unnamed;

/*
 * The cases of WelcomeScreenContent (an R8-merged class) not in the build, moved out of it as they
 * are while the first-run setup's storage page (3) and the main settings list's rows (4 to 14) are
 * in it. Library code, which stays here: 16 (a measure lambda). App cases of a page that nothing
 * shows: 2 (the welcome page: the app's name and icon, the policy agreement text with its links)
 * with its buttons' columns 0, 1, 15 and the default and its constructor; FirstTimeSetupActivity
 * queues only the storage and notification steps. Kept out of the build (README).
 */
final class WelcomeScreenContentCases {
    // WelcomeScreenContent.java, first-commit lines 36-43
        this.navController = navController;
    }

    /**
     * This constructor always selects the case-2 body.
     */
    public WelcomeScreenContent(Action navController, BlockFunction onExitApp, boolean flag) {
        this.screenIndex = 2;
    // WelcomeScreenContent.java, first-commit lines 54-392
            case 0: {
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                // The body may be skipped only when the masked flags equal 16. When it is skipped,
                // skipToGroupEnd keeps the composer's slots in step.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier3 columnModifier = LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 1);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory nodeFactory = ComposeNodeSlots.constructor;
                    // Emits the column layout node
                    composer.startNode();
                    // On first insertion a new node is built from the factory. On later passes the
                    // existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, boxedHash);
                    ComposeStateSetter.applyKeyHash(ComposeNodeSlots.keyHashUpdater, composer);
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, materialized);
                    HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                    Buttons.actionButton(this.navController, new HorizontalAlignModifier(centerHorizontally), composer, 0);
                    // This closes the node started above. Every startNode needs a matching
                    // endGroup(true).
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    long surfaceColor = ColorConstants.surfaceColor;
                    ComposableContent content = LayoutHelpers.surfaceContent;
                    Surfaces.surface(this.navController, null, false, null, surfaceColor, 0L, 0.0F, 0.0F, null, null, content, composer, 24576, 1006);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                ConstraintsScope scope = (ConstraintsScope) first;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                // When the caller did not supply bits 1 and 2 for the scope, they are computed
                // here: 4 if the scope changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // The mask 0x13 includes the scope bits, so the body may skip only when the result
                // is 18. That needs bits 4 and 1 set and bit 0 clear, which means the scope is
                // known to be unchanged.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    float maxHeight = scope.maxHeight();
                    ScrollPosition scrollState = ScrollHelpers.rememberScrollPosition(composer);
                    HorizontalAlign bodyAlignment = Alignments.centerHorizontally;
                    Modifier3 scrollableModifier = ScrollHelpers.verticalScroll(ScrollModifiers.scrollFrame(modifier, scrollState), scrollState, true);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, bodyAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier3 scrollable = ModifierMaterializer.materialize(composer, scrollableModifier);
                    NodeFactory nodeFactory = ComposeNodeSlots.constructor;
                    // Emits the scrollable column layout node
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, boxedHash);
                    ComposeStateSetter.applyKeyHash(ComposeNodeSlots.keyHashUpdater, composer);
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, scrollable);

                    // Taller screens get a proportional top gap
                    Spacers.spacer(composer, SizeModifiers.height(modifier, DpValue.compare(maxHeight, 400.0F) > 0 ? maxHeight * 0.1F : 20.0F));

                    String titleText = StringResources.stringResource(R.string.welcome_to_flud, composer);
                    TextAppearance titleStyle = ((TypographyValues) composer.consume(ThemeLocals.typography)).headlineStyle;
                    TextComponent.text(titleText, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 130044);

                    Spacers.spacer(composer, SizeModifiers.height(modifier, 32.0F));

                    Modifier3 iconBoxModifier = SizeModifiers.size(modifier, 80.0F);
                    // ComposerConstants.empty means no value is stored yet. The dispatcher is
                    // created once, and later passes reuse the stored instance.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerConstants.empty) {
                        remembered = new LambdaDispatcher(2);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier3 boxModifier = ScrollHelpers.applyCallback(iconBoxModifier, (BlockFunction) remembered);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    Modifier3 boxComposed = ModifierMaterializer.materialize(composer, boxModifier);
                    // This nested node for the icon row reuses the column's node factory. It must
                    // be closed before the following spacer.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, rowPolicy);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, rowLocalMap);
                    // This sets the row's composite key hash and applies the key-hash updater in
                    // one call.
                    ComposeKeyValue.setHashed(rowKeyHash, composer, ComposeNodeSlots.setCompositeKeyHash, composer, ComposeNodeSlots.keyHashUpdater);
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, boxComposed);
                    ImagePainter appIcon = Painters.painterResource(R.drawable.ic_flud_108dp, composer);
                    long iconTint = ColorConstants.iconTint;
                    // The icon reuses the welcome title string as its content description.
                    IconButtonComposable.icon(appIcon, StringResources.stringResource(R.string.welcome_to_flud, composer), ExtensionsHelper.layer(modifier, 0.0F, 0.0F, null, 524284), iconTint, composer, 3464, 0);
                    // This closes only the icon row node. The column stays open.
                    composer.endGroup(true);

                    Spacers.spacer(composer, SizeModifiers.height(modifier, 32.0F));

                    // This keyed group must be closed with endGroup(false) before any node is
                    // emitted.
                    composer.startReplaceableGroup(-1164794307);
                    // The localized link text becomes an anchor, which is passed as the single
                    // format argument of the disclaimer string.
                    Object[] disclaimerArgs = {String.format("<a href=\"https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID\">%s</a>", StringResources.stringResource(R.string.privacy_policy, composer))};
                    composer.endGroup(false);
                    int textFlags = AnnotatedText.flags;
                    String disclaimer = StringResources.stringResourceWithArgs(R.string.policy_agreement_disclaimer, disclaimerArgs, composer);

                    long linkColor = ColorConstants.linkColor;
                    TextDecorationSpec underline = TextDecorationSpec.underline;
                    // Links are drawn in the link color with an underline. The same underline
                    // decoration is reused for UnderlineSpan ranges.
                    TextStyle2 linkStyle = new TextStyle2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
                    LinkStyles linkStyles = new LinkStyles(linkStyle, null, null, null);
                    // Html.fromHtml hands the leading unknown tag to the supplied tag handler
                    // before it parses the disclaimer markup.
                    Spanned htmlText = Html.fromHtml("<ContentHandlerReplacementTag />" + disclaimer, 63, null, HtmlHelpers.tagHandler);
                    int length = htmlText.length();
                    SpannableBuilder spannable = new SpannableBuilder(length);
                    StringBuilder builder = spannable.builder;
                    // If the parsed text is already annotated, its annotations are copied whole.
                    // Otherwise only the characters are appended, and the loop below converts the
                    // spans.
                    if ((Object) htmlText instanceof AnnotatedText) {
                        spannable.append((AnnotatedText) (Object) htmlText);
                    } else {
                        builder.append(htmlText);
                    }

                    // Converts each Android span into the matching annotated text style
                    for (Object span : htmlText.getSpans(0, builder.length(), Object.class)) {
                        // The span's start sits in the high 32 bits and its end in the low 32
                        // bits. For example, start 4 and end 17 pack to 0x0000000400000011 and
                        // unpack back to 4 and 17.
                        long range = TextRanges.packRange(htmlText.getSpanStart(span), htmlText.getSpanEnd(span));
                        int rangeFlags = TextRangeConstants.flags;
                        int start = (int) (range >> 32);
                        int end = (int) (range & 0xffffffffL);
                        // AbsoluteSizeSpan ranges are skipped, and so is any span type not matched
                        // below. Neither adds a style or an annotation.
                        if (!(span instanceof AbsoluteSizeSpan)) {
                            ArrayList annotations = spannable.annotations;
                            if (span instanceof AlignmentSpan) {
                                Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                                int alignmentIndex;
                                // A null alignment cannot be looked up by ordinal, so it gets -1,
                                // which falls through to alignment 0.
                                if (alignment == null) {
                                    alignmentIndex = -1;
                                } else {
                                    alignmentIndex = AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                                }
                                // Index 1 maps to 5, index 2 to 3 and index 3 to 6. Every other
                                // index maps to 0, including the -1 used for a null alignment.
                                int textAlign = alignmentIndex != 1 ? alignmentIndex != 2 ? alignmentIndex != 3 ? 0 : 6 : 3 : 5;
                                ParagraphStyleSpec paragraphStyle = new ParagraphStyleSpec(textAlign, null, 510);
                                annotations.add(new AnnotatedRange(paragraphStyle, start, end, 8));
                            } else if (span instanceof AnnotationSpan) {
                                AnnotationSpan annotationSpan = (AnnotationSpan) span;
                                String key = annotationSpan.key;
                                String value = annotationSpan.value;
                                AnnotationValue annotationValue = new AnnotationValue(value);
                                annotations.add(new AnnotatedRange(start, end, annotationValue, key));
                            } else if (span instanceof BackgroundColorSpan) {
                                long background = ColorConversion.fromArgb(((BackgroundColorSpan) span).getBackgroundColor());
                                spannable.addStyle(new TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, background, null, null, 63487), start, end);
                            } else if (span instanceof ScaleSpan) {
                                long baseSize = SpanValue.baseSize;
                                ScaleSpan scaleSpan = (ScaleSpan) span;
                                int scale = scaleSpan.scale;
                                StringResources.checkTextUnit(baseSize);
                                // The scale multiplies the base size's value, and the bits of
                                // baseSize masked by 0xff00000000L carry into the result. For
                                // example, a base value of 14 with scale 2 gives 28.
                                long scaledSize = StringResources.packTextUnit(TextUnitHelper.valueOf(baseSize) * scale, baseSize & 0xff00000000L);
                                SpanValue spanValue = scaleSpan.value;
                                // The same scaled size fills both halves of the indent, and both
                                // annotations below share this span's range.
                                PackedSize indent = new PackedSize(scaledSize, scaledSize);
                                ParagraphStyleSpec indentStyle = new ParagraphStyleSpec(0, indent, 503);
                                annotations.add(new AnnotatedRange(indentStyle, start, end, 8));
                                annotations.add(new AnnotatedRange(spanValue, start, end, 8));
                            } else if (span instanceof ForegroundColorSpan) {
                                long foreground = ColorConversion.fromArgb(((ForegroundColorSpan) span).getForegroundColor());
                                spannable.addStyle(new TextStyle2(foreground, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                            } else if (span instanceof RelativeSizeSpan) {
                                // The size-change factor is stored as the font size value itself,
                                // so a factor of 1.5 becomes a size value of 1.5.
                                long fontSize = StringResources.packTextUnit(((RelativeSizeSpan) span).getSizeChange(), 8589934592L);
                                spannable.addStyle(new TextStyle2(0L, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
                            } else if (span instanceof StrikethroughSpan) {
                                TextDecorationSpec lineThrough = TextDecorationSpec.lineThrough;
                                spannable.addStyle(new TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null, 61439), start, end);
                            } else if (span instanceof StyleSpan) {
                                int style = ((StyleSpan) span).getStyle();
                                TextStyle2 styleSpanStyle;
                                // Style 1 gets bold weight, style 2 gets italic and style 3 gets
                                // both.
                                if (style != 1) {
                                    if (style != 2) {
                                        if (style != 3) {
                                            // Any other style value, such as 0, yields null, and
                                            // the guard below then adds nothing for it.
                                            styleSpanStyle = null;
                                        } else {
                                            FontWeightSpec bold = FontWeightSpec.bold;
                                            FontStyleSpec italic = new FontStyleSpec(1);
                                            styleSpanStyle = new TextStyle2(0L, 0L, bold, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65523);
                                        }
                                    } else {
                                        FontStyleSpec italic = new FontStyleSpec(1);
                                        styleSpanStyle = new TextStyle2(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527);
                                    }
                                } else {
                                    FontWeightSpec bold = FontWeightSpec.bold;
                                    styleSpanStyle = new TextStyle2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                                }
                                if (styleSpanStyle != null) {
                                    spannable.addStyle(styleSpanStyle, start, end);
                                }
                            } else if (span instanceof SubscriptSpan) {
                                BaselineOffset shift = new BaselineOffset(-0.5F);
                                spannable.addStyle(new TextStyle2(0L, 0L, null, null, null, null, null, 0L, shift, null, null, 0L, null, null, 65279), start, end);
                            } else if (span instanceof SuperscriptSpan) {
                                BaselineOffset shift = new BaselineOffset(0.5F);
                                spannable.addStyle(new TextStyle2(0L, 0L, null, null, null, null, null, 0L, shift, null, null, 0L, null, null, 65279), start, end);
                            } else if (span instanceof TypefaceSpan) {
                                TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                                String fontStyle = typefaceSpan.getFamily();
                                FontFamilySpec fontFamily;
                                if (ExtensionsHelper.areEqual(fontStyle, "cursive")) {
                                    fontFamily = FontFamilySpec.cursive;
                                } else if (ExtensionsHelper.areEqual(fontStyle, "monospace")) {
                                    fontFamily = FontFamilySpec.monospace;
                                } else if (ExtensionsHelper.areEqual(fontStyle, "sans-serif")) {
                                    fontFamily = FontFamilySpec.sansSerif;
                                } else if (ExtensionsHelper.areEqual(fontStyle, "serif")) {
                                    fontFamily = FontFamilySpec.serif;
                                } else {
                                    String requestedFamily = typefaceSpan.getFamily();
                                    // A null or empty family name yields a null font family. A
                                    // style is still added below for the range, but with no
                                    // family.
                                    if (requestedFamily != null && requestedFamily.length() != 0) {
                                        Typeface typefaceResult = Typeface.create(requestedFamily, 0);
                                        Typeface defaultTypeface = Typeface.DEFAULT;
                                        // A family that resolves to the default typeface is not a real match
                                        if (ExtensionsHelper.areEqual(typefaceResult, defaultTypeface)
                                                || ExtensionsHelper.areEqual(typefaceResult, Typeface.create(defaultTypeface, 0))) {
                                            typefaceResult = null;
                                        }
                                        if (typefaceResult != null) {
                                            // Only a typeface that differs from the default, and
                                            // from its style-0 variant, is wrapped as a font
                                            // family.
                                            fontFamily = new FontFamilyImpl(new TypedWrapper(10, typefaceResult));
                                        } else {
                                            fontFamily = null;
                                        }
                                    } else {
                                        fontFamily = null;
                                    }
                                }
                                // This line runs for every TypefaceSpan, whether or not a family
                                // was resolved.
                                spannable.addStyle(new TextStyle2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503), start, end);
                            } else if (span instanceof UnderlineSpan) {
                                spannable.addStyle(new TextStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439), start, end);
                            } else if (span instanceof URLSpan) {
                                String url = ((URLSpan) span).getURL();
                                // A URLSpan with a null URL adds no link. Non-null URLs take the
                                // underlined link color set in linkStyles.
                                if (url != null) {
                                    UrlLink link = new UrlLink(url, linkStyles);
                                    annotations.add(new AnnotatedRange(link, start, end, 8));
                                }
                            }
                        }
                    }

                    // The text is built only after every span has been converted.
                    AnnotatedText annotatedBody = spannable.build();
                    // The default text style is copied with its font size set to 18 sp.
                    TextAppearance richTextStyle = TextAppearance.copy((TextAppearance) composer.consume(TextComponent.defaultStyle), 0L, StringResources.sp(18), null, null, 0L, 0L, null, 16777213);
                    // There is horizontal padding of 10 on each side and no vertical padding.
                    TextComponent.richText(annotatedBody, SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(modifier, 10.0F, 0.0F, 2), 1.0F), 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, richTextStyle, composer, 48, 0, 261116);

                    composer.startReplaceableGroup(-1747149736);
                    composer.endGroup(false);
                    // This adds 100 of extra height at the end of the scrollable content.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 100.0F));
                    // This closes the scrollable column. Everything after it is emitted outside
                    // the scroll.
                    composer.endGroup(true);

                    // Only the bottom padding of 28 is set. Aligned bottom-center in the box
                    // scope, the button stays outside the scrolling column.
                    Modifier3 padding = LayoutHelpers.paddingOf(modifier, 0.0F, 0.0F, 0.0F, 28.0F, 7);
                    BoxAlign bottomCenter = Alignments.bottomCenter;
                    Modifier3 buttonModifier = BoxAlignScope.instance.align(padding, bottomCenter);
                    ComposableContent buttonContent = ExtensionsHelper.welcomeButtonContent;
                    Buttons.button(this.navController, buttonModifier, false, null, null, null, null, null, buttonContent, composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
    // WelcomeScreenContent.java, first-commit lines 458 and 578-643 (459-577, the settings rows 4 to 14, are back in the class)
            }
            case 15: {
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Only the top padding of 8 is set, over the full width.
                    ExtensionsHelper.actionItem(this.navController, LayoutHelpers.paddingOf(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 16: {
                LayoutMeasurer measurer = (LayoutMeasurer) first;
                MeasurableItem measurable = (MeasurableItem) second;
                ConstraintsValue constraints = (ConstraintsValue) third;
                // Limits the measured height to the provided size when it is specified
                float heightLimit = ((DpValue) this.navController.invoke()).value;
                long packedConstraints = constraints.value;
                // A NaN limit means no limit is given and becomes 0 px. Either value is then
                // fitted into the incoming constraints. For example, 48 dp at density 2 gives 96
                // px, which the constraints may then clamp lower.
                int height = ConstraintsHelper.constrain(!DpValue.isEqual(heightLimit, Float.NaN) ? measurer.toPx(heightLimit) : 0, packedConstraints);
                // The child is measured with constraints copied from the incoming ones, with the
                // clamped height applied.
                PlacedLayout placeable = measurable.measure(ConstraintsValue.copy(constraints.value, 0, 0, height, 0, 11));
                int width = placeable.width;
                int measuredHeight = placeable.height;
                PlaceLambda placement = new PlaceLambda(placeable, 8);
                // The reported layout size is exactly the measured child's width and height.
                return measurer.layout(width, measuredHeight, AlignmentLineMaps.empty, placement);
            }
            // Any index not listed above, including negative ones, lands here.
            default: {
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Only the top padding of 8 is set, over the full width.
                    Modifier3 columnModifier = LayoutHelpers.paddingOf(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory nodeFactory = ComposeNodeSlots.constructor;
                    // Emits the column layout node
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, localMap);
                    Integer boxedHash = keyHash;
                    ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, boxedHash);
                    ComposeStateSetter.applyKeyHash(ComposeNodeSlots.keyHashUpdater, composer);
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, materialized);
                    HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                    HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(centerHorizontally);
                    ComposableContent buttonContent = ButtonLabels.content;
                    Buttons.contentButton(this.navController, alignModifier, false, null, null, null, null, buttonContent, composer, 805306368);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
}

