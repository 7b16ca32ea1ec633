package unnamed;

/*
 * The cases of ScreenContentLambda (an R8-merged class of static composable lambdas) not in the
 * build, moved out of it as they are while the back icons (0, 4, 27), the bandwidth settings'
 * titles (2, 3), the feeds screen's titles and icons (20 to 22, 25), the session screen's refresh
 * icon (23), the feeds settings' title (26) and the advanced settings' network interface dialog's
 * title (1) are in it. All are app pieces of screens not built: a clear icon (19), a search icon
 * (default) and a themed label (28); 8 to 15 and 24 are empty bodies. Of the details: 5 and 6 are
 * previews of the older status page (ComposeHelpers2.TorrentStatusFragmentContent, with a sample
 * torrent), which the app never shows; 7, 16 (an edit icon) and 17 (the "edit torrent name" title)
 * belong to a rename dialog and 18 (the "edit trackers" title) to the trackers and rates menu
 * (ComposeLambda2 21) that the tree holds nowhere: the built details page edits the name in place,
 * the trackers page one tracker at a time. Nothing in the build builds them. Kept out of the build
 * (README).
 */
final class ScreenContentLambdaCases {
    // ScreenContentLambda.java, first-commit lines 4-7
import com.welvano.libtorrent.TorrentDetails;
import com.welvano.libtorrent.TorrentHashes;

import java.util.ArrayList;
    // ScreenContentLambda.java, first-commit lines 11-12
 * lambdaId fixed at construction. Ids 0 to 28 have their own case; any other value, negative ones
 * included, falls through to the search icon in default.
    // ScreenContentLambda.java, first-commit lines 19-20
     * No range check is made here, so an id outside 0 to 28 is accepted and silently renders the
     * default body.
    // ScreenContentLambda.java, first-commit lines 35-37
        oi3 unit = oi3.a;
        EmptyKey emptyKey = ComposerEmptyValues.empty;
        Modifier2 modifier2 = Modifier2.instance;
    // ScreenContentLambda.java, first-commit lines 39-297
            // (case 0, a back icon, is back in the class)
    // (ScreenContentLambda.java's case 1, the advanced screen's dialog title, is back in the class)
    // (ScreenContentLambda.java's cases 2 and 3, the bandwidth screen's titles, are back in the class)
            // (case 4, a back icon, is back in the class)
            case 5:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Each bound is the internal margin plus the outer margin, so 8 and 16 would
                    // give 24.
                    float internalHorizontalMargin = AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer) + AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_horizontal_margin, composer);
                    float internalVerticalMargin = AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_internal_vertical_margin, composer) + AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_vertical_margin, composer);
                    // Horizontal and vertical values are used for both their own sides, giving
                    // symmetric bounds.
                    ProgressBounds progressBounds = new ProgressBounds(internalHorizontalMargin, internalVerticalMargin, internalHorizontalMargin, internalVerticalMargin);
                    // Each value is created only on the first pass, when M still returns emptyKey,
                    // and stored with j0 so later passes reuse the same instance. M reads slots in
                    // sequence, so these blocks must stay unconditional and in this order;
                    // reordering them would hand each cast the wrong stored object.
                    Object rememberedValue = composer.M();
                    if (rememberedValue == emptyKey) {
                        rememberedValue = new ListHolder(14);
                        composer.j0(rememberedValue);
                    }
                    ChangeHandler changeHandler = (ChangeHandler) rememberedValue;
                    Object rememberedValue2 = composer.M();
                    if (rememberedValue2 == emptyKey) {
                        rememberedValue2 = new RememberedObject(20);
                        composer.j0(rememberedValue2);
                    }
                    o11 function0 = (o11) rememberedValue2;
                    Object rememberedValue3 = composer.M();
                    if (rememberedValue3 == emptyKey) {
                        rememberedValue3 = new ListHolder(15);
                        composer.j0(rememberedValue3);
                    }
                    ChangeHandler changeHandler2 = (ChangeHandler) rememberedValue3;
                    Object rememberedValue4 = composer.M();
                    if (rememberedValue4 == emptyKey) {
                        rememberedValue4 = new ListHolder(17);
                        composer.j0(rememberedValue4);
                    }
                    ChangeHandler changeHandler3 = (ChangeHandler) rememberedValue4;
                    Object rememberedValue5 = composer.M();
                    if (rememberedValue5 == emptyKey) {
                        rememberedValue5 = new ListHolder(17);
                        composer.j0(rememberedValue5);
                    }
                    // Passes null details, unlike case 6 which supplies a filled TorrentDetails.
                    // 1073741824 is 2^30, the same value case 6 passes.
                    ComposeHelpers2.TorrentStatusFragmentContent(null, progressBounds, 1073741824L, changeHandler, function0, changeHandler2, changeHandler3, (ChangeHandler) rememberedValue5, null, composer, 14380422);
                } else {
                    composer.U();
                }
                return unit;
            case 6:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    float internalHorizontalMargin2 = AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer) + AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_horizontal_margin, composer);
                    float internalVerticalMargin2 = AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_internal_vertical_margin, composer) + AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_vertical_margin, composer);
                    // A fixed sample torrent with timestamps taken from now: the seconds value is
                    // one second ago, e.g. 1_700_000_001_000 ms gives 1_700_000_000 s, and the
                    // last two are milliseconds one second and half a second ago. 872415232 is 832
                    // × 2^20 and 209715200 is 200 × 2^20.
                    TorrentDetails torrentDetails = new TorrentDetails("archlinux-20240.01.01-x86_64.iso", new TorrentHashes("1447bb03de993e1ee7e430526ff1fbac0daf7b44", "caf9a1eab4671682e84c078b40c80342589877db9eca9d233070c6e2477d4bb5"), "/storage/emulated/0/Download", 872415232L, 1, "Downloaded from https://archlinux.org", (System.currentTimeMillis() - 1000) / 1000, "mktorrent 1.1", false, true, 1024, 2048, 209715200L, System.currentTimeMillis() - 1000, System.currentTimeMillis() - 500);
                    // Unlike case 5, the bottom bound gets an extra 100 on top of the margins.
                    ProgressBounds progressBounds2 = new ProgressBounds(internalHorizontalMargin2, internalVerticalMargin2, internalHorizontalMargin2, internalVerticalMargin2 + 100.0f);
                    // Same first-pass remember pattern as case 5; the ListHolder arguments differ
                    // (12 and 13 rather than 14 and 15), so the handlers are not the same.
                    Object rememberedValue6 = composer.M();
                    if (rememberedValue6 == emptyKey) {
                        rememberedValue6 = new ListHolder(12);
                        composer.j0(rememberedValue6);
                    }
                    ChangeHandler changeHandler4 = (ChangeHandler) rememberedValue6;
                    Object rememberedValue7 = composer.M();
                    if (rememberedValue7 == emptyKey) {
                        rememberedValue7 = new RememberedObject(20);
                        composer.j0(rememberedValue7);
                    }
                    o11 function02 = (o11) rememberedValue7;
                    Object rememberedValue8 = composer.M();
                    if (rememberedValue8 == emptyKey) {
                        rememberedValue8 = new ListHolder(13);
                        composer.j0(rememberedValue8);
                    }
                    ChangeHandler changeHandler5 = (ChangeHandler) rememberedValue8;
                    Object rememberedValue9 = composer.M();
                    if (rememberedValue9 == emptyKey) {
                        rememberedValue9 = new ListHolder(17);
                        composer.j0(rememberedValue9);
                    }
                    ChangeHandler changeHandler6 = (ChangeHandler) rememberedValue9;
                    Object rememberedValue10 = composer.M();
                    if (rememberedValue10 == emptyKey) {
                        rememberedValue10 = new ListHolder(17);
                        composer.j0(rememberedValue10);
                    }
                    ComposeHelpers2.TorrentStatusFragmentContent(torrentDetails, progressBounds2, 1073741824L, changeHandler4, function02, changeHandler5, changeHandler6, (ChangeHandler) rememberedValue10, null, composer, 14380416);
                } else {
                    composer.U();
                }
                return unit;
            case 7:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Icon size is fixed at 24 and the tint is read from the AppTypography
                    // provided through o00.a.
                    IconButtonComposable.TintedIconButton(RateAppHelper.loadPainter(R.drawable.ic_edit_24dp, composer), "Edit name icon", CoroutineDispatchers.iconSize(modifier2, 24.0f), ((AppTypography) composer.j(o00.a)).iconTint, composer, 440, 0);
                } else {
                    composer.U();
                }
                return unit;
            case 8:
                // Cases 8 to 15 and 24 emit nothing when run; only the skip path calls into the
                // composer.
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 9:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 10:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 11:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 12:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 13:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 14:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 15:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;
            case 16:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    IconButtonComposable.TintedIconButton(RateAppHelper.loadPainter(R.drawable.ic_edit_24dp, composer), "Edit name icon", CoroutineDispatchers.iconSize(modifier2, 24.0f), ((AppTypography) composer.j(o00.a)).iconTint, composer, 440, 0);
                } else {
                    composer.U();
                }
                return unit;
            case 17:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(StringResources.stringResource(R.string.edit_torrent_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            case 18:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(StringResources.stringResource(R.string.edit_trackers, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            case 19:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The delete vector is built once and kept in the static
                    // CoroutineChecks.cachedDeleteIcon; later compositions, in any
                    // ScreenContentLambda, reuse it without rebuilding.
                    ImageVectorCache imageVectorCache = CoroutineChecks.cachedDeleteIcon;
                    if (imageVectorCache == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = ColorTokens.index;
                        my2 brush = new my2(ColorConstants.black);
                        ObjectWrapper objectWrapper = new ObjectWrapper(19);
                        // arrayList is the same list objectWrapper appends to, so the direct add
                        // below lands in sequence between the calls around it; path order follows
                        // call order.
                        ArrayList arrayList = (ArrayList) objectWrapper.value;
                        objectWrapper.moveTo(16.0f, 9.0f);
                        objectWrapper.relativeVerticalTo(10.0f);
                        objectWrapper.horizontalTo(8.0f);
                        objectWrapper.verticalTo(9.0f);
                        objectWrapper.relativeHorizontalTo(8.0f);
                        arrayList.add(new s82(-1.5f, -6.0f));
                        objectWrapper.relativeHorizontalTo(-5.0f);
                        objectWrapper.relativeLineTo(-1.0f, 1.0f);
                        objectWrapper.horizontalTo(5.0f);
                        objectWrapper.relativeVerticalTo(2.0f);
                        objectWrapper.relativeHorizontalTo(14.0f);
                        objectWrapper.verticalTo(4.0f);
                        objectWrapper.relativeHorizontalTo(-3.5f);
                        objectWrapper.relativeLineTo(-1.0f, -1.0f);
                        objectWrapper.closePath();
                        objectWrapper.moveTo(18.0f, 7.0f);
                        objectWrapper.horizontalTo(6.0f);
                        objectWrapper.relativeVerticalTo(12.0f);
                        objectWrapper.relativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        objectWrapper.relativeHorizontalTo(8.0f);
                        objectWrapper.relativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        objectWrapper.verticalTo(7.0f);
                        objectWrapper.closePath();
                        // The path list is only attached to the builder after every command is
                        // added, so any command added after this line would not be part of the
                        // icon.
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, brush);
                        imageVectorCache = imageVectorBuilder.build();
                        CoroutineChecks.cachedDeleteIcon = imageVectorCache;
                    }
                    // Colour comes from the provided AppTypography at every composition, while the
                    // cached vector is shared.
                    long color = ((AppTypography) composer.j(o00.a)).color;
                    IconButtonComposable.IconButton(imageVectorCache, "Clear icon", CoroutineDispatchers.iconSize(modifier2, 24.0f), color, composer, 432, 0);
                } else {
                    composer.U();
                }
                return unit;

    // ScreenContentLambda.java, first-commit lines 328-332
            case 24:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                }
                return unit;

    // ScreenContentLambda.java, first-commit lines 340-437
    // (case 26, the feeds settings' title, is back in the class)
            // (case 27, a back icon, is back in the class)
            case 28:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Emits a Box-style node holding a coloured label, then a nested chain node
                    // holding the text. Each node is opened by d0 and closed by one of the two
                    // q(true) calls at the end; the counts must match.
                    kr alignment = rl0.q;
                    Modifier2 modifier22 = Modifier2.instance;
                    Modifier3 padding = ComposeHelpers.padding(ComposeHelpers.addIcon(modifier22, 0.0f, 8.0f, 1), 6.0f, 0.0f, 0.0f, 0.0f, 14);
                    BoxMeasureState measure = wl2.a(ComposeHelpers2.boxMeasurePolicy, alignment, composer, 48);
                    // The hash is read before d0 opens the node and is stored into it below as
                    // HASH_CODE.
                    int currentIndexOld = Long.hashCode(composer.T);
                    l92 slotTable = composer.l();
                    Modifier3 composed = ComposeExtensions.composed(composer, padding);
                    ComposerCompanion composerCompanion = ComposerCompanion.companion;
                    composerCompanion.getClass();
                    ColorToken colorToken = ComposeNodeSlots.CONSTRUCTOR;
                    composer.d0();
                    // When S is set the node is new and created through k with the constructor
                    // token; otherwise m0 keeps the existing one.
                    if (composer.S) {
                        composer.k(colorToken);
                    } else {
                        composer.m0();
                    }
                    CompositionKey compositionKey = ComposeNodeSlots.MEASURE_POLICY;
                    // Slot values are set in a fixed sequence: measure policy, slots, hash,
                    // applier, then modifier; the nested node below keeps that sequence.
                    ComposeStateSetter.set(compositionKey, composer, measure);
                    CompositionKey compositionKey2 = ComposeNodeSlots.SLOTS;
                    ComposeStateSetter.set(compositionKey2, composer, slotTable);
                    Integer valueOf = Integer.valueOf(currentIndexOld);
                    CompositionKey compositionKey3 = ComposeNodeSlots.HASH_CODE;
                    ComposeStateSetter.set(compositionKey3, composer, valueOf);
                    ApplierHolder applierHolder = ComposeNodeSlots.APPLIER;
                    ComposeStateSetter.setApplier(applierHolder, composer);
                    CompositionKey compositionKey4 = ComposeNodeSlots.MODIFIER;
                    ComposeStateSetter.set(compositionKey4, composer, composed);
                    // Label width is 40 with a minimum size of 40, and 16 of end padding separates
                    // it from the text.
                    TextLabel.show(((ColorPalette) composer.j(DynamicColorTheme.local)).primary, "", CoroutineDispatchers.sizeIn(CoroutineDispatchers.width(ComposeHelpers.padding(modifier22, 0.0f, 0.0f, 16.0f, 0.0f, 11), 40.0f), 40.0f), null, null, 0.0f, composer, 440);
                    ig1 paddingValues = new ig1(1.0f, true);
                    RememberedState rememberChain = RememberHelper.rememberChain(ComposeHelpers2.chainPolicy, rl0.s, composer, 0);
                    // Read again for the nested node, because composer state has moved on since
                    // the first hash.
                    int currentIndexOld2 = Long.hashCode(composer.T);
                    l92 slotTable2 = composer.l();
                    Modifier3 composed2 = ComposeExtensions.composed(composer, paddingValues);
                    composer.d0();
                    if (composer.S) {
                        composer.k(colorToken);
                    } else {
                        composer.m0();
                    }
                    ComposeStateSetter.set(compositionKey, composer, rememberChain);
                    ComposeStateSetter.set(compositionKey2, composer, slotTable2);
                    // Sets HASH_CODE and the applier in one call, in the same place in the
                    // sequence as the two separate calls used for the outer node.
                    NodeUpdates.setKeyHashAndApplier(currentIndexOld2, composer, compositionKey3, composer, applierHolder);
                    ComposeStateSetter.set(compositionKey4, composer, composed2);
                    t93 textStyle = (t93) composer.j(TextComponent.localTextStyle);
                    long sp = StringResources.sp(16);
                    long textStyle2 = ((AppTypography) composer.j(o00.a)).textStyle;
                    // Starts from the local text style and applies the AppTypography value and a
                    // 16 sp size on top of it.
                    t93 merge = t93.a(textStyle, textStyle2, sp, null, null, 0L, 0L, null, 16777212);
                    String str = "..";
                    // Weight 1 lets the text take all width left after the fixed 40-wide label.
                    TextComponent.text(str, CoroutineDispatchers.weight(ComposeHelpers.padding(modifier22, 0.0f, 0.0f, 0.0f, 3.0f, 7), 1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, merge, composer, 54, 0, 131068);
                    // First call closes the nested chain node and the second closes the outer box;
                    // swapping the order of node opens would break this pairing.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            default:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    IconButtonComposable.IconButton(TorrentUiUtils.getRoundedSearchIcon(), "Search icon", CoroutineDispatchers.iconSize(modifier2, 24.0f), 0L, composer, 432, 8);
                } else {
                    composer.U();
                }
                return unit;
}
