/*
 * Builds and maintains the table-info menu for one poker table, and answers the user's picks from
 * it. A map of menu items keyed by tag is filled from the landscape, portrait, casino-game or
 * disconnected layouts. The subclass's makeActiveProposal then publishes that menu as the active
 * proposal through the TableActionProposalCenter. Table events add or remove the sit-in/sit-out
 * items, and chat results build a hand history. Responses to the active proposal are turned into
 * center events or into edits of the stored user game settings. While attached, the state also
 * listens for user-settings changes so that the game settings it carries stay filtered and
 * current.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.NotificationGeneric;
import com.zenrino.core.notifications.NotificationListener;
import com.zenrino.customization.delegates.TableInfoGameRulesDelegate;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo;
import com.zenrino.poker.common.proposals.pg.PGTableChatHelper;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.common.proposals.state.vo.TableInfoSitInOutButtonVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.ui.state.ITableActivityStateAction;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.poker.vo.PokerChatEventType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class BaseTableActionTableInfoProposalState extends BaseTableActionProposalState implements NotificationListener<NotificationGeneric> {

    /**
     * Set each time defaultButtons runs, from the regulation config; when null, no GAME_RULES item
     * is offered and a GAME_RULES button response does nothing.
     */
    private TableInfoGameRulesDelegate gameRulesActionHandler;
    /**
     * Most hand-result texts kept in historyList; when the list is full, the oldest entry is
     * dropped before a new one is added.
     */
    private static final int HISTORY_STRINGS_LIMITATION = 20;
    /**
     * Proposal currently published to the center; null until a subclass makes one and again after
     * onDetached. Most event and response handling is skipped while it is null.
     */
    protected BaseTableInfoProposal activeProposal;
    /**
     * Hand-result texts, oldest first, capped at HISTORY_STRINGS_LIMITATION entries.
     */
    private ArrayList<String> historyList = new ArrayList<String>();
    protected boolean hideMenu = false;
    protected boolean disconnected   = false;
    /**
     * Menu items keyed by their tag id, so adding an item with an existing tag replaces it. Being
     * a HashMap, getButtonsCopy returns items in hash order, not insertion order.
     */
    private HashMap<Integer, TableInfoMenuItem> buttonStatesMap = new HashMap<Integer, TableInfoMenuItem>();
    /**
     * Starting data for proposals; its gameSettingsVo field is replaced whenever the user settings
     * change.
     */
    protected final BaseTableInfoDataVo baseData;
    private BaseUserSettings userSettings;
    /**
     * Read once from the app config at construction and used for every later layout choice.
     */
    private boolean isPortraitModeEnabled;
    /**
     * Entry captured at construction and used only to choose between portrait layouts; it is not
     * refreshed when the center changes.
     */
    private IGameTableEntry activeGameTableEnty;
    /**
     * Set only by the boolean constructor and recreateMenuButtons. It is still false while the
     * chained constructor builds the first menu, so the dummy menu appears only after the rebuild.
     */
    protected boolean isDummyTable;

    /**
     * Web-game tables get null game settings, because the filtered settings are only built for
     * other entries. Portrait mode with a web entry starts in the casino-game layout, which also
     * publishes a proposal by calling the abstract makeActiveProposal. Other portrait tables start
     * with the portrait buttons, and everything else with the landscape buttons. Overrides called
     * from here run before any subclass field initializers.
     */
    public BaseTableActionTableInfoProposalState(
            final AppContext appContext,
            Object owner,
            final int tableId,
            final String customTitle,
            final String casinoGameId,
            final NumberFormatter moneyFormatter,
            final String casinoGameEntryTypeName,
            final MtctCategory category,
            final BaseUserSettings userSettings,
            TableActionProposalCenter center) {
        // The proposal-state name embeds the table id, so each table's state gets its own name.
        super("BaseTableActionTableInfoProposalState" + tableId, appContext, owner, center);

        // filterSettingsVo reads the center field, so it relies on the superclass constructor
        // having stored the center already.
        baseData = new BaseTableInfoDataVo(
                tableId,
                customTitle,
                casinoGameId,
                moneyFormatter,
                category,
                center.getGameTableEntry() instanceof WebGameTableEntry ? null : filterSettingsVo(userSettings.gameSettings()),
                casinoGameEntryTypeName,
                null,
                center.getGameTableEntry()
        );
        this.userSettings = userSettings;

        // The chosen layout depends on both this flag and whether the center already has a table
        // entry; with no entry, the landscape buttons are used even in portrait mode.
        isPortraitModeEnabled = appContext.appConfig().isPortraitEnabled();
        activeGameTableEnty = center.getGameTableEntry();
        if (isPortraitModeEnabled && activeGameTableEnty != null) {
            if (activeGameTableEnty instanceof WebGameTableEntry) {
                showCasinoGameDefaultState();
            }
            else {
                restorePortraitDefaultButtons();
            }
        } else {
            restoreDefaultButtons();
        }

        // Only these two event types are put in the mask; handleEvent also has a branch for
        // INFO_SHOW_REDUCE_FUNDS.
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON, TableProposalEventType.CHAT_NOTIFICATION);
    }

    /**
     * Same as the first constructor, except that it records a poker type in the base data and
     * always filters the game settings, including for web-game entries.
     */
    public BaseTableActionTableInfoProposalState(
            final AppContext appContext,
            Object owner,
            final int tableId,
            final String customTitle,
            final String casinoGameId,
            final NumberFormatter moneyFormatter,
            final String casinoGameEntryTypeName,
            final MtctCategory category,
            final BaseUserSettings userSettings,
            TableActionProposalCenter center,
            final PokerGameType pokerType) {
        super("BaseTableActionTableInfoProposalState" + tableId, appContext, owner, center);

        baseData = new BaseTableInfoDataVo(
                tableId,
                customTitle,
                casinoGameId,
                moneyFormatter,
                category,
                filterSettingsVo(userSettings.gameSettings()),
                casinoGameEntryTypeName,
                pokerType,
                center.getGameTableEntry());
        this.userSettings = userSettings;

        isPortraitModeEnabled = appContext.appConfig().isPortraitEnabled();
        activeGameTableEnty = center.getGameTableEntry();
        if (isPortraitModeEnabled && activeGameTableEnty != null) {
            if (activeGameTableEnty instanceof WebGameTableEntry) {
                showCasinoGameDefaultState();
            }
            else {
                restorePortraitDefaultButtons();
            }
        } else {
            restoreDefaultButtons();
        }

        this.eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON, TableProposalEventType.CHAT_NOTIFICATION);
    }


        /**
         * Builds through the first constructor, then records the dummy flag and rebuilds the menu,
         * so that the flag can affect the portrait layout.
         */
        public BaseTableActionTableInfoProposalState(final AppContext appContext,
                                                     Object owner,
                                                     final int tableId,
                                                     final String customTitle,
                                                     final String casinoGameId,
                                                     final NumberFormatter moneyFormatter,
                                                     final String casinoGameEntryTypeName,
                                                     final MtctCategory category,
                                                     final BaseUserSettings userSettings,
                                                     TableActionProposalCenter center,
                                                     boolean isDummyTable) {
        this(appContext, owner, tableId, customTitle, casinoGameId, moneyFormatter, casinoGameEntryTypeName, category, userSettings, center);
        this.isDummyTable = isDummyTable;
        // Needed because defaultPortraitButtons read isDummyTable as false while the chained
        // constructor ran.
        recreateMenuButtons(isDummyTable);
    }

    /**
     * Clears the map and fills it with the default layout for the current orientation. It does not
     * publish a proposal, so the caller must trigger makeActiveProposal for the change to be
     * shown.
     */
    public void recreateMenuButtons(boolean isDummyTable) {
        this.isDummyTable = isDummyTable;
        buttonStatesMap.clear();
        if (isPortraitModeEnabled) {
            restorePortraitDefaultButtons();
        } else {
            restoreDefaultButtons();
        }
    }

    /**
     * Returns a copy of the given settings with the ante and blind auto-post values fixed by table
     * type, so the user's stored settings are not changed. Web entries and non-short-deck tables
     * get auto-post ante off. Short-deck tables get ante on and a null blind setting. Any entry
     * that is not a web entry is cast to a cash game entry, and a null entry takes the ante-off
     * branch.
     */
    protected GameSettingsVo filterSettingsVo(GameSettingsVo src) {
        GameSettingsVo result = new GameSettingsVo(src);

        if (center.getGameTableEntry() instanceof WebGameTableEntry) {
            result.setAutoPostAnte(false);
        } else {
            // cash game defaults here
            CashGameTableEntry entry = (CashGameTableEntry)center.getGameTableEntry();
            if (entry != null && entry.getTableInfo().spec.pokerType == PokerGameType.SHORT_DECK) {
                result.setAutoPostAnte(true);
                result.setAutoPostBlind(null);
            }
            else {
                result.setAutoPostAnte(false);
            }
        }

        return result;
    }

    /**
     * Listening starts here rather than in the constructor, so settings changes before attachment
     * are not seen. A proposal made earlier is republished to the newly given center.
     */
    @Override
    public void onAttached(TableActionProposalCenter center) {
        userSettings.addListener(BaseTableActionTableInfoProposalState.this);
        this.center = center;
        if (activeProposal != null) {
            this.center.putCookedProposal(activeProposal.getType(), activeProposal);
        }
    }

    @Override
    public void onDetached() {
        if (userSettings != null) {
            userSettings.removeListener(BaseTableActionTableInfoProposalState.this);
        }
        // Withdraws and forgets the proposal, so a later onAttached republishes nothing until a
        // subclass makes a new one.
        removeProposalIfAny();
    }

    /**
     * Runs under the shared grandLock. Notifications whose event is not a UserSettings object are
     * ignored.
     */
    @Override
    public void onNotification(NotificationGeneric notification, Object event) {
        synchronized (grandLock) {
            if (!(event instanceof UserSettings)) {
                return;
            }
            // The same filtered copy goes into both baseData and the live proposal's data, so
            // later copies from getNewBaseData carry the new values.
            GameSettingsVo gameSettingsVo = filterSettingsVo(((UserSettings) event).gameSettings());
            baseData.gameSettingsVo = gameSettingsVo;
            if (activeProposal != null) {
                activeProposal.getBaseData().gameSettingsVo = gameSettingsVo;
            }
        }
    }

    /**
     * Events are dropped whenever there is no active proposal or it has no base data, so events
     * that arrive before the first proposal have no effect.
     */
    @Override
    public void handleEvent(TableProposalEventType type, Object data) {
        if (log.isLoggableD()) {
            log.d("handleEvent " + type + ": "+ data);
        }
        if (activeProposal != null && activeProposal.getBaseData() != null) {
            switch (type) {
                case INFO_SHOW_SIT_IN_OUT_BUTTON: {

                    // A null value removes both buttons. isSitOut set to true shows SIT_OUT and
                    // removes SIT_IN, and false does the opposite, so at most one of the two is
                    // ever in the map.
                    TableInfoSitInOutButtonVo vo = (TableInfoSitInOutButtonVo) data;

                    // SIT_IN Button
                    if (vo != null && !vo.isSitOut)
                    {
                        String buttonTitle = ResourcesManager.getString(RR_basepokerapp.string.table_action_sit_in);
                        TableInfoMenuItem btn = new TableInfoMenuItem(TableInfoMenuItemTag.SIT_IN.getId(), buttonTitle);
                        addButton(btn);
                    } else {
                        removeButton(TableInfoMenuItemTag.SIT_IN.getId());
                    }

                    // SIT OUT Button
                    if (vo != null && vo.isSitOut)
                    {
                        String buttonTitle = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sit_out);
                        TableInfoMenuItem btn = new TableInfoMenuItem(TableInfoMenuItemTag.SIT_OUT.getId(), buttonTitle);
                        addButton(btn);
                    } else {
                        removeButton(TableInfoMenuItemTag.SIT_OUT.getId());
                    }
                    // Republishes from a copy of the current proposal data so that the changed
                    // button set is shown.
                    makeActiveProposal(getNewBaseData());
                    break;
                }
                case CHAT_NOTIFICATION: {
                    PGTableChatHelper.ChatVo ch = (PGTableChatHelper.ChatVo)data;

                    // Only RESULTS and SHOW_CARDS chat events reach the history; for these, the
                    // data is expected to be a ChatResultsVo.
                    if (ch.eventType == PokerChatEventType.RESULTS || ch.eventType == PokerChatEventType.SHOW_CARDS) {
                        onChatResultEvent((PGTableChatHelper.ChatResultsVo)ch);
                    }

                    break;
                }
                case INFO_SHOW_REDUCE_FUNDS : {
                    System.out.println("show reduce funds");
                    break;
                }
            }
        }
    }

    /**
     * Only responses whose original proposal is the current activeProposal object are handled;
     * replies to an older, replaced proposal are ignored. Each response kind is mapped to a
     * settings update, a center event, or a delegate call.
     */
    @Override
    public void handleProposalResponse(ITableActionResponse response) {

        //
        // make sure the response is associated with our proposal
        //
        if (response.originalProposal() == activeProposal) {

            if (response instanceof BaseTableInfoProposal.Response) {

                //
                // change settings
                //
                BaseTableInfoProposal.Response mrp = (BaseTableInfoProposal.Response)response;
                if (mrp.getSettingsDeltaVo() != null)
                    updateSettings(mrp.getSettingsDeltaVo());
            } else if (response.getClass() == BaseTableInfoProposal.LeaveResponse.class) {

                // When the app config exists, the table is a cash game and anti-table-hopping is
                // enabled, leaving is first sent as ATH_CAN_LEAVE_TABLE instead of
                // INFO_LEAVE_TABLE.
                if (appContext.appConfig() != null && (center.getGameTableEntry().getTableEntryType() == PokerGameEntryType.CASH) && appContext.appConfig().isAntiTableHoppingEnabled()) {
                    center.handleEvent(this, TableProposalEventType.ATH_CAN_LEAVE_TABLE, null);
                } else {
                    center.handleEvent(this, TableProposalEventType.INFO_LEAVE_TABLE, null);
                }
            } else if (response.getClass() == BaseTableInfoProposal.AthResponse.class) {
                BaseTableInfoProposal.AthResponse ar = (BaseTableInfoProposal.AthResponse)response;
                // The ATH reply forwards its own event type, with the yes/ok value as the event
                // data.
                Object param = ar.getYesOrOk();
                center.handleEvent(this, ar.getType(), param);
            } else if (response.getClass() == BaseTableInfoProposal.SitInResponse.class) {

                // The payload value false marks a sit-in press; SitOutResponse sends true.
                center.handleEvent(this, TableProposalEventType.INFO_SIT_IN_OUT_BUTTON_PRESSED, new TableInfoSitInOutButtonVo.Response(false));
            } else if (response.getClass() == BaseTableInfoProposal.SitOutResponse.class) {

                // The same anti-table-hopping check as for leaving routes sit-out through
                // ATH_CAN_SIT_OUT, with the same true payload.
                if (appContext.appConfig() != null && (center.getGameTableEntry().getTableEntryType() == PokerGameEntryType.CASH) && appContext.appConfig().isAntiTableHoppingEnabled()) {
                    center.handleEvent(this, TableProposalEventType.ATH_CAN_SIT_OUT, new TableInfoSitInOutButtonVo.Response(true));
                } else {
                    center.handleEvent(this, TableProposalEventType.INFO_SIT_IN_OUT_BUTTON_PRESSED, new TableInfoSitInOutButtonVo.Response(true));
                }
            } else if (response.getClass() == BaseTableInfoProposal.ButtonResponse.class) {
                BaseTableInfoProposal.ButtonResponse mrp = (BaseTableInfoProposal.ButtonResponse) response;
                if (mrp.getButtonTag() == TableInfoMenuItemTag.GAME_RULES){
                    if (gameRulesActionHandler != null) {
                        gameRulesActionHandler.performAction(appContext, this.center.getGameTableEntry());
                    }
                }
            } else if (response.getClass() == BaseTableInfoProposal.RegulationButtonResponse.class) {
                final BaseTableInfoProposal.RegulationButtonResponse buttonResp = (BaseTableInfoProposal.RegulationButtonResponse) response;
                // The delegate is taken now, but the click is handled later, inside a table state
                // action posted to the game manager that passes in the current TableActivityState.
                final IRegulationIconsViewDelegate regButtonHandler = appContext.factoryClub().primitiveFactory().getRegulationViewDelegate();

                appContext.sessionState().gameManager().postTableStateAction(new ITableActivityStateAction() {
                    @Override
                    public void performAction(TableActivityState state) {
                        regButtonHandler.handleTableRegViewIconClick(state, buttonResp.getButtonTag());
                    }
                });
            } else if (response.getClass() == BaseTableInfoProposal.RegulationButtonResponse.class) {

                center.handleEvent(this, TableProposalEventType.INFO_SIT_IN_OUT_BUTTON_PRESSED, new TableInfoSitInOutButtonVo.Response(false));
            } else if (response instanceof BaseTableInfoProposal.GameSettingsResponse) {
                // Game-settings responses with no delta are ignored.
                BaseTableInfoProposal.GameSettingsResponse gsr = (BaseTableInfoProposal.GameSettingsResponse)response;
                if (gsr.getgameSettingsDeltaVo()!= null)
                    updateGameSettings(gsr.getgameSettingsDeltaVo());
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////
    //
    //                         S U P P O R T    M E T H O D S
    //
    // *****************************************************************************************
    // *****************************************************************************************
    //                                      M E N U
    // *****************************************************************************************
    // *****************************************************************************************
    //////////////////////////////////////////////////////////////////////////////////////

    // Copy of the active proposal's data, or the base data when there is no active proposal
    protected BaseTableInfoDataVo getNewBaseData() {

        // With no active proposal, this returns baseData itself and not a copy, so changes to the
        // result then change baseData.
        return (activeProposal != null) ?
                new BaseTableInfoDataVo(activeProposal.getBaseData()) :
                baseData;
    }

    //
    // withdraw the active proposal from the center, if there is one
    //
    private void removeProposalIfAny() {
        if (activeProposal != null) {
            // Putting null under the proposal's type clears it from the center before the
            // reference is dropped.
            center.putCookedProposal (activeProposal.getType(), null);
            activeProposal = null;
        }
    }

    /**
     * Starts from a copy of the session's current game settings, changes the one item named in the
     * delta, and stores the whole copy back. Item ids with no case are stored back unchanged.
     */
    private void updateSettings(TableInfoSettingsDataChangedVo settingsDeltaVo) {
        //
        //  Take the current state, and apply deltas to it
        //

        GameSettingsVo gameSettingsVo = new GameSettingsVo(appContext.sessionState().userSettings().gameSettings());

        switch (settingsDeltaVo.itemId) {
            // Turning blinds on or off also applies the same value to antes. For example,
            // switching AUTO_POST_BLINDS to false sets both the blind and the ante auto-post to
            // false.
            case AUTO_POST_BLINDS:
                gameSettingsVo.setAutoPostBlind(settingsDeltaVo.switcherValue);
                // FALL THROUGH TO AUTO_POST_ANTES
            case AUTO_POST_ANTES:
                gameSettingsVo.setAutoPostAnte(settingsDeltaVo.switcherValue);
                break;

            case AUTO_MUCK:
                gameSettingsVo.setAutoMuck(settingsDeltaVo.switcherValue);
                break;

            case SOUND:
                gameSettingsVo.setSoundEnabled(settingsDeltaVo.switcherValue);
                break;

            case TABLE_AUTO_FOCUS:
                gameSettingsVo.setTableAutoFocusEnabled(settingsDeltaVo.switcherValue);
                break;

            case VIBRATE:
                gameSettingsVo.setVibrateEnabled(settingsDeltaVo.switcherValue);
                break;

            case FOUR_COLOR_DECK:
                gameSettingsVo.setFourColorDeck(settingsDeltaVo.switcherValue);
                break;

            // Landscape bet buttons use buttonValue; updateGameSettings writes the portrait
            // buttons from portraitBetButtonValue.
            case PREFLOP_BUTTON_2:
                gameSettingsVo.setPreFlopButton2(settingsDeltaVo.buttonValue);
                break;
            case PREFLOP_BUTTON_3:
                gameSettingsVo.setPreFlopButton3(settingsDeltaVo.buttonValue);
                break;
            case POSTFLOP_BUTTON_2:
                gameSettingsVo.setPostFlopButton2(settingsDeltaVo.buttonValue);
                break;
            case POSTFLOP_BUTTON_3:
                gameSettingsVo.setPostFlopButton3(settingsDeltaVo.buttonValue);
                break;

        }

        appContext.sessionState().userSettings().setGameSettings(gameSettingsVo);
    }

    /**
     * Applies one portrait or game-settings change to a copy of the session settings. Toggles take
     * toggleValue, style choices take gameOptions, and bet buttons take portraitBetButtonValue.
     */
    private void updateGameSettings(TableGameSettingsDataChangeVo settingsDeltaVo) {
        GameSettingsVo gameSettingsVo = new GameSettingsVo(appContext.sessionState().userSettings().gameSettings());

        switch (settingsDeltaVo.gameSettingsId) {

            case AUTO_MUCK:
                gameSettingsVo.setAutoMuck(settingsDeltaVo.toggleValue);
                break;

            case SOUND:
                gameSettingsVo.setSoundEnabled(settingsDeltaVo.toggleValue);
                break;

            case TABLE_AUTO_FOCUS:
                gameSettingsVo.setTableAutoFocusEnabled(settingsDeltaVo.toggleValue);
                break;

            case VIBRATE:
                gameSettingsVo.setVibrateEnabled(settingsDeltaVo.toggleValue);
                break;

            case CARD_BACK_ID:
                gameSettingsVo.setCardBackStyle(settingsDeltaVo.gameOptions);
                break;

            case CARD_FRONT_ID:
                gameSettingsVo.setCardFrontStyle(settingsDeltaVo.gameOptions);
                break;

            case TABLE_BACKGROUND_ID:
                gameSettingsVo.setTableBckgrndStyle(settingsDeltaVo.gameOptions);
                break;

            case TABLE_ZOOM_ID:
                gameSettingsVo.setTableZoomStyle(settingsDeltaVo.gameOptions);
                break;
            case PREFLOP_BUTTON_1:
                gameSettingsVo.setPortPreFlopButton1(settingsDeltaVo.portraitBetButtonValue);
                break;
            case PREFLOP_BUTTON_2:
                gameSettingsVo.setPortPreFlopButton2(settingsDeltaVo.portraitBetButtonValue);
                break;
            case PREFLOP_BUTTON_3:
                gameSettingsVo.setPortPreFlopButton3(settingsDeltaVo.portraitBetButtonValue);
                break;
            case POSTFLOP_BUTTON_1:
                gameSettingsVo.setPortPostFlopButton1(settingsDeltaVo.portraitBetButtonValue);
                break;
            case POSTFLOP_BUTTON_2:
                gameSettingsVo.setPortPostFlopButton2(settingsDeltaVo.portraitBetButtonValue);
                break;
            case POSTFLOP_BUTTON_3:
                gameSettingsVo.setPortPostFlopButton3(settingsDeltaVo.portraitBetButtonValue);
                break;
            case RAISE_BAR:
                gameSettingsVo.setRaiseBarEnabled(settingsDeltaVo.toggleValue);
                break;
            case THROW_ANIMATION:
                gameSettingsVo.setThrowAnimEnabled(settingsDeltaVo.toggleValue);
                break;
            case RABBIT_FEATURE:
                gameSettingsVo.setRabbitFeatureEnabled(settingsDeltaVo.toggleValue);
                break;
            // The main reward-surfacing toggle also sets the nudge feature to the same value,
            // while the nudge toggle changes only the nudge.
            case REWARD_SURFACING_FEATURE:
                gameSettingsVo.setRewardSurfacingFeatureEnabled(settingsDeltaVo.toggleValue);
                gameSettingsVo.setRewardSurfacingNudgeFeatureEnabled(settingsDeltaVo.toggleValue);
                break;
            case REWARD_SURFACING_NUDGE_FEATURE:
                gameSettingsVo.setRewardSurfacingNudgeFeatureEnabled(settingsDeltaVo.toggleValue);
                break;
            case DISPLAY_BIG_BLINDS:
                gameSettingsVo.setDisplayBigBlinds(settingsDeltaVo.toggleValue);
                break;
            case BET_SLIDER_TAP_TO_INCREMENT:
                gameSettingsVo.setBetSliderTapToIncrementEnabled(settingsDeltaVo.toggleValue);
                break;
            // The four RIT options are separate ids, and each sets the single RIT preference to a
            // fixed value.
            case RIT_FEATURE_OPTION_NEVER:
                gameSettingsVo.setRitFeaturePreference(RITOption.RIT_NEVER);
                break;
            case RIT_FEATURE_OPTION_ALWAYS :
                gameSettingsVo.setRitFeaturePreference(RITOption.RIT_ALWAYS);
                break;
            case RIT_FEATURE_OPTION_DEFAULT_ON_TABLE:
                gameSettingsVo.setRitFeaturePreference(RITOption.RIT_TABLE_ON);
                break;
            case RIT_FEATURE_OPTION_DEFAULT_OFF_TABLE:
                gameSettingsVo.setRitFeaturePreference(RITOption.RIT_TABLE_OFF);
                break;

        }
        // The raw delta is handed to the user settings before the full settings are stored.
        appContext.sessionState().userSettings().setDeltaVoGameSettings(settingsDeltaVo);
        appContext.sessionState().userSettings().setGameSettings(gameSettingsVo);
    }

    /**
     * Builds one entry as the hand-number label, the hand number, a newline, then all messages
     * joined with no separator. Results that arrive while there is no active proposal are not
     * recorded.
     */
    private void onChatResultEvent(PGTableChatHelper.ChatResultsVo data) {
        if (null == activeProposal) {
            return;
        }
        StringBuffer text = new StringBuffer();
        text.append(ResourcesManager.getString(RR_basepokerapp.string.table_handno));
        text.append(data.handNo);
        text.append("\n");
        for (String message : data.messages) {
            text.append(message);
        }
        String txt = text.toString();
        // Keeps the cap: for example, the 21st result removes the oldest entry first, so the list
        // stays at 20.
        if (historyList.size() >= HISTORY_STRINGS_LIMITATION) {
            historyList.remove(0);
        }
        historyList.add(txt);
        StringBuffer history = new StringBuffer();
        // Builds the text from newest to oldest, with a blank line after each entry, so the latest
        // hand is shown first.
        for (int i = historyList.size() - 1; i >= 0; i--) {
            history.append(historyList.get(i));
            history.append("\n\n");
        }
        String historyText = history.toString();
        updateHistory(historyText);
    }

    /**
     * A null item is ignored; an item with an existing tag overwrites the earlier item.
     */
    protected void addButton(TableInfoMenuItem tableInfoMenuItem) {
        if (tableInfoMenuItem != null) {
            buttonStatesMap.put(tableInfoMenuItem.getTag(),  tableInfoMenuItem);
        }
    }

    protected void disableButton(TableInfoMenuItem tableInfoMenuItem) {

        if ((tableInfoMenuItem != null) &&
            (tableInfoMenuItem.getTag() == TableInfoMenuItemTag.REDUCE_FUNDS.getId()))
        {
            buttonStatesMap.get(tableInfoMenuItem.getTag()).setButtonTitle("hello");
        }
    }

    /**
     * Removing a tag that is not present leaves the map unchanged.
     */
    protected void removeButton(int id) {
        buttonStatesMap.remove(id);
    }

    /**
     * Returns a new list, so callers can change it without changing the menu map.
     */
    protected Collection<TableInfoMenuItem> getButtonsCopy() {
        return new ArrayList<TableInfoMenuItem>(buttonStatesMap.values());
    }

    /**
     * Sets both flags and swaps the whole menu for a reduced one. Portrait tables with an entry
     * get lobby and leave; otherwise settings and leave are shown. Unlike defaultState, this
     * publishes the proposal right away.
     */
    public void showDisconnectedState() {
        disconnected = true;
        hideMenu = true;
        buttonStatesMap.clear();
        if (isPortraitModeEnabled && activeGameTableEnty!= null) {
            String lobby = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
            TableInfoMenuItem lobbyItem = new TableInfoMenuItem(TableInfoMenuItemTag.LOBBY.getId(), lobby);
            addButton(lobbyItem);

            String leave = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_leave);
            TableInfoMenuItem leaveItem = new TableInfoMenuItem(TableInfoMenuItemTag.LEAVE.getId(), leave);
            addButton(leaveItem);

        } else {
            String settings = ResourcesManager.getString(RR_basepokerapp.string.common_settings);
            TableInfoMenuItem settingsItem = new TableInfoMenuItem(TableInfoMenuItemTag.SETTINGS.getId(), settings);
            addButton(settingsItem);

            String leave = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_leave);
            TableInfoMenuItem leaveItem = new TableInfoMenuItem(TableInfoMenuItemTag.LEAVE.getId(), leave);
            addButton(leaveItem);
        }
        // Publishes at once so that the reduced menu replaces the one on screen.
        makeActiveProposal(getNewBaseData());
    }

    /**
     * Clears the menu and, only in portrait mode with a table entry, adds cashier, lobby and
     * leave; otherwise the menu is left empty. The proposal is published in both cases.
     */
    public void showCasinoGameDefaultState() {
        buttonStatesMap.clear();
        if (isPortraitModeEnabled && activeGameTableEnty!= null) {
            // The cashier item's title depends on a brand check: one brand shows the deposit text,
            // and all others show the cashier text.
            String btnTitle = appContext.appConfig().isBrand("EUROBETBE")
                    ? ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn)
                    : ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);

            TableInfoMenuItem lobbyItem = new TableInfoMenuItem(TableInfoMenuItemTag.CASHIER_PORTRAIT.getId(), btnTitle);
            addButton(lobbyItem);

            String lobby = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
            lobbyItem = new TableInfoMenuItem(TableInfoMenuItemTag.LOBBY.getId(), lobby);
            addButton(lobbyItem);

            String leave = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_leave);
            TableInfoMenuItem leaveItem = new TableInfoMenuItem(TableInfoMenuItemTag.LEAVE.getId(), leave);
            addButton(leaveItem);

        }
        makeActiveProposal(getNewBaseData());
    }

    /**
     * Clears both flags and rebuilds the orientation's default menu, but publishes nothing, so the
     * old menu stays visible until the next makeActiveProposal.
     */
    public void defaultState() {
        disconnected = false;
        hideMenu = false;
        buttonStatesMap.clear();
        if (isPortraitModeEnabled) {
            restorePortraitDefaultButtons();
        } else {
            restoreDefaultButtons();
        }
    }

    /**
     * Adds on top of the current map without clearing it; the callers clear it first where needed.
     */
    private void restoreDefaultButtons() {
        for (TableInfoMenuItem btn : defaultButtons()) {
            addButton(btn);
        }
    }
    /**
     * Same as the landscape version, using the portrait item list.
     */
    private void restorePortraitDefaultButtons() {
        for (TableInfoMenuItem btn : defaultPortraitButtons()) {
            addButton(btn);
        }
    }

    /**
     * Landscape layout: info, game rules only when the regulation config supplies a delegate,
     * settings, and leave. Calling this also refreshes the game-rules delegate.
     */
    protected ArrayList<TableInfoMenuItem> defaultButtons() {
        ArrayList<TableInfoMenuItem> result = new ArrayList<TableInfoMenuItem>();

        //INFO
        String info = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_info);
        TableInfoMenuItem infoItem = new TableInfoMenuItem(TableInfoMenuItemTag.INFO.getId(), info);
        result.add(infoItem);

        // This call also sets the field that handleProposalResponse uses for GAME_RULES button
        // responses.
        gameRulesActionHandler  =  appContext.factoryClub().primitiveFactory().getRegulationConfig().getTableInfoGameRulesDelegate();

        //GAME RULES
        if (gameRulesActionHandler != null) {
            String gameRules = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_game_rules);
            TableInfoMenuItem gameRulesItem = new TableInfoMenuItem(TableInfoMenuItemTag.GAME_RULES.getId(), gameRules);
            result.add(gameRulesItem);
        }

        // SETTINGS
        String settings = ResourcesManager.getString(RR_basepokerapp.string.common_settings);
        TableInfoMenuItem settingsItem = new TableInfoMenuItem(TableInfoMenuItemTag.SETTINGS.getId(), settings);
        result.add(settingsItem);

        // LEAVE
        String leave = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_leave);
        TableInfoMenuItem leaveItem = new TableInfoMenuItem(TableInfoMenuItemTag.LEAVE.getId(), leave);
        result.add(leaveItem);

        return result;
    }

    /**
     * Portrait layout: a dummy table gets only the lobby item. Other tables get themes, lobby,
     * cashier, game settings, custom bet and leave, with the leave title taken from the
     * leave-dialog headline.
     */
    protected ArrayList<TableInfoMenuItem> defaultPortraitButtons() {
        ArrayList<TableInfoMenuItem> result = new ArrayList<TableInfoMenuItem>();
        if (isDummyTable) {
            // LOBBY
            String lobby = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
            TableInfoMenuItem lobbyItem = new TableInfoMenuItem(TableInfoMenuItemTag.LOBBY.getId(), lobby);
            result.add(lobbyItem);

            return result;
        }
        String themes = ResourcesManager.getString(RR_basepokerapp.string.ptm_themes);
        TableInfoMenuItem themesItem = new TableInfoMenuItem(TableInfoMenuItemTag.TABLE_THEMES.getId(), themes);
        result.add(themesItem);

        String lobby = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
        TableInfoMenuItem lobbyItem = new TableInfoMenuItem(TableInfoMenuItemTag.LOBBY.getId(), lobby);
        result.add(lobbyItem);

        String cashier = appContext.appConfig().isBrand("EUROBETBE")
                ? ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn)
                : ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        TableInfoMenuItem cashierItem = new TableInfoMenuItem(TableInfoMenuItemTag.CASHIER_PORTRAIT.getId(), cashier);
        result.add(cashierItem);

        String portraitSettings = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_game_settings);
        TableInfoMenuItem portraitSettingsItem = new TableInfoMenuItem(TableInfoMenuItemTag.GAME_SETTINGS.getId(), portraitSettings);
        result.add(portraitSettingsItem);

        String raiseSettings = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_custom_bet);
        TableInfoMenuItem raiseItem = new TableInfoMenuItem(TableInfoMenuItemTag.RAISE_SETTINGS.getId(), raiseSettings);
        result.add(raiseItem);

        // LEAVE
        String leave = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_headline);
        TableInfoMenuItem leaveItem = new TableInfoMenuItem(TableInfoMenuItemTag.LEAVE.getId(), leave);
        result.add(leaveItem);




        return result;
    }

    protected abstract void makeActiveProposal(BaseTableInfoDataVo baseData);
    /**
     * Receives the full history text, newest entry first, each time a hand result is recorded.
     */
    protected abstract void updateHistory(String historyText);
}
