/*
 * Supplies composable content through a single three-argument function whose branch is fixed by
 * screenIndex when the object is built. Index 3 lays out a scrollable, centred column inside a
 * constraint-aware box, sizes its top gap and icon from the box's maximum height, and places a
 * button at the box's bottom centre outside that column. Indexes 4 to 14 each emit one settings
 * row with its own title string and icon. Each handled index is given the same navController,
 * reads the change flags in the third argument to decide whether to run or skip, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * This is one composable lambda type that picks its body from screenIndex. The cases read the
 * composer and change flags from the second and third arguments and return Unit.
 */
// R8 had merged a library measure lambda and the app's pages and rows of several screens (the
// first-run welcome and storage pages, settings rows) into this class; here are the first-run
// setup's storage page (3), shown in a BoxWithConstraints, and the main settings list's rows
// (4 to 14, ContentSlots).
@SuppressWarnings("rawtypes")
public final class WelcomeScreenContent implements Function3 {

    /**
     * Chooses the branch in invoke. Only 3 to 14 are handled; any other value is accepted here and
     * fails only when invoke runs.
     */
    public final int screenIndex;
    /**
     * Never invoked in this class. It is passed unchanged to each settings row and to the storage
     * page's button.
     */
    public final Function0 navController;

    /**
     * Stores both values without checks, so a bad index shows up only on the first call to invoke.
     */
    public WelcomeScreenContent(int screenIndex, Function0 navController) {
        this.screenIndex = screenIndex;
        this.navController = navController;
    }

    /**
     * The arguments depend on the index. For 3 they are a BoxWithConstraintsScope, the Composer
     * and an Integer of change flags. For 4 to 14 the first argument is ignored. The casts throw
     * ClassCastException if the types do not match.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int screenIndex = this.screenIndex;
        // The empty Modifier that each layout call chains onto. Sizes, padding and alignment all
        // start from it.
        Modifier modifier = Modifier.Companion;
        Unit unitValue = Unit.INSTANCE;
        switch (screenIndex) {
            case 3: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Bits 1 and 2 empty means the caller did not say whether the scope changed, so
                // the composer is asked. It sets 4 for changed or 2 for same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Only bits 0, 1 and 4 are checked. With changed 18 (16+2) the masked value equals
                // 18, so the body is skipped. With changed 4 it is 0, so the body runs. Bit 0 is
                // also passed on by itself.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // One height decides both the top gap at 78 and the icon size at 91. The test
                    // is strictly greater than 400, so exactly 400 gets the small values.
                    float maxHeight = BoxAlignScope.maxHeight(scope);
                    ScrollState scrollState = ScrollHelpers.rememberScrollPosition(composer);
                    Alignment.Horizontal bodyAlignment = Alignments.centerHorizontally;
                    // The scrollbar and verticalScroll share the one ScrollState from 56, so the
                    // bar follows the scroll offset.
                    Modifier scrollableModifier = ScrollHelpers.verticalScroll(ScrollbarModifier.scrollbar(modifier, scrollState), scrollState, true);
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, bodyAlignment, composer, 48);
                    // The key hash, local map and materialized modifier are collected before the
                    // node starts, because the setters at 71 to 76 write them into it.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier scrollable = ModifierMaterializer.materialize(composer, scrollableModifier);
                    Function0 nodeFactory = ComposeNodeSlots.constructor;
                    // Emits the scrollable column layout node
                    composer.startReusableNode();
                    // A fresh node is created only while inserting. Otherwise the existing node at
                    // this slot is reused, and the setters below update it.
                    if (composer.getInserting()) {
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

                    // For example, maxHeight 600 gives 600 × 0.1 = 60 dp, while 380 gives a fixed
                    // 20 dp.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, DpValue.compare(maxHeight, 400.0F) > 0 ? maxHeight * 0.1F : 20.0F));

                    String rationaleTitle = StringResources.stringResource(R.string.need_storage_access, composer);
                    // One local key is read twice: headlineMedium for the title and bodyMedium at
                    // 97 for the text.
                    ProvidableCompositionLocal typographyKey = ThemeLocals.typography;
                    // The page is laid out as the notification page (ComposeBlockLambda 7): title in
                    // headlineMedium, text in bodyMedium.
                    TextStyle rationaleTitleStyle = ((Typography) composer.consume(typographyKey)).getHeadlineMedium();
                    TextComponent.text(rationaleTitle, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, null, null, 0L, TextComponent.textAlign(3), 0L, 0, false, 0, 0, rationaleTitleStyle, composer, 48, 0, 130044);

                    Spacers.spacer(composer, SizeModifiers.height(modifier, 32.0F));

                    Painter drawable = Painters.painterResource(R.drawable.ic_storage_60dp, composer);
                    long tint = ((TextColor) composer.consume(DynamicColorTheme.viewColors)).iconColor;
                    // The icon's description reuses the title string. Its size is 120 when
                    // maxHeight is above 400, otherwise 90.
                    IconButtonComposable.icon(drawable, StringResources.stringResource(R.string.need_storage_access, composer),
                            SizeModifiers.size(modifier, DpValue.compare(maxHeight, 400.0F) > 0 ? 120.0F : 90.0F), tint, composer, 8, 0);

                    Spacers.spacer(composer, SizeModifiers.height(modifier, 32.0F));

                    String rationaleText = StringResources.stringResource(R.string.flud_needs_access_to_storage, composer);
                    TextStyle rationaleTextStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                    TextComponent.text(rationaleText, SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(modifier, 20.0F, 0.0F, 2), 1.0F), 0L, 0L, null, null, 0L, TextComponent.textAlign(3), 0L, 0,
                            false, 0, 0, rationaleTextStyle, composer, 48, 0, 130044);

                    // Closes the column started at 65, so the spacers, texts and icon emitted
                    // between them are its children and scroll together.
                    composer.endNode();

                    // Built after endNode, so the button below is a sibling of the column in the
                    // box and does not scroll with it.
                    Modifier padding = LayoutHelpers.paddingOf(modifier, 0.0F, 0.0F, 0.0F, 28.0F, 7);
                    Alignment bottomCenter = Alignments.bottomCenter;
                    Modifier bottomCenterModifier = BoxAlignScope.instance.align(padding, bottomCenter);
                    Function3 buttonContent = StorageScreenLambdas.buttonContent;
                    // The click target is navController, and buttonContent draws the button's
                    // inside.
                    Buttons.button(this.navController, bottomCenterModifier, false, null, null, null, null, null, buttonContent, composer, 805306368, 508);
                } else {
                    // Runs when shouldExecute is false, leaving the page's earlier output in
                    // place.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Cases 4 to 14 share one pattern. Each emits a single settings row that differs only
            // in its title string and icon, and each is given navController.
            case 4: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Only bits 0 and 4 are tested. For example, changed 16 masks to 16, so the row is
                // skipped; changed 17 masks to 17, so it is rebuilt.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.pref_network_settings_title, composer), R.drawable.ic_network_wifi_24dp, null,
                            false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Same flag test as case 4; only the title and shield icon differ.
            case 5: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.pref_privacy_and_security_title, composer), R.drawable.ic_shield_24dp, null,
                            false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Same pattern; the power-management title with a battery icon.
            case 6: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.pref_power_management_title, composer), R.drawable.ic_battery_charging_80_24dp,
                            null, false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.scheduling, composer), R.drawable.ic_schedule_24dp, null, false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Same pattern; the feeds title with an RSS icon.
            case 8: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.feeds, composer), R.drawable.ic_rss_feed_24dp, null, false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.pref_advanced_settings_title, composer), R.drawable.settings_input_component_24px,
                            null, false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Same pattern; the storage-settings title with a folder icon.
            case 10: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.pref_storage_settings_title, composer), R.drawable.ic_folder_open_24dp, null,
                            false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.about, composer), R.drawable.ic_info_24dp, null, false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Same pattern; the bandwidth title with a router icon.
            case 12: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.pref_bandwidth_settings_title, composer), R.drawable.ic_router_24dp, null, false,
                            this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.torrent, composer), R.drawable.ic_flud_24dp, null, false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Last row case; the interface-settings title with a display icon.
            case 14: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SettingsItems.settingsItem(StringResources.stringResource(R.string.pref_interface_settings_title, composer), R.drawable.ic_display_settings_24dp,
                            null, false, this.navController, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Reached only for an index outside 3 to 14. The message includes the index so the bad
            // value can be found.
            default:
                throw new IllegalArgumentException("no content of index " + screenIndex);
        }
    }
}
