/*
 * Handles user-related server messages on the Real backend domain and sends user property changes
 * back to the server. Once the constructor registers the instance with the session backend, the
 * tagged handler methods copy incoming profile, property and login data into session state, force
 * disconnects, and show popups on the main thread. Each update method puts one or two property
 * keys into a Hashtable and sends it as an UpdateUserPropSettings message. onUserPropertySettings
 * reads those same keys back using the same value encodings. Only one LastLoginListener is held at
 * a time, and it is called on the main thread after a LastLoginTime message.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.context.state.ServerUserProfile;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;

import common.messages.RequestTerminateLoggedOnOtherMachine;
import common.messages.UserInfo;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import messages.ForceLogoutFromPartner;
import messages.GamingSessionTimedOutPopUp;
import messages.GamingSessionTimedOutPopUpAck;
import messages.LastLoginTime;
import messages.PlayerATHStrike;
import messages.RGLimitErrorMsg;
import messages.UpdateUserPropSettings;
import messages.UserPropertySettings;

public class PGCommonUserMessagesHandlerComponent extends BaseMessagesHandler implements IComponent {

    /**
     * Property keys shared by the parsing handler and the update methods. Incoming keys are
     * matched against them case-insensitively.
     */
    private static final String                     ENABLE_RIT_FEATURE_PREFERENCE = "ENABLE_RIT_FEATURE_PREFERENCE";
    private static final String                     HIDE_TABLE_REWARDS_DECK = "HIDE_TABLE_REWARDS_DECK";
    private static final String                     HIDE_TABLE_REWARDS_DECK_NUDGES = "HIDE_TABLE_REWARDS_DECK_NUDGES";
    private static final String                     PLAYER_REWARDS_RESTRICTED_FLAG = "PLAYER_REWARDS_RESTRICTED_FLAG";
    private static final String                     TD_BUYIN_OPTION = "TD_BUYIN_OPTION";
    private static final String DO_NOT_SHOW_BALANCE_REDUCTION_POPUP =
            "DO_NOT_SHOW_BALANCE_REDUCTION_POPUP";
            
    public static final String NAME = "PGCommonUserMessagesHandlerComponent";

    /**
     * Turns the error payload of an RGLimitErrorMsg into display text. It is built in the
     * constructor with a resource resolver and NumberFormatter.EMPTY.
     */
    StringExUtils stringExUtils = null;
    private final AppContext appContext;
    /**
     * Holds at most one listener. It is read inside a main-thread runnable, so it may change
     * between the message arriving and the callback running.
     */
    private LastLoginListener lastLoginListener;

    public interface LastLoginListener {
        void onLastLoginTime(PGCommonUserMessagesHandlerComponent sender);
    }

    public PGCommonUserMessagesHandlerComponent(final AppContext appContext_) {
        // Binds this handler to the Real backend domain.
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext_;
        // Registering with the session backend is what lets the methods tagged with
        // MessageHandlerTag receive messages.
        this.appContext.sessionState().backend().registerMessageHandler(this);
        stringExUtils =
                new StringExUtils(appContext_, StringExResolver.ResourceResolver(),
                        NumberFormatter.EMPTY, true);
    }

    /**
     * Replaces any listener set earlier rather than adding another one, and returns this so the
     * call can be chained.
     */
    public PGCommonUserMessagesHandlerComponent subscribeForLastLoginTime(final LastLoginListener lastLoginListener_) {
        lastLoginListener = lastLoginListener_;
        return this;
    }

    public void unsubscribeForLastLoginTime(){
        lastLoginListener = null;
    }

    @MessageHandlerTag
    protected void onUserInfo(final UserInfo msg_) {
        // Any account status other than 1, for example 0 or 2, falls through to PLAY.
        PokerGameMoneyType accountType;

        // account status 1 marks a real money account
        if (msg_.getProfile().getAccountStatus() == 1) {
            accountType = PokerGameMoneyType.REAL;
        } else {
            accountType = PokerGameMoneyType.PLAY;
        }

        // Each UserInfo message overwrites the currency, country, screen name and account type on
        // the shared server profile.
        ServerUserProfile serverUserProfile = appContext.sessionState().serverUserProfile();
        serverUserProfile.setUserCurrencyCode(msg_.getProfile().getAccountCurrencyCode());
        serverUserProfile.setUserCountry(msg_.getProfile().getUserInfo().getCountry());
        serverUserProfile.setScreenName(msg_.getProfile().getScreenName());
        serverUserProfile.setAccountType(accountType);
    }

    @SuppressWarnings("rawtypes")
    @MessageHandlerTag
    protected void onUserPropertySettings(final UserPropertySettings msg_) {
        // The map is untyped, so every key and value is cast to String below. The null check
        // returns before any reward-surfacing fallback runs.
        Set rs = msg_.getPropertySettings().entrySet();
        if (null == rs)
            return;

        // Records whether the rewards-restricted key appeared in this message. After the loop,
        // this decides whether the fallback connect runs.
        boolean isPlayerRewardsFlagPresent = false;
        for (Iterator i = rs.iterator(); (i.hasNext());) {
            Map.Entry item = (Map.Entry) i.next();
            if (((String)item.getKey()).equalsIgnoreCase(TD_BUYIN_OPTION)) {
                GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
                // When the brand config reports pokerT$ support, a value of "1" still sets
                // cash-buy-in-first to false. Without that support, "1" sets it to true. Any other
                // value, such as "0", gives false in both cases.
                if(appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().pokerT$Supported() &&
                        ((String)item.getValue()).equalsIgnoreCase("1")){
                    gameSettingsVo.setUseCashBuyInFirst(false);
                }else{
                    gameSettingsVo.setUseCashBuyInFirst(((String)item.getValue()).equalsIgnoreCase("1"));
                }
                // The settings object is read, changed and then written back through
                // setGameSettings, so the stored settings pick up the change.
                appContext.sessionState().userSettings().setGameSettings(gameSettingsVo);
            } else if (((String)item.getKey()).equalsIgnoreCase(HIDE_TABLE_REWARDS_DECK)) {
                //
                // Rewards Deck preferences
                //
                GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
                // The key means "hide", so the feature is enabled only when the value is "false".
                // A value of "TRUE" gives status false, which turns off both the deck and its
                // nudges. Enabling the deck leaves the nudge setting as it was.
                boolean status = ((String)item.getValue()).equalsIgnoreCase("false");
                gameSettingsVo.setRewardSurfacingFeatureEnabled(status);
                if (status == false) {
                    gameSettingsVo.setRewardSurfacingNudgeFeatureEnabled(status);
                }
                appContext.sessionState().userSettings().setGameSettings(gameSettingsVo);
            } else if (((String)item.getKey()).equalsIgnoreCase(HIDE_TABLE_REWARDS_DECK_NUDGES)) {
                GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
                // Nudges are enabled only when the hide value equals "false", ignoring case.
                gameSettingsVo.setRewardSurfacingNudgeFeatureEnabled(((String)item.getValue()).equalsIgnoreCase("false"));
                appContext.sessionState().userSettings().setGameSettings(gameSettingsVo);
            } else if(((String)item.getKey()).equalsIgnoreCase(ENABLE_RIT_FEATURE_PREFERENCE)) {
                GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
                // RITOption.getOption parses the stored value. updateRitFeatureValue writes this
                // key as "0" to "3".
                gameSettingsVo.setRitFeaturePreference(RITOption.getOption((String)item.getValue()));
                appContext.sessionState().userSettings().setGameSettings(gameSettingsVo);
            } else if(((String)item.getKey()).equalsIgnoreCase(DO_NOT_SHOW_BALANCE_REDUCTION_POPUP)) {
                GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
                // "1" turns on suppression of the balance reduction popup. Any other value turns
                // it off.
                gameSettingsVo.setDoNotShowTableBalancePopupEnabled(((String)item.getValue()).equalsIgnoreCase("1"));
                appContext.sessionState().userSettings().setGameSettings(gameSettingsVo);
            }
            // This is a separate if, not part of the else-if chain, and it is evaluated for every
            // entry.
            if (item.getKey() != null && ((String)item.getKey()).equalsIgnoreCase(PLAYER_REWARDS_RESTRICTED_FLAG)) {
                isPlayerRewardsFlagPresent = true;
                // Reward-surfacing status is handled only when the app config reports the feature
                // value 1.
                if(appContext.appConfig().getRewardSurfaceFeature() == 1) {
                    // only the first received value is applied
                    final String value = (String) item.getValue();
                    if (appContext.sessionState().getRewardSurfacingEnabledStatus() == null) {
                        appContext.sessionState().setRewardSurfacingEnabledStatus(
                                value == null ? "0" : value);
                        // The connection is requested only for a null or "0" value. A value such
                        // as "1" is stored as the status, but no connect happens.
                        if (value == null || (value != null && value.equalsIgnoreCase("0"))) {
                            PGRewardSurfacingComponent rewardSurfacingComponent =
                                    ((PGRewardSurfacingComponent) appContext.sessionState()
                                            .componentManager().getComponent(
                                                    "PGRewardSurfacingComponent"));
                            // The component is looked up by its string name and cast before
                            // connect is called.
                            rewardSurfacingComponent.connect();
                        }
                    }
                }
            }
        }
        // Without a "PLAYER_REWARDS_RESTRICTED_FLAG" setting, Reward Surfacing is treated as unrestricted
        // and the Reward Surface connection is requested.
        if (!isPlayerRewardsFlagPresent) {
            // This mirrors the null-value case above: the status becomes "0" and connect is
            // requested, but only if no status has been set yet.
            if (appContext.appConfig().getRewardSurfaceFeature() == 1){
                if (appContext.sessionState().getRewardSurfacingEnabledStatus() == null){
                    appContext.sessionState().setRewardSurfacingEnabledStatus("0");
                    PGRewardSurfacingComponent rewardSurfacingComponent = ((PGRewardSurfacingComponent)appContext.sessionState().componentManager().getComponent("PGRewardSurfacingComponent"));
                    rewardSurfacingComponent.connect();
                }
            }
        }
    }

    /**
     * The "1"/"0" encoding matches what the TD_BUYIN_OPTION branch of onUserPropertySettings
     * reads.
     */
    public void updateTournamentDollarsValue(boolean isUseTournamentDollars){
        String value = isUseTournamentDollars?
                "1":"0";
        Hashtable<String,String> properties = new Hashtable<String, String>();
        properties.put(TD_BUYIN_OPTION,value);
        UpdateUserPropSettings updateUserPropSettings = new UpdateUserPropSettings();
        updateUserPropSettings.setPropertySettings(properties);
        send(updateUserPropSettings);
    }

    /**
     * The value is inverted because the key means "hide": showing the deck sends "false". Hiding
     * the deck also sends "true" for the nudge key, which matches the parse side turning nudges
     * off whenever the deck is hidden.
     */
    public void updateRewardsDeckValue(boolean isPlayerRewardsDataShownAtTables){
    	String value = isPlayerRewardsDataShownAtTables? 
    			"false":"true";
    	Hashtable<String,String> properties = new Hashtable<String, String>();
    	properties.put(HIDE_TABLE_REWARDS_DECK, value);
    	if (isPlayerRewardsDataShownAtTables == false)
    		properties.put(HIDE_TABLE_REWARDS_DECK_NUDGES, value);
    	UpdateUserPropSettings updateUserPropSettings = new UpdateUserPropSettings();
    	updateUserPropSettings.setPropertySettings(properties);
    	send(updateUserPropSettings);
    }
    
    /**
     * Sends only the nudge key, inverted the same way, so the deck setting is left unchanged.
     */
    public void updateRewardsDeckNudgeValue(boolean isPlayerRewardsTableNudgesAtTables){
    	String value = isPlayerRewardsTableNudgesAtTables? 
    			"false":"true";
    	Hashtable<String,String> properties = new Hashtable<String, String>();
    	properties.put(HIDE_TABLE_REWARDS_DECK_NUDGES, value);
    	UpdateUserPropSettings updateUserPropSettings = new UpdateUserPropSettings();
    	updateUserPropSettings.setPropertySettings(properties);
    	send(updateUserPropSettings);
    }

    @MessageHandlerTag
    protected void onRequestTerminateLoggedOnOtherMachineHandler(final RequestTerminateLoggedOnOtherMachine msg_) {
        // The disconnect runs on the main thread with reason USER_KICKED and the "logged in with
        // another client" text.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                String body = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_are_logged_in_to_the_poker_system_with_another_client);
                appContext.app().performDisconnect(AppConsts.DisconnectReason.USER_KICKED, body);
            }
        });
    }
    
    @MessageHandlerTag
    protected void onForceLogoutFromPartnerMessageHandler(final ForceLogoutFromPartner msg_) {
        // Handled the same way as RequestTerminateLoggedOnOtherMachine, with the same reason and
        // the same text.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                String body = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_are_logged_in_to_the_poker_system_with_another_client);
                appContext.app().performDisconnect(AppConsts.DisconnectReason.USER_KICKED, body);
            }
        });
    }

    @MessageHandlerTag
    protected void onLastLoginTime(LastLoginTime msg) {
        // The login time is stored only when session state exists, but the listener is notified
        // either way.
        if(appContext.sessionState()!=null)
             appContext.sessionState().backendDataState().setLastLoginTime(msg.getLastLoginTime());

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs. Unsubscribing before then means no
                // callback is made.
                if (lastLoginListener != null) {
                    lastLoginListener.onLastLoginTime(PGCommonUserMessagesHandlerComponent.this);
                }
            }
        });
    }

    @MessageHandlerTag
    protected void onRGLimitErrorMsg(final RGLimitErrorMsg msg_) {
        // The RG limit response flag is set on the receiving thread before the dialog is built.
        // Only showing the dialog is moved to the main thread.
        appContext.sessionState().userSettings().setReceivedRGLimitResponse(true);
        String message_ = stringExUtils.makeString(msg_.getErrorMsg());
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(
                ResourcesManager.getString(RR_basepokerapp.string.common_error), message_);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    @MessageHandlerTag
    protected void onGamingSessionTimedOutPopUp(GamingSessionTimedOutPopUp msg_) {
        // The duration in minutes is passed twice, filling two placeholders in the localized
        // message.
        String sessionDuration = String.valueOf(msg_.getSessionTimeOutDurationInMins());
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_info),
                String.format(ResourcesManager.getString( RR_basepokerapp.string.poker_session_timeout_popup_message),sessionDuration,sessionDuration),
                new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter_, boolean isConfirmed_) {
                        // The acknowledgement is sent however the popup is closed, because
                        // isConfirmed_ is not checked.
                        send(new GamingSessionTimedOutPopUpAck());
                    }
                });
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }


    /**
     * Component notifications have no effect on this handler.
     */
    @Override
    public void onComponentNotification(Notification type, AppConsts.DisconnectReason disconnectReason, String disconnectMessage) {
    }

    public void updateRitFeatureValue(RITOption ritOption) {
        Hashtable<String,String> properties = new Hashtable<String, String>();
        // A null option returns without sending anything.
        if (ritOption == null)
            return;
        // The four known options map to "0" through "3". Any other option sends an update with an
        // empty property map.
        if (ritOption == RITOption.RIT_NEVER) {
            properties.put(ENABLE_RIT_FEATURE_PREFERENCE, "0");
        } else if (ritOption == RITOption.RIT_ALWAYS) {
            properties.put(ENABLE_RIT_FEATURE_PREFERENCE, "1");
        } else if (ritOption == RITOption.RIT_TABLE_ON) {
            properties.put(ENABLE_RIT_FEATURE_PREFERENCE, "2");
        } else if (ritOption == RITOption.RIT_TABLE_OFF) {
            properties.put(ENABLE_RIT_FEATURE_PREFERENCE, "3");
        }
        UpdateUserPropSettings updateUserPropSettings = new UpdateUserPropSettings();
        updateUserPropSettings.setPropertySettings(properties);
        send(updateUserPropSettings);
    }

    @MessageHandlerTag
    protected void onPlayerATHStrike(PlayerATHStrike msg) {
        // getTime() gives the block expiry as a long, which is stored in the backend data state.
        long expireTime_ = msg.getAthBlockExpireTime().getTime();

        // Both null checks guard only the store. The expiry has already been read from the message
        // before them.
        if (this.appContext != null) {
            if (this.appContext.sessionState() != null) {
                this.appContext.sessionState().backendDataState().setAthBlockExpireTime(expireTime_);
            }
        }
    }

    /**
     * The "1"/"0" encoding matches what the DO_NOT_SHOW_BALANCE_REDUCTION_POPUP branch of
     * onUserPropertySettings reads.
     */
    public void updateDoNotShowTableBalancePopupEnabled(boolean isEnabled){
        String value = isEnabled? 
                "1":"0";
        Hashtable<String,String> properties = new Hashtable<>();
        properties.put(DO_NOT_SHOW_BALANCE_REDUCTION_POPUP,value);
        UpdateUserPropSettings updateUserPropSettings = new UpdateUserPropSettings();
        updateUserPropSettings.setPropertySettings(properties);
        send(updateUserPropSettings);
    }

}
