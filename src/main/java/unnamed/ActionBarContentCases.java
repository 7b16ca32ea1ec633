package unnamed;

/*
 * The case of ActionBarContent (an R8-merged class) that belongs to the add screen's folder
 * dropdown (kind 0), not built yet, moved out of it as it is while the main screen's overflow
 * menu (kind 1) is in the build. It goes back into the class when its names come in. Kept out of
 * the build (README).
 */
final class ActionBarContentCases {
    // ActionBarContent.java, first-commit lines 27-34
    public ActionBarContent(List payload, int index, String extra, nx1 expanded) {
        kind = 0;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
        this.expanded = expanded;
    }

    // ActionBarContent.java, first-commit lines 45-151
            case 0:
                {
                    List items = (List) payload;
                    String label = (String) extra;
                    StateHolder expanded = (nx1) expandedHolder;
                    MenuScope menuScope = (MenuScope) scope;
                    w21 composerValue = (w21) composer;
                    int changedBits = (Integer) changed;
                    menuScope.getClass();
                    if (composerValue.R(changedBits & 1, (changedBits & 0x11) != 16)) {
                        kr alignment = ChainKey.q;
                        BoxMeasureState boxMeasure = BoxLayout.a(ComposeHelpers2.a, alignment, composerValue, 48);
                        int hash = Long.hashCode(composerValue.T);
                        ChainState chainState = composerValue.l();
                        ChainDefaults defaults = ChainDefaults.a;
                        Modifier3 modifier = ArrayUtils.L(composerValue, defaults);
                        TorrentStatusHolder.c.getClass();
                        TorrentStatusSlot slot = TorrentStatusKeys.b;
                        composerValue.d0();
                        if (composerValue.S) {
                            composerValue.k(slot);
                        } else {
                            composerValue.m0();
                        }
                        CompositionKey layoutKey = TorrentStatusKeys.f;
                        ComposerSetter.D(layoutKey, composerValue, boxMeasure);
                        CompositionKey densityKey = TorrentStatusKeys.e;
                        ComposerSetter.D(densityKey, composerValue, chainState);
                        Integer integer = hash;
                        CompositionKey intKey = TorrentStatusKeys.g;
                        ComposerSetter.D(intKey, composerValue, integer);
                        ApplierHolder applierKey = TorrentStatusKeys.h;
                        ComposerSetter.w(applierKey, composerValue);
                        CompositionKey modifierKey = TorrentStatusKeys.d;
                        ComposerSetter.D(modifierKey, composerValue, modifier);
                        ig1 paddingValues = new ig1(1.0F, true);
                        BoxChain boxChain = ChainStateHolder.a(ComposeHelpers2.c, ChainKey.s, composerValue, 0);
                        int hash2 = Long.hashCode(composerValue.T);
                        ChainState chainState2 = composerValue.l();
                        Modifier3 modifier2 = ArrayUtils.L(composerValue, paddingValues);
                        composerValue.d0();
                        if (composerValue.S) {
                            composerValue.k(slot);
                        } else {
                            composerValue.m0();
                        }
                        ComposerSetter.D(layoutKey, composerValue, boxChain);
                        ComposerSetter.D(densityKey, composerValue, chainState2);
                        ComposeKeyValue.p(hash2, composerValue, intKey, composerValue, applierKey);
                        ComposerSetter.D(modifierKey, composerValue, modifier2);
                        String itemText = ((TorrentItem) items.get(index)).a;
                        LocalTypography localTypography = LocalColors.a;
                        ItemTheme textStyle = ItemTheme.a(((ThemeColors) composerValue.j(localTypography)).k, 0L, 0L, ColorValue.k, null, 0L, 0L, null, 16777211);
                        LocalTypography localTheme = LocalTheme.a;
                        IconTextRow.b(itemText, null, ((ThemeValues) composerValue.j(localTheme)).a, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerValue, 0, 24960,
                                110586);
                        ItemTheme textStyle2 = ((ThemeColors) composerValue.j(localTypography)).l;
                        IconTextRow.b(label, null, ((ThemeValues) composerValue.j(localTheme)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerValue, 0, 0,
                                131066);
                        composerValue.q(true);
                        // The dropdown arrow turns upside down while expanded.
                        float angle = ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F;
                        lz2 spec = ButtonHelper2.I(0.0F, 200.0F, null, 5);
                        if (spec == AnimationDefaults.a) {
                            composerValue.a0(1144115775);
                            boolean specChanged = composerValue.c(0.01F);
                            Object specValue = composerValue.M();
                            if (specChanged || specValue == empty) {
                                specValue = ButtonHelper2.I(0.0F, 0.0F, 0.01F, 3);
                                composerValue.j0(specValue);
                            }
                            spec = (lz2) specValue;
                            composerValue.q(false);
                        } else {
                            composerValue.a0(1144225701);
                            composerValue.q(false);
                        }
                        StateHolder rotation = AnimationDefaults.b(angle, DialogOpener.P, spec, null, "rotation", composerValue, 24576, 0);
                        ImageBitmapHolder arrowIcon = hr3.E0;
                        if (arrowIcon == null) {
                            ImageVectorBuilder arrowBuilder = new ImageVectorBuilder("Rounded.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int iconColor = ColorTokens.a;
                            ItemClickHandler iconBrush = new ItemClickHandler(BlackColor.b);
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new k82(8.71F, 11.71F));
                            pathNodes.add(new r82(2.59F, 2.59F));
                            pathNodes.add(new p82(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F));
                            pathNodes.add(new r82(2.59F, -2.59F));
                            pathNodes.add(new p82(0.63F, -0.63F, 0.18F, -1.71F, -0.71F, -1.71F));
                            pathNodes.add(new HorizontalLineTo(9.41F));
                            pathNodes.add(new p82(-0.89F, 0.0F, -1.33F, 1.08F, -0.7F, 1.71F));
                            pathNodes.add(FixedSizeTag.DEFAULT);
                            ImageVectorBuilder.a(arrowBuilder, pathNodes, iconBrush);
                            arrowIcon = arrowBuilder.b();
                            hr3.E0 = arrowIcon;
                        }
                        String folderLabel = StringResources.x(R.string.new_folder, composerValue);
                        long labelColor = ((ThemeValues) composerValue.j(localTheme)).s;
                        Modifier3 iconModifier = SpacingModifier.j(defaults, 24.0F);
                        float rotationDegrees = ((Number) rotation.getValue()).floatValue();
                        IconButton.a(arrowIcon, folderLabel, rotationDegrees != 0.0F ? ModifierExtensions.A(iconModifier, 0.0F, rotationDegrees, null, 524031) : iconModifier, labelColor, composerValue, 0, 0);
                        composerValue.q(true);
                    } else {
                        composerValue.U();
                    }
                    return unit;
                }
}
