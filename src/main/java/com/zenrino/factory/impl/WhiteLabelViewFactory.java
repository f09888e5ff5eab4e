/*
 * Fills viewMap with the layout resource for each string screen or dialog id, using the generated
 * R class of the white-label library. The keys match those in WhiteLabelActivityContainerFactory
 * and WhiteLabelDialogContainerFactory, which pick the container class for the same ids. The
 * inherited isPortModeEnabled flag decides whether the ptm_ layouts for splash, login, main menu,
 * lobbies and table dialogs are registered. The constructors only forward their arguments to
 * BaseViewFactory.
 */
package com.zenrino.factory.impl;

import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.whitelabel.lib.R;

public class WhiteLabelViewFactory extends BaseViewFactory {

    public WhiteLabelViewFactory(BaseViewFactory aViewFactory) {
        super(aViewFactory);
    }

    public WhiteLabelViewFactory(BaseViewFactory defaultFactory, boolean isM2, boolean hasIntegratedLobby) {
        super(defaultFactory, isM2, hasIntegratedLobby);
    }

    /**
     * Each key is put at most once in this method, so splitting the port-mode entries into three
     * blocks does not change the final map; only isPortModeEnabled does.
     */
    public void setup() {

        // These two keys are set whatever the mode.
        viewMap.put("MaintenanceActivityId", R.layout.maintenance);
        viewMap.put("BasicSEMessagePopup", R.layout.se_error_dialog);


        // With port mode off, this method gives no layout to SplashActivityId, WelcomeActivityId,
        // MainMenuActivityId, GeneralWebActivityId, GeneralRadiatorWebActivityId or
        // HomeGameRadiatorWebActivityId, though the activity container factory still maps them to
        // containers.
        if (isPortModeEnabled) {
            viewMap.put("SplashActivityId", R.layout.ptm_splash);
            viewMap.put("WelcomeActivityId", R.layout.ptm_login);
            viewMap.put("MainMenuActivityId", R.layout.ptm_main_menu_drawer);
            viewMap.put("GeneralWebActivityId", R.layout.ptm_webpagex);
            viewMap.put("GeneralRadiatorWebActivityId", R.layout.ptm_webpagex_radiator);
            viewMap.put("HomeGameRadiatorWebActivityId", R.layout.ptm_webpagex_top_balance);
            viewMap.put("PortTableActivityId", R.layout.ptm_table_activity);
        }

        viewMap.put("HelpActivityId", R.layout.help);
        // The URL opener screen reuses the help layout rather than a layout of its own.
        viewMap.put("GeneralUrlOpenerActivityId", R.layout.help);
        viewMap.put("HelpRadiatorActivityId", R.layout.help_radiator);
        viewMap.put("UploadDocumentActivityId", R.layout.upload_document);
        // Six web ids here share the plain webpagex layout; CasinoWrapperWebActivityId alone uses
        // casino_webpagex.
        viewMap.put("VanillaGenericWebActivityId", R.layout.webpagex);
        viewMap.put("VanillaRegisterWebActivityId", R.layout.webpagex);
        viewMap.put("OfflineMessagesWebActivityId", R.layout.webpagex);
        viewMap.put("CasinoWrapperWebActivityId", R.layout.casino_webpagex);
        viewMap.put("M2InterceptorWebActivityId", R.layout.webpagex);
        viewMap.put("M1NJInterceptorWebActivityId", R.layout.webpagex);
        viewMap.put("ForgotPasswordWebActivityId", R.layout.webpagex);
        viewMap.put("MigrationActivityId", R.layout.migration_page);

        // Lobby screens are registered only in port mode; with it off, none of these lobby keys is
        // put here.
        if (isPortModeEnabled) {
            viewMap.put("LobbyPoolActivityId", R.layout.ptm_lobby_pool_activity);
            viewMap.put("LobbyRingActivityId", R.layout.ptm_lobby_ring_activity);
            viewMap.put("LobbyMtctActivityId", R.layout.ptm_lobby_mtct_activity);
            viewMap.put("LobbyFreePlayActivityId", R.layout.ptm_lobby_free_play_activity);
            viewMap.put("LobbySngJpActivityId", R.layout.ptm_lobby_sng_jp_activity2);
            viewMap.put("LobbySngActivityId", R.layout.ptm_lobby_sng_activity);
            viewMap.put("LobbyMtctLiveActivityId", R.layout.ptm_lobby_mtct_live_activity);
            viewMap.put("LobbyMyRegistrationsActivityId", R.layout.ptm_lobby_my_registrations_activity);
            viewMap.put("LobbyDetailsActivityId", R.layout.ptm_lobby_details_activity);
            viewMap.put("LobbyHomeGamesMenuActivityId", R.layout.ptm_home_game_menu_activity);
            viewMap.put("LobbyHomeGameActivityId", R.layout.ptm_homegame_activity);

        }

        if (isPortModeEnabled) {
            viewMap.put("PlayAnotherTableView", R.layout.ptm_play_another_table_dialog);
            viewMap.put("AntiHoppingDialogView", R.layout.ptm_play_anti_hopping_dialog);
            viewMap.put("InitialCashBuyInView", R.layout.ptm_table_buyin_view);
            viewMap.put("MtctCommonRankDialogView", R.layout.ptm_table_tournament_common_rank_dialog);
            viewMap.put("MtctRebuyAddonDialogView", R.layout.ptm_table_mtt_rebuy_addon_dialog);
            // The register and register-on-table dialogs share one buy-in layout.
            viewMap.put("MtctRegisterDialogView", R.layout.ptm_lobby_mtt_buyin_dialog);
            viewMap.put("MtctRegisterOnTableDialogView", R.layout.ptm_lobby_mtt_buyin_dialog);
            viewMap.put("MtctExpoSpinsRegisterDialogView", R.layout.ptm_lobby_expo_spins_mtt_buyin_dialog);
            viewMap.put("MaxNumberTableSelectorPopup", R.layout.ptm_lobby_max_number_table_selector_dialog);
            viewMap.put("PortIntialCashReduceFundsView", R.layout.ptm_table_reduce_funds_view);
            viewMap.put("BasicMessagePopup", R.layout.ptm_dialog);
            viewMap.put("BasicMessagePopupV2", R.layout.ptm_dialog_v2);
            viewMap.put("SettingsPopup", R.layout.ptm_settings_dialog_view);
			viewMap.put("RgStakesMessagePopup", R.layout.ptm_dialog_rg_stakes_limit);
        }

        // Set in both modes, even though this layout has the ptm_ prefix.
        viewMap.put("CashRatholeBuyInPopup", R.layout.ptm_table_rathole_buyin_view);
        viewMap.put("EnvironmentSelectorPopup", R.layout.environment_dialog);
        viewMap.put("DevSettingsPopup", R.layout.dev_settings_dialog_view);
        
        // The in-app notification views and the rate-us popup are likewise set whatever the mode.
        viewMap.put("BaseInAppNotificationViewId", R.layout.simple_in_app_notification_view);
        viewMap.put("ClickableInAppNotificationViewId", R.layout.clickable_in_app_notification_view);
        viewMap.put("RateUSPopup", R.layout.rate_us_popup);

    }
}
