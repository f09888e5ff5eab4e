/*
 * Turns session-wide backend messages for the real-money domain into shared session state, dialogs
 * and listener callbacks. The constructor registers the instance with the session backend. Each
 * method tagged @MessageHandlerTag then takes one incoming message type. Most of these handlers
 * write into the BackendDataState held by the AppContext, so other code reads configuration,
 * currency, rate, club and freeroll data from there rather than from this class. Each listener has
 * a single slot that a subscribe method sets and an unsubscribe method clears. Most callbacks and
 * all dialogs are posted to the main thread through ThreadUtils, and the listener field is read
 * again when the posted runnable runs.
 */
package com.zenrino.components;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.TimeZoneInfo;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.VersionAndDeviceVo;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.data.ClientConfigSettings;
import com.zenrino.context.state.data.ConversionRateMap;
import com.zenrino.context.state.data.CurrencyCodeMap;
import com.zenrino.context.state.data.GeoComplyDomainConfigSettings;
import com.zenrino.context.state.data.LobbyFontDetails;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.location.utils.GeoLocationUserMessageHelper;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import common.StringEx;
import common.messages.FXConversionFactor;
import common.messages.FXRateData;
import common.messages.FXRateSnapshot;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import messages.ATHStrikeHandCountConfiguration;
import messages.AddedFreeRoll;
import messages.ClientConfig;
import messages.ClubNameApproved;
import messages.CurrencyDetails;
import messages.CurrencyDetailsList;
import messages.CurrencyDetailsRequest;
import messages.DomainMapping;
import messages.DynamicStringEx;
import messages.FRSessionTimer;
import messages.ForceLogOutRequest;
import messages.HUPairTableSelectStatus;
import messages.LobbyFont;
import messages.LobbyPlayerTableCounts;
import messages.PopUpInfo;
import messages.ReadLatestRandomSeatingFlag;
import messages.RemovedFreeRoll;
import messages.RequestLSPlayerTableCounts;
import messages.RequestTableLimitBalance;
import messages.ResponseUserClubDetails;
import messages.SessionLimitLogout;
import messages.ShowPopup;
import messages.TableColorDetailsList;
import messages.TableReduceBalanceLimit;
import messages.TimeZoneDetails;
import messages.UCID;
import messages.UserClubDetails;
import messages.UserClubMemeberShipApproved;
import messages.UserClubRemoved;
import messages.UserFreeRollList;

public class PGCommonSessionMessagesHandlerComponent extends BaseMessagesHandler implements IComponent {

    public static final String NAME = "PGCommonSessionMessagesHandlerComponent";
    /**
     * Key looked up in the app's external URL map when the user picks the "More Info" button in
     * the dialog built by showPopUpForNJ.
     */
    public static final String MORE_INFO_URL = "portal-geolocation-info-url";
    /**
     * These popup ids are matched in handleShowPopup: 1 to 3 give the on-login location text, 4
     * and 5 the re-geolocation text, 10 and 20 restore the button after a location becomes valid,
     * and 22 shows the session time limit dialog.
     */
    public static final int LOCATION_INVALID = 1;
    public static final int LOCATION_UNKNOWN = 2;
    public static final int LOCATION_INVALID_DEFAULT = 3;
    public static final int LOCATION_CHANGE_VALID_TO_INVALID = 4;
    public static final int LOCATION_CHANGE_VALID_TO_UNKNOWN = 5;
    public static final int LOCATION_CHANGE_INVALID_TO_VALID = 10;
    public static final int LOCATION_CHANGE_UNKNOWN_TO_VALID = 20;
    public static final int SESSION_TIME_LIMIT_EXCEEDED = 22;
    /**
     * Tagged with the runtime simple class name, so a subclass logs under its own name.
     */
    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Compared against ClientConfig.getIniFileType(). Only type 1 replaces the stored
     * ClientConfigSettings and notifies the config listener; every readable config still updates
     * the geo-comply settings.
     */
    private final int GRA_INI_FILE_NAME = 1;
    private final int ARA_INI_FILE_NAME = 0;
    private final AppContext appContext;
    /**
     * Every listener field is a single slot, so subscribing again replaces the previous listener
     * rather than adding a second one.
     */
    private RemainingSessionTimeListener remainingSessionTimeListener;
    private ClientConfigSettingsUpdateListener clientConfigSettingsUpdateListener;
    private UserClubUpdateListener userClubUpdateListener;
    private PlayerTableCountsListener playerTableCountsListener;
    private CurrencyDetailsUpdateListener currencyDetailsUpdateListener = null;
    /**
     * Cache filled lazily by stringExUtils() and reset by makeRankString before each use.
     */
    private StringExUtils stringExUtils;

    /**
     * appContext is assigned before registerMessageHandler so that any handler invoked from the
     * moment of registration finds a non-null context.
     */
    public PGCommonSessionMessagesHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    /**
     * Only stores the listener and sends no request. Values reach it when an FRSessionTimer
     * message is handled.
     */
    public void setRemainingSessionTimeListener(RemainingSessionTimeListener remainingSessionTimeListener) {
        LoggerD.d("FrSessionTimer--> setSessionTimeListener");
        this.remainingSessionTimeListener = remainingSessionTimeListener;
    }

    /**
     * The listener is stored before the subscribe request goes out, so counts that arrive right
     * after find it in place. Returns this so calls can be chained.
     */
    public PGCommonSessionMessagesHandlerComponent subscribeForPlayerTableCounts(PlayerTableCountsListener handler) {
        this.playerTableCountsListener = handler;
        RequestLSPlayerTableCounts req = new RequestLSPlayerTableCounts();
        req.setSubscribed(true);
        send(req);
        return this;
    }

    /**
     * Sends the unsubscribe request and then clears the slot. Count runnables already posted check
     * the field when they run, so none reach a listener after this returns on the main thread.
     */
    public void unsubscribeForPlayerTableCounts() {
        RequestLSPlayerTableCounts req = new RequestLSPlayerTableCounts();
        req.setSubscribed(false);
        send(req);
        this.playerTableCountsListener = null;
    }

    /**
     * No request is sent here. The listener fires only when a CurrencyDetailsList is handled, for
     * example as the reply to updateCurrencyDetailsList.
     */
    public PGCommonSessionMessagesHandlerComponent subscribeForCurrencyDetailsUpdate(CurrencyDetailsUpdateListener listener) {
        this.currencyDetailsUpdateListener = listener;
        return this;
    }

    public void unsubscribeForCurrencyDetailsUpdate() {
        this.currencyDetailsUpdateListener = null;
    }

    /**
     * Unlike the other listeners, this one is called on the handler's own thread, not posted to
     * the main thread, and only for ini type 1 configs.
     */
    public void subscribeForClientConfigSettings(ClientConfigSettingsUpdateListener listener) {
        clientConfigSettingsUpdateListener = listener;
    }

    public void unsubscribeForClientConfigSettings() {
        clientConfigSettingsUpdateListener = null;
    }

    public PGCommonSessionMessagesHandlerComponent subscribeForUserClubUpdate(UserClubUpdateListener listener) {
        this.userClubUpdateListener = listener;
        return this;
    }

    public void unsubscribeForUserClubUpdate() {
        this.userClubUpdateListener = null;
    }

    /**
     * The device settings object is read, changed and then handed back through
     * replaceDeviceSettingsVo so the stored copy carries the new UCID.
     */
    @MessageHandlerTag
    protected void onUCID(UCID ucid) {
        final String ucidVal = ucid.getId();
        VersionAndDeviceVo val = appContext.appSettings().deviceSettings();
        val.setLastAssignedUCID(ucidVal);
        appContext.appSettings().replaceDeviceSettingsVo(val);
    }

    @MessageHandlerTag
    protected void onClientConfig(ClientConfig clientConfig) {

        if (StringUtils.isNullOrEmpty(clientConfig.getConfig())) {
            return;
        }

        Properties prop = new Properties();
        try {
            prop.load(new StringReader(clientConfig.getConfig()));
        } catch (IOException e) {
            return;
        }

        // The geo-comply settings are built on first use and then updated from every readable
        // config, whatever its ini type.
        GeoComplyDomainConfigSettings configSettingVo = appContext.appSettings().getGeoComplyDomainConfigSettings();

        if (configSettingVo == null) {
            configSettingVo = appContext.appSettings().buildGeoComplyDomainConfigSettings();
        }

        configSettingVo.updateConfig(prop);

        // Built for every message but stored only when the type is 1; otherwise it is discarded.
        ClientConfigSettings newSettings = appContext.factoryClub().primitiveFactory().buildClientConfigSettings(prop);
        if (clientConfig.getIniFileType() == GRA_INI_FILE_NAME) {

            appContext.sessionState().backendDataState().replaceClientConfigSettings(newSettings);
            if (clientConfigSettingsUpdateListener != null) {
                clientConfigSettingsUpdateListener.onClientConfigUpdated();
            }
        }

        // Read from the stored settings, which may come from an earlier message when this one was
        // not type 1. With no stored settings the value is "" and the flag becomes false. The test
        // is a plain substring check: channel id "5" against "3,5,7" gives true.
        String reFundsChannels = appContext.sessionState().backendDataState().getClientConfigSettings() != null ? appContext.sessionState().backendDataState().getClientConfigSettings().getReduceFundschannels() : "";

        boolean enabled = (reFundsChannels != null && reFundsChannels.contains(appContext.appConfig().getPgChannelId()));
        appContext.sessionState().backendDataState().setReduceFundsEnable(enabled);

        // Same rule as the reduce-funds flag: stored settings or "", then a substring check
        // against this app's channel id.
        String winPercentageOnAvatar = appContext.sessionState().backendDataState().getClientConfigSettings() != null ? appContext.sessionState().backendDataState().getClientConfigSettings().getEnableWinPercentageOnAvatar() : "";
        boolean enableWinPercentageOnAvatar = winPercentageOnAvatar != null && winPercentageOnAvatar.contains(appContext.appConfig().getPgChannelId());
        appContext.sessionState().backendDataState().setWinPercentageOnAvatar(enableWinPercentageOnAvatar);
    }

    /**
     * Asks the server for the details of one currency code. The reply is merged by
     * onCurrencyDetailsList.
     */
    public void updateCurrencyDetailsList(String currency) {
        Vector<String> currencyVector = new Vector<String>();
        currencyVector.add(currency);
        send(new CurrencyDetailsRequest(currencyVector));
    }


    @MessageHandlerTag
    protected void onCurrencyDetailsList(CurrencyDetailsList message) {
        Vector<CurrencyDetails> currencyList = message.getCurrencies();

        CurrencyCodeMap currencyCodeMap = appContext.sessionState().backendDataState().currencyCodeMap();
        Map<String, String> currencyMap = currencyCodeMap != null ? currencyCodeMap.getCurrencies() : null;
        if (currencyMap == null) {
            currencyMap = new HashMap<String, String>();
        }
        for (CurrencyDetails currencyDetails : currencyList) {
            currencyMap.put(currencyDetails.getCode(), currencyDetails.getSymbol());
        }

        currencyCodeMap = new CurrencyCodeMap(currencyMap);
        final NumberFormatterMap numberFormatterMap = new NumberFormatterMap(currencyCodeMap);
        appContext.sessionState().backendDataState().replaceCurrencyCodeMap(currencyCodeMap);
        appContext.sessionState().backendDataState().replaceNumberFormatterMap(numberFormatterMap);

        // The callback is posted to the main thread. The listener slot is read there, at run time,
        // not when the message arrives.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (currencyDetailsUpdateListener != null) {
                    currencyDetailsUpdateListener.onCurrencyDetailsUpdate(PGCommonSessionMessagesHandlerComponent.this, numberFormatterMap);
                }
            }
        });

    }

    @MessageHandlerTag
    protected void onFXRateSnapshot(FXRateSnapshot message) {
        Map<String, CurrencyRate> curencyRateMap = new HashMap<String, CurrencyRate>();
        Vector<FXRateData> fxRateDataVec = message.getFxRates();
        for (FXRateData rateData : fxRateDataVec) {
            if (rateData.getFactors() == null) {
                continue;
            }

            Vector<FXConversionFactor> fxFactors = rateData.getFactors();

            for (FXConversionFactor factor : fxFactors) {
                if (!StringUtils.isNullOrEmpty(factor.getMarkupType()) && factor.getMarkupType().equals("cashgames")) {
                    CurrencyRate curencyRateObj = new CurrencyRate(factor.getConversionFactor4Client(), factor.getReverseConversionFactor4Client());
                    curencyRateMap.put(ConversionRateMap.makeKey(rateData.getFromCurrencyCode(), rateData.getToCurrencyCode()), curencyRateObj);
                    break;
                }
            }
        }
        appContext.sessionState().backendDataState().replaceConversionRateMap(new ConversionRateMap(curencyRateMap));
    }

    @MessageHandlerTag
    protected void onATHStrikeHandCountConfiguration(ATHStrikeHandCountConfiguration athStrikeHands) {
        // Skipped when there is no session state, so the minimum step count keeps its previous
        // value.
        if (null != appContext && appContext.sessionState() != null)
            appContext.sessionState().backendDataState().setAthMinStepCount(athStrikeHands.getMinimumHandsCount());
    }

    @MessageHandlerTag
    protected void onDynamicStringEx(DynamicStringEx dynamicStringEx) {
        if (log.isLoggableI()) {
            log.d("DynamicStringEx, tableMessage: " + dynamicStringEx.getLiteralValue());
        }
        // A null or empty literal is ignored, so that string id keeps whatever value the resolver
        // already had.
        if (dynamicStringEx.getLiteralValue() != null && !dynamicStringEx.getLiteralValue().isEmpty())
            appContext.sessionState().backendDataState().stringExResolver().updateStringId(dynamicStringEx.getLiteralId(), dynamicStringEx.getLiteralValue());
    }

    @MessageHandlerTag
    protected void onTimeZoneDetails(TimeZoneDetails timeZoneDetails) {
        if (log.isLoggableD()) {
            log.d("TimeZoneDetails, zoneID: " + timeZoneDetails.getMetaZoneID());
        }
        // Built before the check, even when it ends up discarded.
        TimeZoneInfo timeZoneInfo = new TimeZoneInfo(timeZoneDetails, appContext);
        // Once a server time zone is stored and the specific-time-zone option is on, only messages
        // flagged by getMsgSTZ replace it. Otherwise every message replaces it; the first one is
        // always stored because none is present yet.
        if (appContext.sessionState().backendDataState().getServerTZ() != null && appContext.appConfig().isEnableSpecificTimeZone()) {
            if (timeZoneDetails.getMsgSTZ()) {
                appContext.sessionState().backendDataState().setServerTZ(timeZoneInfo);
            }
        } else
            appContext.sessionState().backendDataState().setServerTZ(timeZoneInfo);
    }

    @MessageHandlerTag
    protected void onDomainMapping(DomainMapping domainMapping) {
        if (log.isLoggableD()) {
            log.d("DomainMapping");
            Map<String, String> domainMap = domainMapping.getDomainMap();
            for (String key : domainMap.keySet()) {
                log.d(key + " : " + domainMap.get(key));
            }
        }
    }

    @MessageHandlerTag
    protected void onLobbyPlayerTableCounts(final LobbyPlayerTableCounts message) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (playerTableCountsListener != null) {
                    playerTableCountsListener.onPlayersTablesCount(PGCommonSessionMessagesHandlerComponent.this, message.getPlayerCount(), message.getTableCount());
                }
            }
        });
    }

    @MessageHandlerTag
    protected void onReadLatestRandomSeatingFlag(ReadLatestRandomSeatingFlag message) {
        if (null != appContext && appContext.sessionState() != null) {
            String enabledChannels = appContext.sessionState().backendDataState().getClientConfigSettings() != null ? appContext.sessionState().backendDataState().getClientConfigSettings().getRgRandomSeatingChannels() : "";
            boolean myChannelIsEnabled = enabledChannels != null && enabledChannels.contains(appContext.appConfig().getPgChannelId());
            appContext.sessionState().backendDataState().setRandomSeatingMode(myChannelIsEnabled);
            log.d("message server_flag FE_RG_RANDOM_SEATING_ON_CHANNELS setRandomSeatingMode " + myChannelIsEnabled + " enabledChannels " + enabledChannels);
        }
    }

    @MessageHandlerTag
    protected void onTableColorDetailsList(TableColorDetailsList message) {
        if (message.getTableColorDetailsList() != null) {
            Map<Integer, LobbyFontDetails> lobbyFontColorMap = new HashMap<Integer, LobbyFontDetails>();
            for (LobbyFont tableColorDetails : (List<LobbyFont>) message.getTableColorDetailsList()) {
                LobbyFontDetails lobbyColorDetails = new LobbyFontDetails();
                lobbyColorDetails.setColorID(tableColorDetails.getColorID());
                lobbyColorDetails.setRed(tableColorDetails.getRed());
                lobbyColorDetails.setGreen(tableColorDetails.getGreen());
                lobbyColorDetails.setBlue(tableColorDetails.getBlue());
                lobbyFontColorMap.put((int) tableColorDetails.getColorID(), lobbyColorDetails);
            }
            appContext.sessionState().backendDataState().setLobbyFontMap(lobbyFontColorMap);
        }
    }

    @MessageHandlerTag
    protected void onUserFreeRollList(UserFreeRollList message) {
        final HashMap<Integer, Integer> freeRollMap = new HashMap<Integer, Integer>();

        if (message.getDomain() != (byte) PGPokerData.toServer(getPeerDomain())) {

            List<Integer> list = message.getFreeRollIds();
            for (int freeRollId : list) {
                freeRollMap.put(freeRollId, freeRollMap.containsKey(freeRollId) ? freeRollMap.get(freeRollId) + 1 : 1);
            }
            appContext.sessionState().backendDataState().setFreeRollCount(freeRollMap);
        }
    }

    /**
     * Incremental change to the freeroll data kept in BackendDataState, without rebuilding it from
     * a full list.
     */
    @MessageHandlerTag
    protected void onRemovedFreeRoll(RemovedFreeRoll message) {
        appContext.sessionState().backendDataState().removeFreeRoll(message.getFreeRollId());
    }

    @MessageHandlerTag
    protected void onAddedFreeRoll(AddedFreeRoll message) {
        appContext.sessionState().backendDataState().addFreeRoll(message.getFreeRollId());
    }

    @MessageHandlerTag
    public void onHUPairTableSelectStatus(HUPairTableSelectStatus message) {
        if (LoggerD.isLoggableD())
            log.d("onHUPairTableSelectStatus " + message.getSelected() + "  ids = " + listToString(message.getTables()));
        final TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo dataVo = new TableActionPlayAnotherTableProposalState.PlayAnotherSelectionDataVo(message.getTables(), message.getSelected());
        if (appContext.sessionState() != null && appContext.sessionState().gameManager() != null)
            appContext.sessionState().gameManager().postPlayAnotherSelectedState(dataVo);
    }

    /**
     * Appends three spaces after every element, the last one included: [4, 8] gives "4   8   ".
     * Used only for log output.
     */
    static String listToString(List<?> ids) {
        StringBuilder sb = new StringBuilder();
        for (Object id : ids) {
            sb.append(id);
            sb.append("   ");
        }
        return sb.toString();
    }

    @MessageHandlerTag
    public void onResponseClubDetails(ResponseUserClubDetails message) {
        List<UserClubDetails> userClubDetails = message.getUserClubDetails();
        if (userClubDetails.size() > 0) {
            HashMap<Integer, UserClubs> clubDetailsMap = new HashMap<Integer, UserClubs>();
            for (UserClubDetails details : userClubDetails) {
                UserClubs userClubs = new UserClubs();
                userClubs.setClubId(details.getClubId());
                userClubs.setClubName(details.getClubName());
                userClubs.setMembershipStatus(details.getClubMememberShipStatus());
                userClubs.setStatus(details.getUserType());
                clubDetailsMap.put(details.getClubId(), userClubs);
            }
            appContext.sessionState().backendDataState().setClubDetailsMap(clubDetailsMap);
        }
    }

    @MessageHandlerTag
    public void onRemoveUserClub(UserClubRemoved message) {
        // The club is read before it is removed so that the listener still gets its details; false
        // marks a removal.
        BackendDataState backendData = appContext.sessionState().backendDataState();
        final UserClubs userClubs = backendData.getUserClub(message.getClubId());
        backendData.removeClubId(message.getClubId());
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (userClubUpdateListener != null) {
                    userClubUpdateListener.onUserClubUpdated(PGCommonSessionMessagesHandlerComponent.this, false, userClubs);
                }
            }
        });
    }

    @MessageHandlerTag
    public void onUserJoinedClub(UserClubDetails userClubDetails) {
        UserClubs userClubs = new UserClubs();
        userClubs.setClubName(userClubDetails.getClubName());
        userClubs.setClubId(userClubDetails.getClubId());
        userClubs.setStatus(userClubDetails.getUserType());
        userClubs.setMembershipStatus(userClubDetails.getClubMememberShipStatus());
        appContext.sessionState().backendDataState().updateClubDetailsMap(userClubs);
    }

    @MessageHandlerTag
    public void onUserClubApproved(UserClubMemeberShipApproved message) {
        // The club object is fetched before updateClubDetailsMap runs, and it is that object that
        // reaches the listener with true.
        BackendDataState backendData = appContext.sessionState().backendDataState();
        final UserClubs userClubs = backendData.getUserClub(message.getClubId());
        backendData.updateClubDetailsMap(message.getClubId());
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (userClubUpdateListener != null) {
                    userClubUpdateListener.onUserClubUpdated(PGCommonSessionMessagesHandlerComponent.this, true, userClubs);
                }
            }
        });
    }

    @MessageHandlerTag
    public void onUserClubNameApproved(ClubNameApproved message) {
        UserClubs userClubs = new UserClubs();
        userClubs.setClubName(message.getClubName());
        userClubs.setClubId(message.getClubId());
        appContext.sessionState().backendDataState().updateClubNameApprovedetailsMap(userClubs);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (userClubUpdateListener != null) {
                    userClubUpdateListener.onClubNameApproved(PGCommonSessionMessagesHandlerComponent.this, userClubs);
                }
            }
        });
    }

    @MessageHandlerTag
    private void handleShowPopup(final ShowPopup showPopup) {
        final String title;
        final String message;
        switch (showPopup.getPopupId()) {
            case LOCATION_INVALID:
            case LOCATION_UNKNOWN:
            case LOCATION_INVALID_DEFAULT:
                title = GeoLocationUserMessageHelper.headerTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_LOGIN);
                message = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_LOGIN);
                NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
                appContext.sessionState().gameManager().forcedSitOut(true);
                showPopUpForNJ(title, message);
                break;
            case LOCATION_CHANGE_VALID_TO_INVALID:
            case LOCATION_CHANGE_VALID_TO_UNKNOWN:
                title = GeoLocationUserMessageHelper.headerTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION);
                message = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_REGEOLOCATION);
                NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
                appContext.sessionState().gameManager().forcedSitOut(true);
                showPopUpForNJ(title, message);
                break;
            case SESSION_TIME_LIMIT_EXCEEDED:
                // title is assigned in both branches but used only in the non-NJ branch. The NJ
                // branch builds its own title and fills in the session limit text from
                // USSessionMessageHandlerComponent.
                title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
                if (BaseApplicationController.instance().appContext().appConfig().isNJBrand()) {
                    final String tittle = ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_title);
                    final String description = String.format(ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg), USSessionMessageHandlerComponent.getSessionLimitText());
                    showPopUpForNJ(tittle, description);
                } else {
                    message = String.format(ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg));
                    showPopup(title, message, null);
                }
                break;
            // Ids 24 to 29 are bare literals with no named constant. Each shows the app name as
            // its title and a message taken from resources.
            case 24:
                title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                message = String.format(ResourcesManager.getString(RR_basepokerapp.string.german_mtt_game_max_limit_exceeded));
                showPopup(title, message, null);
                break;
            case 25:
                title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                // Case 25 is the only one that formats the server's description into its text and
                // passes a one-entry link map to the dialog.
                message = String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cooldownlimitremaining), showPopup.getDescription());
                Map<String, String> extraInfo = new LinkedHashMap<String, String>();
                extraInfo.put("bzga.de", "https://www.bzga.de");
                showPopup(title, message, extraInfo);
                break;
            case 26:
                message = String.format(ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error));
                showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message, null);
                break;
            case 27:
                message = String.format(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted));
                showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message, null);
                break;
            case 28:
                message = String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded));
                showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message, null);
                break;
            case 29:
                message = String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown));
                showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message, null);
                break;
            case LOCATION_CHANGE_INVALID_TO_VALID:
            case LOCATION_CHANGE_UNKNOWN_TO_VALID:
                title = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_change_invalid_or_unknown_to_valid_header);
                message = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_change_invalid_or_unknown_to_valid);
                NotificationMessageCenter.post(new DisableIAMButtonNotification(false));
                showPopUpForNJ(title, message);
                break;
            default:
                // Written to standard output, not through the class logger.
                System.out.println("GeoLocationShowPopupHandler - unknown pop ID, don't know what to do. Just Return");
                NotificationMessageCenter.post(new DisableIAMButtonNotification(false));
                break;
        }
    }

    /**
     * The presenter is built on the calling thread. On the main thread all global presenters are
     * removed first, so this dialog is the only global one left showing.
     */
    private void showPopup(final String title, String message, final Map<String, String> extraInfo) {
        final IDialogPresenter dialogPresenter = BasicMessagePopupV2Presenter.okDialog(title, message, extraInfo);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(dialogPresenter);
            }
        });
    }

    /**
     * Builds both a plain OK dialog and an OK/More Info dialog; which one is shown is decided on
     * the main thread from the brand customization config. In the second dialog, a false result
     * (the "More Info" button) opens a web screen at the URL stored under MORE_INFO_URL, while
     * "Ok" just closes it.
     */
    private void showPopUpForNJ(String title, String message) {
        final IDialogPresenter okDialog = BasicMessagePopupPresenter.okDialog(title, message);
        IDialogPresenter dialogPresenter = BasicMessagePopupPresenter.yesNoDialog(title, message, "Ok", "More Info", new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter source, boolean yesResult) {
                if (!yesResult) {
                    String moreInfoUrl = appContext.appConfig().getExternalUrls().get(MORE_INFO_URL);
                    GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(moreInfoUrl, "Geo Location FAQ");
                    ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
                }
            }
        });

        final IDialogPresenter presenter = dialogPresenter;
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                if (BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isOntarioBrand()) {
                    DialogManager.showGlobalPresenter(okDialog);
                } else {
                    DialogManager.showGlobalPresenter(presenter);
                }
            }
        });
    }

    @MessageHandlerTag
    protected void onPopUpInfo(PopUpInfo message) {
        handlePopUpInfo(message.getPopUpMsg());
    }

    private void handlePopUpInfo(StringEx popUpMessage) {
        // A null message is ignored. Only the four listed template ids are resolved and shown with
        // the app name as title; any other id is only logged.
        if (popUpMessage != null) {

            switch (popUpMessage.getTemplateID()) {
                case 203983:
                case 203984:
                case 203985:
                case 203986:
                    StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
                    NumberFormatter formatter = NumberFormatter.EMPTY;
                    // Resolved with the session resolver and the empty number formatter, so no
                    // currency formatting is applied.
                    String message = StringExUtils.makeString(popUpMessage, appContext, resolver, formatter, false);
                    showPopup(ResourcesManager.getString(RR_basepokerapp.string._app_name), message, null);
                    break;
                default:
                    LoggerD.d("PopUpInfo: not handled message with code: " + popUpMessage.getTemplateID());
                    break;
            }
        }
    }

    private String makeRankString(List<StringEx> rankStringList) {
        // Clearing the field forces stringExUtils() to build a fresh instance against the current
        // MTCT resolver. The local variable then shadows the field.
        stringExUtils = null;
        StringExUtils stringExUtils = stringExUtils();
        String rankString = "";
        for (StringEx rankStringEx : rankStringList) {
            String stringExRankString = stringExUtils.makeString(rankStringEx);
            if (stringExRankString != null) {
                rankString += stringExRankString;
            }
        }
        // Null pieces are skipped and one trailing newline is removed: ["A\n", "B\n"] gives
        // "A\nB".
        if (!Strings.isNullOrEmpty(rankString) && rankString.charAt(rankString.length() - 1) == '\n') {
            rankString = rankString.substring(0, rankString.length() - 1);
        }
        return rankString;
    }


    /**
     * Created once with the MTCT resolver, the empty formatter and the flag true, then reused
     * until the field is cleared.
     */
    protected StringExUtils stringExUtils() {
        if (stringExUtils == null) {
            stringExUtils = new StringExUtils(appContext,
                    appContext.sessionState().backendDataState().stringExResolverMtct(),
                    NumberFormatter.EMPTY, true);
        }
        return stringExUtils;
    }

    @Override
    public void onComponentNotification(IComponent.Notification notification, AppConsts.DisconnectReason reason, String userMessage) {

    }

    @MessageHandlerTag
    private void onFRSessionTimer(FRSessionTimer message) {

        final long remainingTime = message.getSessionTimeRemaining();


        LoggerD.d("FrSessionTimer onFRSessionTimer1-->" + message);
        if (appContext != null && appContext.sessionState() != null) {
            appContext.sessionState().backendDataState().setRemainingSessionTime(remainingTime);
        }

        if (remainingSessionTimeListener != null) {

            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {

                    if (remainingSessionTimeListener != null) {
                        remainingSessionTimeListener.onRemainingSessionTime(PGCommonSessionMessagesHandlerComponent.this, remainingTime);
                    }
                }
            });
        }
    }

    @MessageHandlerTag
    private void onSessionLimitLogout(SessionLimitLogout message) {
        if (log.isLoggableD()) {
            log.d("SessionLimitLogout message " + message.toString());
        }

        ThreadUtils.performOnMainThread(() -> {
            final String popMessage = ResourcesManager.getString(RR_basepokerapp.string.session_limit_logout);
            appContext.app().performDisconnect(AppConsts.DisconnectReason.USER_KICKED, popMessage);
        });
    }


    @MessageHandlerTag
    private void onForceLogOutRequest(ForceLogOutRequest message) {

        LoggerD.d("ForceLogOutRequest onForceLogOutRequest-->" + message.toString());

        final IDialogPresenter dialogPresenter = BasicMessagePopupPresenter.okDialog("Self-Exclusion", "You have been logged out as you opted for Self-Exclusion", new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter basicMessagePopupPresenter, boolean b) {

            }
        });

        ThreadUtils.performOnMainThread(() ->{
            synchronized (appContext) {
                if (appContext.sessionState() != null) {
                    appContext.sessionState().gameManager().forcedSitOut(true);
                    appContext.sessionState().gameManager().quitInactiveTables();
                    appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, null);
                    DialogManager.removeAllGlobalPresenters();
                    DialogManager.showGlobalPresenter(dialogPresenter);
                }
            }

        });
    }

    @MessageHandlerTag
    public void handleTableReduceBalanceLimit(TableReduceBalanceLimit message) {

        LoggerD.d("tableReduceBalanceLimit CommonSession-->" + message);
        if (appContext != null && appContext.sessionState() != null) {
            appContext.sessionState().backendDataState().setTableReduceBalanceLimit(message);
        }
    }

    /**
     * Only sends the request. No listener is involved, so any result shows up only as state stored
     * elsewhere.
     */
    public void requestTableLimitBalance() {
        RequestTableLimitBalance requestTableLimitBalance = new RequestTableLimitBalance();
        send(requestTableLimitBalance);
    }

    /**
     * Called on the main thread with the remaining time from the latest FRSessionTimer message.
     */
    public interface RemainingSessionTimeListener {
        void onRemainingSessionTime(PGCommonSessionMessagesHandlerComponent component, long remainingSessionTime);
    }

    /**
     * Called on the handler thread, not the main thread, after type 1 settings are stored.
     */
    public interface ClientConfigSettingsUpdateListener {
        void onClientConfigUpdated();
    }

    /**
     * Both callbacks run on the main thread. onUserClubUpdated gets true for an approval and false
     * for a removal.
     */
    public interface UserClubUpdateListener {
        void onClubNameApproved(PGCommonSessionMessagesHandlerComponent component, UserClubs userClubs);

        void onUserClubUpdated(PGCommonSessionMessagesHandlerComponent component, boolean isUserJoined, UserClubs userClubs);
    }

    /**
     * Called on the main thread with the formatter map that was just stored.
     */
    public interface CurrencyDetailsUpdateListener {
        void onCurrencyDetailsUpdate(PGCommonSessionMessagesHandlerComponent component, NumberFormatterMap numberFormatterMap);
    }

    /**
     * Called on the main thread with the counts from each LobbyPlayerTableCounts message while
     * subscribed.
     */
    public interface PlayerTableCountsListener {
        void onPlayersTablesCount(PGCommonSessionMessagesHandlerComponent component, int players, int tables);
    }

}
