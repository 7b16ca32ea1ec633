package unnamed;

/*
 * The cases of SwitchedComposable (the app's composable singletons) that no built screen shows,
 * moved out of it as they are while the sort picker's title (15) and the settings' titles (0, 3, 5
 * to 9, 16, 28 and the default) are in the build: 1 (the battery level prompt, which the built
 * battery dialog does not show: its text is the number field), 2 and 12 (a back arrow and a close
 * arrow: nothing in the tree says whose top bar each is; 4, 10 and 17, which follow the privacy,
 * scheduling and storage screens' titles, are back in the class), 11 (the session screen's title; that screen is written), 13 (a settings icon button),
 * 14 (empty), 18 to 25 (icons and rows of screens not built) and 26, 27 (the torrent rows' previews
 * with sample data). Kept out of the build (README).
 */
final class SwitchedComposableCases {
    // SwitchedComposable.java, first-commit lines 2-2

    // SwitchedComposable.java, first-commit lines 4-7
import com.welvano.libtorrent.SmallTorrentStatus;

import java.util.ArrayList;

    // SwitchedComposable.java, first-commit lines 22-232

    // Preview rows with sample data of a completed torrent
    private final Object renderCompletedTorrentRows(Object arg1, Object arg2) {
        Composer p1 = (Composer) arg1;
        int p2 = (Integer) arg2;
        // The low bits of p2 decide whether the body runs. For p2 = 0 this passes (0, true), for
        // p2 = 2 it passes (0, false), and for p2 = 3 it passes (1, true). When the call returns
        // false, nothing is drawn and the group is skipped below.
        if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
            Chain chain = rememberChain.remember(new ChainConfig(6.0F, true, new ChainSpec(2)),
                    ChainKey.DEFAULT, p1, 6);
            // Long.hashCode folds the 64-bit key into 32 bits as the high half XOR the low half.
            // For example, 0x0000000500000003L gives 5 ^ 3 = 6.
            int compositeKeyHash = Long.hashCode(p1.compositeKeyHashCode);
            ChainState state = p1.getCurrentChainState();
            NodeModifier modifier = ModifierMaterializer.materialize(p1, ChainDefaults.defaults);
            NodeFactory factory = TorrentStatusKeys.statusKey;
            // When inserting, a new node is created from the factory. Otherwise the existing group
            // is skipped and its node reused.
            p1.beginGroup();
            if (p1.inserting) {
                p1.useNode(factory);
            } else {
                p1.skipCurrentGroup();
            }
            // These setters run on both the inserting and the reusing path, so a reused node still
            // receives the current chain, state, hash and modifier.
            ComposeStateSetter.setValue(TorrentStatusKeys.chainKey, p1, chain);
            ComposeStateSetter.setValue(TorrentStatusKeys.stateKey, p1, state);
            ComposeStateSetter.setValue(TorrentStatusKeys.hashKey, p1, Integer.valueOf(compositeKeyHash));
            ComposeStateSetter.setFlag(TorrentStatusKeys.nodeKey, p1);
            ComposeStateSetter.setValue(TorrentStatusKeys.modifierKey, p1, modifier);
            // The key is a fixed constant for this call site. Each of the four row previews passes
            // a different constant.
            p1.startKeyedGroup(-646176061);
            EntryList torrents = TorrentItem.torrents;
            ArrayList<Unit> list = new ArrayList<>(mapRowCount.countRows(torrents, 10));
            // An empty list draws no rows and reads no slots, but both groups are still opened
            // above and closed below. An element that is not a TorrentItem throws
            // ClassCastException here.
            for (TorrentItem item : (Iterable<TorrentItem>) torrents) {
                // The status is rebuilt on every iteration with the same sample values, so every
                // row shows identical data. Only the item passed alongside it differs.
                SmallTorrentStatus status = new SmallTorrentStatus(
                        "Torrent name very long name torrent name very long name torrent name very log name torrent name very long name",
                        true, false, (byte) 69, 1.0F, 300, 100, 3145728L,
                        4194304L, false, 20, 10, "0", 10.0D, 0,
                        1751208420L, 1751208420L);
                // Each row reads six slots in a fixed order. A slot left EMPTY gets its object
                // created once and stored, and later passes reuse it. The reads must stay
                // unconditional and in this order, or a slot's stored object is handed to the
                // wrong variable.
                Object value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                ClickAction onClick = (ClickAction) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                ClickAction onIconClick = (ClickAction) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                ClickAction onSecondaryClick = (ClickAction) value;
                // The fourth slot holds a ListHolder and is cast to ChangeHandler, while the
                // others hold RememberedObject cast to ClickAction. Swapping the order of these
                // reads would make a stored value fail one of these casts on a later pass.
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new ListHolder(17);
                    p1.updateValue(value);
                }
                ChangeHandler onCheckedChange = (ChangeHandler) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                ClickAction onDetailClick = (ClickAction) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                // A completed row passes true and "0" in third and fourth place, where the
                // downloading previews pass false and null.
                TorrentRow.drawTorrentListItem(status, item, true, "0", onClick, onIconClick,
                        onSecondaryClick, onCheckedChange, onDetailClick, (ClickAction) value, p1,
                        920350080);
                list.add(Unit.INSTANCE);
            }
            // This closes the keyed group opened by startKeyedGroup and then the group opened by
            // beginGroup, in reverse order of opening. Every opened group must be closed on this
            // path, including when the list is empty.
            p1.endGroup(false);
            p1.endGroup(true);
            return Unit.INSTANCE;
        }
        // The skip path opens no groups, so it needs no matching endGroup calls.
        p1.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Preview rows with sample data of a completed torrent
    private final Object renderCompletedTorrentRowsAlternate(Object arg1, Object arg2) {
        Composer p1 = (Composer) arg1;
        int p2 = (Integer) arg2;
        // This uses the same recompose test and slot-order rules as renderCompletedTorrentRows,
        // with its own keyed-group constant.
        if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
            Chain chain = rememberChain.remember(new ChainConfig(6.0F, true, new ChainSpec(2)),
                    ChainKey.DEFAULT, p1, 6);
            int compositeKeyHash = Long.hashCode(p1.compositeKeyHashCode);
            ChainState state = p1.getCurrentChainState();
            NodeModifier modifier = ModifierMaterializer.materialize(p1, ChainDefaults.defaults);
            NodeFactory factory = TorrentStatusKeys.statusKey;
            p1.beginGroup();
            if (p1.inserting) {
                p1.useNode(factory);
            } else {
                p1.skipCurrentGroup();
            }
            ComposeStateSetter.setValue(TorrentStatusKeys.chainKey, p1, chain);
            ComposeStateSetter.setValue(TorrentStatusKeys.stateKey, p1, state);
            ComposeStateSetter.setValue(TorrentStatusKeys.hashKey, p1, Integer.valueOf(compositeKeyHash));
            ComposeStateSetter.setFlag(TorrentStatusKeys.nodeKey, p1);
            ComposeStateSetter.setValue(TorrentStatusKeys.modifierKey, p1, modifier);
            // This constant must differ from the other preview keys, since it identifies this call
            // site's group.
            p1.startKeyedGroup(2124713945);
            EntryList torrents = TorrentItem.torrents;
            ArrayList<Unit> list = new ArrayList<>(mapRowCount.countRows(torrents, 10));
            for (TorrentItem item : (Iterable<TorrentItem>) torrents) {
                SmallTorrentStatus status = new SmallTorrentStatus(
                        "Torrent name very long name torrent name very long name torrent name very log name torrent name very long name",
                        true, false, (byte) 69, 1.0F, 300, 100, 3145728L,
                        4194304L, false, 20, 10, "0", 10.0D, 0,
                        1751208420L, 1751208420L);
                // The six slots per row are read in the same fixed order as in
                // renderCompletedTorrentRows. The fourth must stay the ListHolder cast to
                // ChangeHandler.
                Object value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                ClickAction onClick = (ClickAction) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                ClickAction onIconClick = (ClickAction) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                ClickAction onSecondaryClick = (ClickAction) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new ListHolder(17);
                    p1.updateValue(value);
                }
                ChangeHandler onCheckedChange = (ChangeHandler) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                ClickAction onDetailClick = (ClickAction) value;
                value = p1.nextSlot();
                if (value == ComposerSlots.EMPTY) {
                    value = new RememberedObject(21);
                    p1.updateValue(value);
                }
                TorrentRow.drawTorrentListItem(status, item, true, "0", onClick, onIconClick,
                        onSecondaryClick, onCheckedChange, onDetailClick, (ClickAction) value, p1,
                        920350080);
                list.add(Unit.INSTANCE);
            }
            // This closes the keyed group first, then the node group, mirroring the order in which
            // they were opened.
            p1.endGroup(false);
            p1.endGroup(true);
            return Unit.INSTANCE;
        }
        p1.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // (renderTorrentTitle, case 28: the torrent screen's title, is back in the class)

    // SwitchedComposable.java, first-commit lines 236-550
    // (SwitchedComposable.java's case 0, the battery level dialog's title, is back in the class)
            case 1: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    IconTextRow.render(StringResources.getString(R.string.select_battery_level_limit, p1), null,
                            0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    IconButton.draw(
                            ActionMenu
                                    .getBackIcon(), "Navigate back", null,
                            0L, p1, 48,
                            12);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
    // (SwitchedComposable.java's case 3, the privacy screen's title, is back in the class)
            // (case 4, the privacy screen's back arrow, is back in the class)
    // (SwitchedComposable.java's case 5, the encryption level dialog's title, is back in the class)
    // (SwitchedComposable.java's cases 6 to 8, the proxy dialogs' titles, are back in the class)
    // (SwitchedComposable.java's case 9, the scheduling screen's title, is back in the class)
            // (case 10, the scheduling screen's back arrow, is back in the class)
            case 11: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    IconTextRow.render(StringResources.getString(R.string.session_status, p1), null, 0L,
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p1, 0, 0, 262142);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    // Lazily build and cache the rounded back arrow icon
                    VectorIcon icon = BackIcons.roundedBack;
                    // The icon is built only while the shared static is null. After that it is
                    // reused by every call and by every instance of this class.
                    if (icon == null) {
                        // The two 24 by 24 sizes give the viewport in which the path coordinates
                        // below are expressed.
                        IconBuilder builder = new IconBuilder("AutoMirrored.Rounded.ArrowBack", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(Colors.DEFAULT);
                        PathBuilder path = new PathBuilder(19);
                        // The outline begins at (19, 11) and runs left to (7.83, 11), so the shaft
                        // is 2 units thick, from y = 11 to y = 13. The arrow's point sits near x =
                        // 4.4 on the centre line y = 12.
                        path.moveTo(19.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(4.88F, -4.88F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.lineToRelative(-6.59F, 6.59F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.lineToRelative(6.59F, 6.59F);
                        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        // The lower edge returns to the shaft at (7.83, 13), mirroring the upper
                        // turn at (7.83, 11) across y = 12.
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(19.0F);
                        // These two curves round the shaft's right end, reaching out to x = 20 and
                        // coming back to the start point (19, 11).
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        icon = builder.build();
                        BackIcons.roundedBack = icon;
                    }
                    IconButton.draw(
                            icon, "Close", null, 0L,
                            p1, 48, 12);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    // Lazily build and cache the rounded settings icon
                    VectorIcon icon = SettingsIcons.roundedSettings;
                    // As with the back arrow, the gear is built once and then read from the shared
                    // static.
                    if (icon == null) {
                        IconBuilder builder = new IconBuilder("Rounded.Settings", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(Colors.DEFAULT);
                        PathBuilder path = new PathBuilder(19);
                        // The first subpath traces the gear's outer outline from (19.5, 12) around
                        // to its start and closes. It uses absolute moves and curves where a tooth
                        // begins.
                        path.moveTo(19.5F, 12.0F);
                        path.curveToRelative(0.0F, -0.23F, -0.01F, -0.45F, -0.03F, -0.68F);
                        path.lineToRelative(1.86F, -1.41F);
                        path.curveToRelative(0.4F, -0.3F, 0.51F, -0.86F, 0.26F, -1.3F);
                        path.lineToRelative(-1.87F, -3.23F);
                        path.curveToRelative(-0.25F, -0.44F, -0.79F, -0.62F, -1.25F, -0.42F);
                        path.lineToRelative(-2.15F, 0.91F);
                        path.curveToRelative(-0.37F, -0.26F, -0.76F, -0.49F, -1.17F, -0.68F);
                        path.lineToRelative(-0.29F, -2.31F);
                        path.curveTo(14.8F, 2.38F, 14.37F, 2.0F, 13.87F, 2.0F);
                        path.horizontalLineToRelative(-3.73F);
                        path.curveTo(9.63F, 2.0F, 9.2F, 2.38F, 9.14F, 2.88F);
                        path.lineTo(8.85F, 5.19F);
                        path.curveToRelative(-0.41F, 0.19F, -0.8F, 0.42F, -1.17F, 0.68F);
                        path.lineTo(5.53F, 4.96F);
                        path.curveToRelative(-0.46F, -0.2F, -1.0F, -0.02F, -1.25F, 0.42F);
                        path.lineTo(2.41F, 8.62F);
                        path.curveToRelative(-0.25F, 0.44F, -0.14F, 0.99F, 0.26F, 1.3F);
                        path.lineToRelative(1.86F, 1.41F);
                        path.curveTo(4.51F, 11.55F, 4.5F, 11.77F, 4.5F, 12.0F);
                        path.reflectiveCurveToRelative(0.01F, 0.45F, 0.03F, 0.68F);
                        path.lineToRelative(-1.86F, 1.41F);
                        path.curveToRelative(-0.4F, 0.3F, -0.51F, 0.86F, -0.26F, 1.3F);
                        path.lineToRelative(1.87F, 3.23F);
                        path.curveToRelative(0.25F, 0.44F, 0.79F, 0.62F, 1.25F, 0.42F);
                        path.lineToRelative(2.15F, -0.91F);
                        path.curveToRelative(0.37F, 0.26F, 0.76F, 0.49F, 1.17F, 0.68F);
                        path.lineToRelative(0.29F, 2.31F);
                        path.curveTo(9.2F, 21.62F, 9.63F, 22.0F, 10.13F, 22.0F);
                        path.horizontalLineToRelative(3.73F);
                        path.curveToRelative(0.5F, 0.0F, 0.93F, -0.38F, 0.99F, -0.88F);
                        path.lineToRelative(0.29F, -2.31F);
                        path.curveToRelative(0.41F, -0.19F, 0.8F, -0.42F, 1.17F, -0.68F);
                        path.lineToRelative(2.15F, 0.91F);
                        path.curveToRelative(0.46F, 0.2F, 1.0F, 0.02F, 1.25F, -0.42F);
                        path.lineToRelative(1.87F, -3.23F);
                        path.curveToRelative(0.25F, -0.44F, 0.14F, -0.99F, -0.26F, -1.3F);
                        path.lineToRelative(-1.86F, -1.41F);
                        path.curveTo(19.49F, 12.45F, 19.5F, 12.23F, 19.5F, 12.0F);
                        path.close();
                        // The second subpath is a circle of radius 3.5 centred at (12.04, 12). It
                        // runs from (12.04, 15.5) through (8.54, 12), (12.04, 8.5) and (15.54, 12)
                        // and back.
                        path.moveTo(12.04F, 15.5F);
                        path.curveToRelative(-1.93F, 0.0F, -3.5F, -1.57F, -3.5F, -3.5F);
                        path.reflectiveCurveToRelative(1.57F, -3.5F, 3.5F, -3.5F);
                        path.reflectiveCurveToRelative(3.5F, 1.57F, 3.5F, 3.5F);
                        path.reflectiveCurveTo(13.97F, 15.5F, 12.04F, 15.5F);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        icon = builder.build();
                        SettingsIcons.roundedSettings = icon;
                    }
                    // The label comes from a string resource here, while the back buttons pass a
                    // literal "Navigate back".
                    IconButton.draw(
                            icon, StringResources.getString(
                                    R.string.settings, p1), null,
                            0L,
                            p1, 0, 12);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 14: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                // This branch draws nothing either way. It only skips the group when the recompose
                // test fails.
                if (!p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
    // SwitchedComposable.java, first-commit lines 564-939
            // (case 16, the storage screen's title, is back in the class)
            // (case 17, the storage screen's back arrow, is back in the class)
            case 18: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    // The icon colour is taken from the current theme during this pass, so a theme
                    // change takes effect on the next recomposition.
                    IconButton.drawIcon(
                            painterResource.load(
                                    R.drawable.ic_clear_24dp, p1), "Clear icon",
                            iconSizeModifier.size(
                                    ChainDefaults.defaults, 24.0f), ((ThemeValues)
                                            p1.consume(
                                                    LocalTheme.THEME)).iconColor,
                            p1, 440,
                            0);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    IconButton.drawIcon(
                            painterResource.load(
                                    R.drawable.ic_settings_24dp, p1),
                            "Settings icon",
                            iconSizeModifier.size(ChainDefaults.defaults, 24.0f),
                            ((ThemeValues) p1.consume(LocalTheme.THEME))
                                    .iconColor, p1, 440, 0);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 20: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    IconButton.drawIcon(
                            painterResource.load(
                                    R.drawable.ic_settings_24dp, p1),
                            "Settings icon",
                            iconSizeModifier.size(ChainDefaults.defaults, 24.0f), ((ThemeValues)
                                    p1.consume(LocalTheme.THEME)).iconColor, p1, 440, 0);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 21: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    // The two slots are read in this order on every pass. The first holds a
                    // RememberedObject used as a ClickAction, the second a ListHolder used as a
                    // ChangeHandler.
                    Object value = p1.nextSlot();
                    if (value == ComposerSlots.EMPTY) {
                        value = new RememberedObject(21);
                        p1.updateValue(value);
                    }
                    ClickAction onClick = (ClickAction) value;
                    Object handler = p1.nextSlot();
                    if (handler == ComposerSlots.EMPTY) {
                        handler = new ListHolder(16);
                        p1.updateValue(handler);
                    }
                    // The same remembered click and change handlers are passed on each pass,
                    // because the slots above create them only once.
                    AndroidComposeUtils.ShowConnectivityStatus(
                            null, true, onClick,
                            (ChangeHandler) handler, 1, 1, false,
                            "", p1, 14380464);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 22: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    // The arrow is tinted with the theme's tintColor, where the clear and settings
                    // icons use iconColor.
                    IconButton.drawIcon(
                            painterResource.load(
                                    R.drawable.ic_keyboard_arrow_up_24px, p1), "",
                            null, ((ThemeValues)
                                    p1.consume(LocalTheme.THEME)).tintColor, p1, 56, 4);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 23: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    IconButton.drawIcon(
                            painterResource.load(
                                    R.drawable.ic_keyboard_arrow_down_24px, p1), "",
                            null, ((ThemeValues)
                                    p1.consume(LocalTheme.THEME)).tintColor, p1, 56, 4);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 24: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    // Preview rows with sample data of a downloading torrent
                    Chain chain = rememberChain
                            .remember(new ChainConfig(
                                    6.0F, true, new ChainSpec(2)),
                                    ChainKey.DEFAULT, p1, 6);
                    int compositeKeyHash = Long.hashCode(p1.compositeKeyHashCode);
                    ChainState state = p1.getCurrentChainState();
                    NodeModifier modifier = ModifierMaterializer.materialize(p1, ChainDefaults.defaults);
                    NodeFactory factory = TorrentStatusKeys.statusKey;
                    p1.beginGroup();
                    if (p1.inserting) {
                        p1.useNode(factory);
                    } else {
                        p1.skipCurrentGroup();
                    }
                    ComposeStateSetter.setValue(TorrentStatusKeys.chainKey,
                            p1, chain);
                    ComposeStateSetter.setValue(TorrentStatusKeys.stateKey,
                            p1, state);
                    ComposeStateSetter.setValue(TorrentStatusKeys.hashKey,
                            p1, Integer.valueOf(compositeKeyHash));
                    ComposeStateSetter.setFlag(TorrentStatusKeys.nodeKey,
                            p1);
                    ComposeStateSetter.setValue(
                            TorrentStatusKeys.modifierKey, p1,
                            modifier);
                    // This preview's keyed-group constant is distinct from those of the other
                    // three previews.
                    p1.startKeyedGroup(-1465246188);
                    EntryList torrents = TorrentItem.torrents;
                    ArrayList<Unit> list =
                            new ArrayList<>(mapRowCount
                                    .countRows(torrents, 10));
                    for (TorrentItem item : (Iterable<TorrentItem>) torrents) {
                        // This differs from the completed previews only in the second, fourth,
                        // fifth and last arguments.
                        SmallTorrentStatus status = new SmallTorrentStatus(
                                "Torrent name very long name torrent name very long name torrent name very log name torrent name very long name",
                                false, false, (byte) 4, 0.4F, 300, 100, 3145728L,
                                4194304L, false, 20, 10, "0", 10.0D, 0,
                                1751208420L, -1L);
                        // These six slot reads follow the completed previews' order, and the
                        // fourth is again the ListHolder cast to ChangeHandler.
                        Object value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        ClickAction onClick = (ClickAction) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        ClickAction onIconClick = (ClickAction) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        ClickAction onSecondaryClick = (ClickAction) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new ListHolder(17);
                            p1.updateValue(value);
                        }
                        ChangeHandler onCheckedChange = (ChangeHandler) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        ClickAction onDetailClick = (ClickAction) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        TorrentRow.drawTorrentListItem(
                                status, item, false, null,
                                onClick,
                                onIconClick,
                                onSecondaryClick,
                                onCheckedChange,
                                onDetailClick,
                                (ClickAction) value, p1,
                                920350080);
                        list.add(Unit.INSTANCE);
                    }

                    // The keyed group closes before the node group, and both close even when there
                    // are no torrents.
                    p1.endGroup(false);
                    p1.endGroup(true);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 25: {
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                if (p1.shouldRecompose(p2 & 1, (p2 & 3) != 2)) {
                    // Preview rows with sample data of a downloading torrent
                    Chain chain = rememberChain
                            .remember(new ChainConfig(
                                    6.0F, true, new ChainSpec(2)),
                                    ChainKey.DEFAULT, p1, 6);
                    int compositeKeyHash = Long.hashCode(p1.compositeKeyHashCode);
                    ChainState state = p1.getCurrentChainState();
                    NodeModifier modifier = ModifierMaterializer.materialize(p1, ChainDefaults.defaults);
                    NodeFactory factory = TorrentStatusKeys.statusKey;
                    p1.beginGroup();
                    if (p1.inserting) {
                        p1.useNode(factory);
                    } else {
                        p1.skipCurrentGroup();
                    }
                    ComposeStateSetter.setValue(TorrentStatusKeys.chainKey,
                            p1, chain);
                    ComposeStateSetter.setValue(TorrentStatusKeys.stateKey,
                            p1, state);
                    ComposeStateSetter.setValue(TorrentStatusKeys.hashKey,
                            p1, Integer.valueOf(compositeKeyHash));
                    ComposeStateSetter.setFlag(TorrentStatusKeys.nodeKey,
                            p1);
                    ComposeStateSetter.setValue(
                            TorrentStatusKeys.modifierKey, p1,
                            modifier);
                    // This uses the same construction as case 24 under a different keyed-group
                    // constant.
                    p1.startKeyedGroup(-897318614);
                    EntryList torrents = TorrentItem.torrents;
                    ArrayList<Unit> list =
                            new ArrayList<>(mapRowCount
                                    .countRows(torrents, 10));
                    for (TorrentItem item : (Iterable<TorrentItem>) torrents) {
                        // The sample status matches case 24's downloading values exactly.
                        SmallTorrentStatus status = new SmallTorrentStatus(
                                "Torrent name very long name torrent name very long name torrent name very log name torrent name very long name",
                                false, false, (byte) 4, 0.4F, 300, 100, 3145728L,
                                4194304L, false, 20, 10, "0", 10.0D, 0,
                                1751208420L, -1L);
                        // The six slot reads per row must keep this order, as in case 24.
                        Object value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        ClickAction onClick = (ClickAction) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        ClickAction onIconClick = (ClickAction) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        ClickAction onSecondaryClick = (ClickAction) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new ListHolder(17);
                            p1.updateValue(value);
                        }
                        ChangeHandler onCheckedChange = (ChangeHandler) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        ClickAction onDetailClick = (ClickAction) value;
                        value = p1.nextSlot();
                        if (value == ComposerSlots.EMPTY) {
                            value = new RememberedObject(21);
                            p1.updateValue(value);
                        }
                        TorrentRow.drawTorrentListItem(
                                status, item, false, null,
                                onClick,
                                onIconClick,
                                onSecondaryClick,
                                onCheckedChange,
                                onDetailClick,
                                (ClickAction) value, p1,
                                920350080);
                        list.add(Unit.INSTANCE);
                    }

                    // The keyed group closes first, then the node group opened by beginGroup.
                    p1.endGroup(false);
                    p1.endGroup(true);
                } else {
                    p1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 26:
                // Cases 26 to 28 are delegated to helper methods that follow the same
                // recompose-or-skip pattern.
                return renderCompletedTorrentRows(arg1, arg2);
            case 27:
                return renderCompletedTorrentRowsAlternate(arg1, arg2);
            // (case 28 and the default, the default trackers dialog's title, are back in the class)
}
