/*
 * Keeps the state behind a large poker table view and turns table events into view calls. A table
 * controller calls the ITableViewContainer methods with the latest SeatData array, seat indexes,
 * pots, cards and proposals. This class stores that state and forwards it to an IBigTableView and
 * to per-seat IPlayerPlateViewState plates. Seat numbers from the controller are mapped through an
 * ITableRotation to view placeholders, and the own player is always drawn at placeholder 5. Plates
 * are fetched lazily, cached per placeholder, and also indexed per seat. Proposal layers are
 * created on first need. The rotator and seat array must exist before seat events arrive, so
 * construction with a game entry and setupTable come first.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.dynaimages.felts.DynamicTableFeltManager;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.animation.emoji.SmileyEmojiHelper;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.PokerTableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.bigtable.plate.IPlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateCoverAnimType;
import com.zenrino.poker.table.ui.bigtable.plate.PortOwnPlayerPlateListener;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.BoosterWinners;

/**
 * Receives table events through ITableViewContainer and IBigTableViewContainerState, emoji
 * callbacks as a SmileyEmojiHelper listener, and own-plate clicks as a PortOwnPlayerPlateListener,
 * and keeps every seat-related array in step with the current rotator.
 */
public class BigTableViewContainerState implements ITableViewContainer, IBigTableViewContainerState, SmileyEmojiHelper.Listener, PortOwnPlayerPlateListener {

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Target of every visual change. Most methods dereference it without a check, so each
     * constructor must receive a non-null view.
     */
    private BigTableViewContainerState.IBigTableView tableView;
    /**
     * Created by handleInfoOnTableProposals only when the first info-on-table proposal arrives,
     * then kept so later proposals, including null ones, reach the same layer until onDetached.
     */
    private BigTableInfoOnTableLayerState infoOnTableProposalLayerState;
    /**
     * Created by handleSitHereProposal on the first take-seat proposal. setupTable and
     * internalReplaceRotator reconfigure it so its seat mapping follows the current table size and
     * rotator.
     */
    private BigTableSitHereLayerState sitHereProposalLayerState;
    /**
     * Created by handleSngJpAnimationProposal on the first payout-animation proposal. It gets no
     * view for spins animations, and sngJpAnimationCompleted detaches it without dropping the
     * reference.
     */
    private BigTableSngJpAnimationLayerState sngJpPayoutAnimationLayerState;
    /**
     * Only read in onDetached, where its reset listener is cleared.
     */
    IBigTableDiscussToDealView idmResetDealView;
    /**
     * Fetched from the view in setBountyAnimationForLandscapeTable once some seat has a maximum
     * bounty. It is fed null data to clear it, and makeTableEmpty may drop it entirely.
     */
    private IBigTableProgressiveBountyLayerView progressiveBountyLayerView;

    /**
     * Server seat index of the dealer button. -1 means none, as set by internalRemovePlayer and by
     * endHand when at most one player is seated.
     */
    private int dealerSeat;
    /**
     * Server seat index currently highlighted as acting. setActiveSeat and removeGameplayFromTable
     * reset it to -1.
     */
    private int activeSeat;
    /**
     * Server seat index of the local player, or -1 when not seated. bulkSetData and
     * internalAddPlayer set it, and internalRemovePlayer clears it.
     */
    private int ownSeat;
    /**
     * Stays 0 until setupTable runs. The sit-here, SNG JP animation and level proposal handlers
     * return early while it is 0.
     */
    private int tableSize;
    /**
     * Seat that the rotator places at the own placeholder. bulkSetData and addPlayer move it to
     * the own seat and rebuild the rotator when it differs.
     */
    private int tableRotationSeat;
    /**
     * Current hand id, null between hands. bulkSetData derives handStarted from it, and booster
     * events are matched against it as text.
     */
    private String handID;
    /**
     * Latest seat array from the controller, indexed by server seat. A null entry is an empty
     * seat. Almost every event replaces it and also passes it to the view.
     */
    private SeatData[] seats;
    /**
     * Maps a server seat index to a view placeholder. setupTable and internalReplaceRotator
     * replace it by asking the view to build a new one and then reading it back.
     */
    private ITableRotation rotator;
    /**
     * Table id given to setupTable, used when SNG JP prize info is cleared or unavailable.
     */
    private int sngJpId;
    /**
     * Gates handleDMPlayerSelector inside proposeUserAction.
     */
    private boolean isDealMakingStarted;
    /**
     * Set once an SNG JP game shows its rank pop-up. It then stops setSeatStack from treating a
     * zero stack as all-in.
     */
    private boolean isSpinsGameFinished = false;
    /**
     * Recomputed in setPocketsCards and getSeatHolder. It is true only for Omaha Hi and Omaha
     * Hi/Lo, which get four pocket cards.
     */
    private boolean isFourCards = false;

    /**
     * Plates cached by view placeholder (ten slots), created on first use and reused by whichever
     * seat the rotator maps there. Only the own placeholder 5 goes through ownPlayerSeatHolder
     * instead.
     */
    private IPlayerPlateViewState[] playerSeatHolders = new IPlayerPlateViewState[10];
    /**
     * The single plate used for placeholder 5. internalRemovePlayer drops it when the own player
     * leaves, so the next own seat fetches it from the view again.
     */
    private IPlayerPlateViewState ownPlayerSeatHolder;
    /**
     * Plates indexed by server seat; null means no plate is shown for that seat. The ten slots
     * require seat arrays of at most ten entries.
     */
    private IPlayerPlateViewState[] playerSeats = new IPlayerPlateViewState[10];
    long[] supportedValues = new long[]{
            100000000000L,
            50000000000L,
            10000000000L,
            2500000000L,
            500000000L,
            100000000L,
            50000000L,
            10000000L,
            2500000L,
            500000L,
            100000L,
            50000L,
            10000L,
            2500L,
            500L,
            100L,
            50L,
            25L,
            10L,
            5L,
            1L
    };
    final int maxHorizontalChipSize = 3;
    private int maxVerticalChipSize = 7;
    /**
     * Derived from the felt mode in setTableFelt. It steers the brand-dependent bounty branches
     * and the cleanup in makeTableEmpty.
     */
    private boolean isSngJP = false;
    private TableContainerHolderManager tableContainerHolderManager;
    /**
     * Name shown on plates for empty seats. When null, empty seats get their plates hidden instead
     * of a placeholder plate.
     */
    private String emptySeatPlaceholder;
    private TableContainerConfig tableContainerConfig;
    private PokerSoundPlayer soundPlayer;
    /**
     * Last total pot, kept so updateTotalPotinUI can redraw the label when the big-blind display
     * mode changes.
     */
    private PokerLong totalPot;
    /**
     * Last round pot, kept for the same redraw in updateRoundPotinUI.
     */
    private PokerLong roundPot;

    @Override
    public void makeTableEmpty() {
        // The logger field is normally initialised at construction, so this guard only matters if
        // that ever yields null.
        if(log != null) {
            log.d("makeTableEmpty called");
        }

        // Hides every plate and blanks the board, pots and SNG JP messages before the bounty layer
        // is handled.
        clearTable();
        // True in every case except an NJ config that also passes the brand check on a non-SNG JP
        // table. In all other cases the progressive bounty layer is emptied and released, so the
        // next landscape bounty update fetches a fresh one from the view.
        if(!config.isNJBrand() || !config.isBrand("PARTYPOKER") || isSngJP) {
            if (progressiveBountyLayerView != null) {
                progressiveBountyLayerView.setBountyData(null, null, false, null);
                progressiveBountyLayerView = null;
            }
        }
    }

    /**
     * Settings captured in setupTable and reapplied in full by setGameSettings on each
     * bulkSetData.
     */
    private GameSettingsVo gameSettingsVo;
    /**
     * Display name built from the table identifier. It is shown on the table and passed along with
     * SNG JP prize data.
     */
    private String gameIdentifier;
    /**
     * Last applied felt. setTableFelt compares by reference, so passing the same object again does
     * nothing.
     */
    private TableFeltConfig feltConfig;

    @Override
    public void setupTable(int tableSize, int tableRotationSeat, String emptySeatPlaceholder, TableContainerConfig tableContainerConfig, TableFeltConfig tableFeltConfig, PokerSoundPlayer soundPlayer, GameSettingsVo settingsVo, String sngJpPrizePoolValue, String tableIdentifier, PokerGameType pokerGameType, int tableId) {
        // Stores geometry and placeholder text first, because the rotator and the sit-here layer
        // below depend on them.
        this.tableSize = tableSize;
        this.tableRotationSeat = tableRotationSeat;
        this.emptySeatPlaceholder = emptySeatPlaceholder;
        this.tableContainerConfig = tableContainerConfig;
        // The view builds the rotator and is then asked for it. The two calls must stay in this
        // order or getTableRotater returns a stale mapping.
        tableView.initTableRotator(tableSize, tableRotationSeat);
        this.rotator = tableView.getTableRotater();
        this.soundPlayer = soundPlayer;
        gameIdentifier = StringUtils.getUpdatedEntryName(tableIdentifier);
        setTableIdentifier(gameIdentifier);
        sngJpId = tableId;
        this.gameSettingsVo = settingsVo;
        // Dereferences settingsVo, so callers must pass non-null settings here even though
        // setGameSettings tolerates null.
        updateTableSettings(gameSettingsVo.isFourColorDeck());
        // The sit-here layer exists only if a take-seat proposal already created it. Reconfiguring
        // it keeps its seat-to-placeholder mapping in line with the new rotator.
        if (sitHereProposalLayerState != null) {
            sitHereProposalLayerState.applyConfiguration(this.tableSize, this.rotator);
        }
        // setTableFelt reads this.gameTableEntry to pick the SNG JP table image, so the entry must
        // already be known when the felt is applied.
        setTableFelt(tableFeltConfig, pokerGameType);
        setSoundPlayer(this.soundPlayer);
    }

    private void setTableFelt(TableFeltConfig tableFeltConfig, PokerGameType pokerGameType) {
        // Runs only for a non-null config that is a different object from the current one. An
        // equal but newly built config is still applied again.
        if(this.feltConfig != tableFeltConfig && tableFeltConfig != null) {
            this.feltConfig = tableFeltConfig;
            // Any of the four SNG JP or spins felt modes marks the table as SNG JP. Every other
            // mode clears the flag, so changing the felt can flip the bounty behaviour.
            if (tableFeltConfig.getMode() == TableFeltGameMode.SNGJP ||
                    tableFeltConfig.getMode() == TableFeltGameMode.SPINS_ULTRA ||
                    tableFeltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL ||
                    tableFeltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA) {
                isSngJP = true;
            } else {
                isSngJP = false;
            }

            // Fetches the shared felt manager from the application's component registry and casts
            // it. Both background and felt images come from it, keyed by felt mode and tab id.
            DynamicTableFeltManager dynaFeltManager = (DynamicTableFeltManager) BaseApplicationController.instance().appContext().appState().getComponentManager().getComponent("DynamicTableFeltManager");
            Object tableBackgroundImage = dynaFeltManager.getCustomTableBackground(tableFeltConfig.getMode(), tableFeltConfig.getTabId());

            // A null background leaves whatever background the view already shows.
            if (tableBackgroundImage != null) {
                tableView.setBackgroundImage(tableBackgroundImage);
            }

            IGameTableEntry gameTableEntry = this.gameTableEntry;
            // SNG JP entries also set a named table image taken from the entry itself.
            if (gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) {
                tableView.setBackgroundTableImage((gameTableEntry).getTableBackgroundImage());

            }

            Object createdFeltImage = dynaFeltManager.getCustomFelt(tableFeltConfig.getMode(), tableFeltConfig.getTabId());
            if (createdFeltImage != null) {
                tableView.setFeltImage(createdFeltImage,false);
            }

            // For short deck the felt is set a second time with the six-plus flag. This call
            // happens even when the manager returned no felt image.
            if (pokerGameType == PokerGameType.SHORT_DECK) {
                tableView.setFeltImage(createdFeltImage,true);
            }
        }
    }

    @Override
    public void updateTableSettings(boolean isFourColorDeckSet) {
        // Switches card drawing between two-color and four-color decks, taken from the game
        // settings in setupTable.
        getTableView().setCardsForDeckMode(isFourColorDeckSet);
    }

    @Override
    public void updatePoolAutoRebuyToMax(boolean isAutoRebuy) {
        // Only pool and cash game entries carry the auto-rebuy menu flag; any other entry type
        // ignores the call.
        if (this.gameTableEntry instanceof PoolGameTableEntry) {
            ((PoolGameTableEntry) this.gameTableEntry).setAutoRebuyEnabledOnMenu(isAutoRebuy);
        }else if (this.gameTableEntry instanceof CashGameTableEntry) {
            ((CashGameTableEntry) this.gameTableEntry).setAutoRebuyEnabledOnMenu(isAutoRebuy);
        }
    }

    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo settingsUpdateVo, GameSettingsVo gameSettingsVo) {
        // A null update is ignored and nothing changes.
        if(settingsUpdateVo == null) {
            return;
        }

        switch (settingsUpdateVo.gameSettingsId) {
            case CARD_FRONT_ID:
                getTableView().setCardFrontUserSelected(settingsUpdateVo.gameOptions);
                break;
            case CARD_BACK_ID:
                getTableView().setCardBackUserSelected(settingsUpdateVo.gameOptions);
                break;
            case TABLE_ZOOM_ID:
                getTableView().setChangedTableZoomStyle(settingsUpdateVo.gameOptions);
                // A zoom change also pushes hand history data again, using the entry's previous
                // hand id.
                createHandHistoryUrl();
                break;
            case TABLE_BACKGROUND_ID:
                // Background styles apply only to pool, cash and tournament entries; SNG JP tables
                // keep their felt-driven background.
                if (this.gameTableEntry instanceof PoolGameTableEntry || this.gameTableEntry instanceof CashGameTableEntry || this.gameTableEntry instanceof MtctBaseGameTableEntry) {
                    getTableView().setChangedTableBackgroundImage(settingsUpdateVo.gameOptions);
                }
                break;
            case THROW_ANIMATION:
                getTableView().throwAnimationToggleChanged(settingsUpdateVo.toggleValue);
                break;
            case RABBIT_FEATURE:
                getTableView().rabbitToggleChanged(settingsUpdateVo.toggleValue);
                break;
            case REWARD_SURFACING_FEATURE:
                getTableView().rewardSurfacingToggleChanged(settingsUpdateVo.toggleValue);
                getTableView().rewardSurfacingNudgeToggleChanged(gameSettingsVo.isRewardSurfacingNudgeFeatureEnabled());
                break;
            case REWARD_SURFACING_NUDGE_FEATURE:
                getTableView().rewardSurfacingToggleChanged(gameSettingsVo.isRewardSurfacingFeatureEnabled());
                getTableView().rewardSurfacingNudgeToggleChanged(settingsUpdateVo.toggleValue);
                break;
            case DISPLAY_BIG_BLINDS:
                // Asks the game entry to switch big-blind display off. This object's showInBB flag
                // changes only through showChipsInBB or onOwnPlayerBalanceClicked.
                this.gameTableEntry.showChipsInBB(false);
                break;
            default:
                break;
        }
    }
    /**
     * Redraws every amount that can be shown in big blinds: the view flag, both pot labels and
     * every seated plate. All of them use the same isValueToBeShownInBB answer.
     */
    private void updateBigBlindsinUI() {
        getTableView().showChipsInBB(isValueToBeShownInBB());
        updateRoundPotinUI();
        updateTotalPotinUI();
        for (IPlayerPlateViewState seatState : playerSeats) {
            if (seatState != null) {
                seatState.updateBBDisplayInUI(isValueToBeShownInBB());
            }
        }
    }

    @Override
    public void updateRaiseBarSettings(boolean isRaiseBarSettingsEnabled) {
        tableView.updateRaiseBarStatus(isRaiseBarSettingsEnabled);
    }

    @Override
    public void updateBetSliderTapToIncrementSettings(boolean isEnabled) {
        tableView.updateBetSliderTapToIncrementStatus(isEnabled);
    }

    /**
     * Pushes all stored settings to the view at once. bulkSetData calls it so a full refresh
     * restores zoom, background and every toggle. Returns silently before setupTable has stored
     * settings.
     */
    private void setGameSettings(GameSettingsVo gameSettingsVo) {
        if (getTableView() == null || gameSettingsVo == null) {
            return;
        }
        // Same entry-type rule as the TABLE_BACKGROUND_ID case in updateGameSettings.
        if (this.gameTableEntry instanceof PoolGameTableEntry || this.gameTableEntry instanceof CashGameTableEntry || this.gameTableEntry instanceof MtctBaseGameTableEntry) {
            getTableView().setChangedTableBackgroundImage(gameSettingsVo.getTableBckgrndStyle());
        }
        getTableView().setChangedTableZoomStyle(gameSettingsVo.getTableZoomStyle());
        getTableView().throwAnimationToggleChanged(gameSettingsVo.isThrowAnimEnabled());
        getTableView().rabbitToggleChanged(gameSettingsVo.isRabbitFeatureEnabled());
        getTableView().rewardSurfacingToggleChanged(gameSettingsVo.isRewardSurfacingFeatureEnabled());
        getTableView().rewardSurfacingNudgeToggleChanged(gameSettingsVo.isRewardSurfacingNudgeFeatureEnabled());
        getTableView().showChipsInBB(isValueToBeShownInBB());
    }

    @Override
    public void setEmptySeatPlaceholder(String emptySeatPlaceholder) {
        this.emptySeatPlaceholder = emptySeatPlaceholder;

        // Before the first seat array arrives there is nothing to refresh.
        if (seats == null) {
            return;
        }

        for(int i=0; i< seats.length; i++) {
            if (seats[i] != null) {
                continue;
            }
            if (this.emptySeatPlaceholder != null) {
                displayPlaceholder(i);
            } else {
                // remove
                IPlayerPlateViewState playerPlate = playerSeats[i];
                if (playerPlate!= null) {
                    playerPlate.setSeatVisible(false);
                }
            }
        }
    }

    @Override
    public void setHandCount(int count) {
        tableView.setHandCount(count);
    }

    @Override
    public void showAthPopup(AthGenericDialogPresenter athGenericDialogPresenter) {
        tableView.showHideAthDialog(athGenericDialogPresenter);
    }

    @Override
    public void bulkSetData(SeatData[] seats, String   handID, Card[] oldComCards, Card[] newComCards, Card[] oldRitComCards, Card[] newRitComCards, byte comCardType, PokerLong pot, PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat, int activeSeat, HandStrength handStrength, ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus mtctRebuyAddonStatus, boolean sittingOut, TableBooster tableBooster,boolean isChipsDisplayedInBB, boolean isAtTable) {
        // When sitting out, every seat in the new array is first cleared and the view drops its
        // plates, so the pass below starts from an empty table.
        if (sittingOut) {
            // remove everything
            for(int i = 0; i < seats.length; i++) {
                internalRemovePlayer(i);
            }
            removePlayerPlatesFromTable();
        }
        this.seats = seats;
        tableView.setSeatData(seats);
        this.ownSeat = ownSeat;
        this.dealerSeat = dealerSeat;
        this.activeSeat = activeSeat;
        this.gameTableEntry = gameTableEntry;
        this.handID = handID;
        this.showInBB = isChipsDisplayedInBB;
        tableView.setRebuyAddOnStatus(mtctRebuyAddonStatus);
        // The entry is dereferenced from here on, so bulkSetData needs a non-null game entry.
        tableView.setNumberFormatter(this.gameTableEntry.getFormatter());
        // The booster widget shows only on tables with more than two seats, with the config switch
        // on, and for cash or pool entries.
        tableView.setWidgetVisibility(tableSize>2 && config.isBoosterWidgetEnabled() && (gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof PoolGameTableEntry));
        tableView.setBigBlind(getBigBlind());
        tableView.updateSmallBlind(this.gameTableEntry.getSmallBlinds());

        if(tableBooster != null) {
            LoggerD.d("BOOSTER MESSAGE : "+handID+" & Booster Id : "+tableBooster.getGameId());
            tableView.setTableBooster(tableBooster);
        }

        tableView.showChipsInBB(isChipsDisplayedInBB);

        // A hand counts as started exactly when a hand id is present. Emoji and in-progress flags
        // follow it, and internalAddPlayer passes it to each plate.
        handStarted = handID != null;
        if (handStarted){
            tableView.enableEmojiButton(true);
            tableView.isGameInProgress(true);
        } else {
            tableView.enableEmojiButton(false);
            tableView.isGameInProgress(false);
        }

        // If the own seat moved, the rotator is rebuilt with the own seat at placeholder 5. For
        // example, with rotation seat 0 and own seat 3, the rotation seat becomes 3. Passing false
        // hides and drops every plate, which the seat loop below re-adds under the new mapping.
        if (ownSeat != -1 && tableRotationSeat != ownSeat) {
            tableRotationSeat = ownSeat;
            internalReplaceRotator(false);
        }
        // The round pot text is built from the total pot plus every seat's current bet. For
        // example, a total of 100 with bets of 20 and 40 gives 160. A null total starts from zero.
        PokerLong positions = totalPot == null ? new PokerLong(0, NumberFormatter.EMPTY) : totalPot;
        for(int i=0; i<seats.length; i++) {
            SeatData seat = seats[i];
            if (seat == null) {
                // Empty seats at cash, pool and tournament tables get a placeholder plate, except
                // at placeholder 5.
                if (gameTableEntry instanceof PoolGameTableEntry || gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof MtctBaseGameTableEntry) {
                     addDummySeat(i);
                }
                // Empty seats mapped to placeholder 5 are left as they are. Any other empty seat
                // goes through internalRemovePlayer, which shows placeholder text or hides the
                // plate.
                if (rotator.getViewPlaceHolder(i) != 5)
                    internalRemovePlayer(i);

            } else {
                // Each occupied seat is attached with its own, active and dealer flags taken from
                // the indexes just stored.
                internalAddPlayer(i, seat, i == ownSeat, i == activeSeat, i == dealerSeat);
                if (seat.bet!=null) {
                    positions = positions.add(seat.bet);
                }
            }
        }

        setGameSettings(gameSettingsVo);
        // The card type byte is taken from the first old community card, or 0 when there are none
        // or the first card has no type.
        setCommunityCards(oldComCards, (byte) (oldComCards!=null && oldComCards.length!=0 && oldComCards[0].type!=null? oldComCards[0].type.asInt(): 0), false, newComCards, -1, -1, isAtTable);
        // Run-it-twice boards are drawn only when old run-it-twice cards exist.
        if(oldRitComCards != null) {
            setRitCommunityCards(oldRitComCards, comCardType, false, newRitComCards, isAtTable);
        }
        // The run-it-twice label appears whenever the snapshot's card type is either run-it-twice
        // board.
        if(comCardType == Card.Type.RIT_TOP.asInt() || comCardType== Card.Type.RIT_BOTTOM.asInt()) {
            showRitLabel(true);
        }
        setPot(pot,totalPot,sidePots);
        setRoundPot(positions);
        // Hand strength is shown only for a seated player; otherwise the view gets null and clears
        // it.
        if(this.ownSeat != -1)
            tableView.setHandStrength(handStrength);
        else
            tableView.setHandStrength(null);
        // Proposals are handled after seats and pots, so layers such as sit-here see the current
        // rotator and table size.
        proposeUserAction(proposals);

        // Bounty text and animations refresh on every snapshot, except on NJ or brand-matched
        // non-SNG JP tables that are not in progressive bounty mode.
        if(!config.isNJBrand() && (!config.isBrand("PARTYPOKER") || isSngJP)) {
            setPlayerBountyDataAndAnim(this.seats, null);
        } else if( tableContainerConfig != null && tableContainerConfig.isProgressiveBountyMode()) {
            setPlayerBountyDataAndAnim(this.seats, null);
        }
        // Depends on handStarted set above; SNG JP register or ready messages show only between
        // hands.
        showSngJpMessageSequence();
        //update hand history url
        createHandHistoryUrl();

        // Prefers the hand id held by the entry and falls back to the snapshot's id.
        tableView.updateHandId(gameTableEntry.getCurrentHandId()!=null?gameTableEntry.getCurrentHandId():this.handID);

        // Once a hand id exists, the SNG JP lets-go, ready and register messages are hidden.
        if(this.handID != null){
            hideSngjpReadyMessage();
        }

        if (this.gameTableEntry instanceof SngJpGameTableEntry) {
            // SNG JP prizes are reset with the stored id; setSngJpPayoutInfo fills them when
            // payout data arrives.
            tableView.setSngJpPrizes(null, null, gameIdentifier, sngJpId);
        }

        // Run-it-twice view, only in real money mode
        if(appContext!= null && appContext.sessionState()!= null&&  appContext.sessionState().userSettings() != null ?  appContext.sessionState().userSettings().isMainMenuInRealMoneyMode() : false) {

            if (config != null && config.isEnableRitFeature()) {
                // Short deck, fixed-limit hold'em and pot-limit Omaha Hi/Lo set this flag. Only
                // cash or pool tables without it show the user's run-it-twice preference; all
                // others are forced to RIT_NEVER. updateRitFeatureState applies the same rule.
                boolean isRitFeatureEnabled = gameTableEntry.getPokerGameType() == PokerGameType.SHORT_DECK ||
                        (gameTableEntry.getPokerGameType() == PokerGameType.TEXAS_HOLDEM && gameTableEntry.getLimitType()!= null && gameTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT )||
                        (gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW && gameTableEntry.getLimitType()!= null && gameTableEntry.getLimitType() == PokerBettingLimitType.POT_LIMIT);
                if ((gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof PoolGameTableEntry) && !isRitFeatureEnabled) {
                    if(appContext.sessionState()!= null) {
                        GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
                        // Missing user game settings end the refresh here. Since this is the last
                        // step, only the run-it-twice view is skipped.
                        if(gameSettingsVo == null)
                        return;
                        RITOption preference = gameSettingsVo.getRitFeaturePreference();
                        tableView.showRitView(preference, gameTableEntry.isRitFeatureEnabled());
                    }
                }else {
                    tableView.showRitView(RITOption.RIT_NEVER, gameTableEntry.isRitFeatureEnabled());
                }
            }
        }
    }

    /**
     * Only cash and pool entries expose a big blind here. Any other entry yields null, which is
     * what the view and boosters then receive.
     */
    private Long getBigBlind() {
        if (gameTableEntry instanceof CashGameTableEntry) {
            return ((CashGameTableEntry) gameTableEntry).getTableInfo().getBigBlind();
        } else if (gameTableEntry instanceof PoolGameTableEntry) {
            return ((PoolGameTableEntry) gameTableEntry).getPoolInfo().getBigBlind();
        }
        return null;
    }

    /**
     * Shows placeholder text for an empty seat unless it sits at the own placeholder 5.
     */
    private void addDummySeat(int index) {
        if (rotator.getViewPlaceHolder(index) != 5)
            displayPlaceholder(index);
    }

    /**
     * Only between hands at SNG JP tables. A full table shows the ready message, otherwise the
     * register message. The portrait spins message shows with the ready message except in the two
     * expo felt modes.
     */
    private void showSngJpMessageSequence() {
        if (!handStarted ){
            if((gameTableEntry != null) && (gameTableEntry instanceof SngJpGameTableEntry)) {
                tableView.showFeltImage(true);
                if (isTableSeatsFull()) {
                    tableView.showSngjpRegisterMessage(false);
                    tableView.showSngjpReadyMessage(true);
                    if (feltConfig != null && (feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA || feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL))
                        tableView.showPortraitSpinsMessage(false);
                    else
                        tableView.showPortraitSpinsMessage(true);
                } else {
                    tableView.showSngjpRegisterMessage(true);
                    tableView.showSngjpReadyMessage(false);
                    tableView.showPortraitSpinsMessage(false);

                }
            }
        }
    }

    /**
     * Same full-table branch as showSngJpMessageSequence, run after each seat join. It has no else
     * branch, so the register message stays until the last seat fills.
     */
    private void playerAdded() {
        if((gameTableEntry != null) && (gameTableEntry instanceof SngJpGameTableEntry)) {
            if (isTableSeatsFull()) {
                tableView.showSngjpRegisterMessage(false);
                tableView.showSngjpReadyMessage(true);
                if (feltConfig != null && (feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA || feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL))
                    tableView.showPortraitSpinsMessage(false);
                else
                    tableView.showPortraitSpinsMessage(true);
            }
        }
    }

    @Override
    public void addPlayer(SeatData[] seatData, int seat, boolean ownSeat) {
        if (ownSeat && tableRotationSeat!= seat) {
            tableRotationSeat = seat;
            internalReplaceRotator(true);
        }
        this.seats = seatData;
        tableView.setSeatData(seats);
        internalAddPlayer(seat, seats[seat], ownSeat, seat == activeSeat, seat == dealerSeat);

        playerAdded();
    }
    /**
     * Set by the first constructor and by each bulkSetData. Many methods dereference it without a
     * check, so it must be present before seat or hand events.
     */
    private IGameTableEntry gameTableEntry;

    private void setSoundPlayer(PokerSoundPlayer pokerSoundPlayer) {
        if(tableView != null)
            tableView.setSoundPlayer(pokerSoundPlayer);
    }

    @Override
    public void onBoosterTriggered(TableBooster tableBooster) {
        // The big blind is refreshed for every booster, but the trigger animation plays only when
        // the booster's game id equals the current hand id, compared as text and ignoring case.
        tableView.setBigBlind(getBigBlind());
        if (String.valueOf(tableBooster.getGameId()).equalsIgnoreCase(handID))
            tableView.boosterTriggered(tableBooster);
    }

    @Override
    public void onBoosterReceived(TableBooster tableBooster) {
        tableView.setBigBlind(getBigBlind());
        if (String.valueOf(tableBooster.getGameId()).equalsIgnoreCase(handID)) {
            // Winner seat numbers are rewritten in place from server seats to view placeholders
            // before the view receives the booster. For example, a winner at seat 3 with own seat
            // 3 becomes placeholder 5.
            for (BoosterWinners boosterwinner : tableBooster.getBoosterWinners()) {
                boosterwinner.setSeatNo((byte)rotator.getViewPlaceHolder(boosterwinner.getSeatNo()));
            }
            tableView.boosterReceived(tableBooster);
        }
    }

    @Override
    public void onCashbackReceived() {
        tableView.onCashbackReceived();
    }

    /**
     * Rebuilds the seat mapping after the rotation seat changes. With keepPreviousSeatData false,
     * every seat's plate is hidden and dropped, and the caller must re-add seats. With true, each
     * seat is re-laid at once: occupied seats re-attach, and empty ones get placeholder text or a
     * hidden plate. Both branches loop over seats, so the array must exist.
     */
    private void internalReplaceRotator(boolean keepPreviousSeatData) {
        tableView.initTableRotator(tableSize, tableRotationSeat);
        this.rotator = tableView.getTableRotater();
        if (!keepPreviousSeatData) {
            for(int i = 0; i < seats.length; i++) {
                if (playerSeats[i] != null) {
                    playerSeats[i].setSeatVisible(false);
                    playerSeats[i] = null;
                }
            }
            return;
        }
        for(int i=0; i < seats.length; i++) {
            SeatData seat = seats[i];
            if (seat==null) {
                if (emptySeatPlaceholder != null) {
                    displayPlaceholder(i);
                } else {
                    // Uses the placeholder cache to hide whatever plate sits at the empty seat's
                    // new placeholder, then forgets the seat's plate.
                    int placeHolderId = rotator.getViewPlaceHolder(i);
                    IPlayerPlateViewState seatHolder = playerSeatHolders[placeHolderId];
                    if(seatHolder != null) {
                        seatHolder.setSeatVisible(false);
                    }
                    playerSeats[i] = null;
                }
            } else {
                internalAddPlayer(i, seat, i==ownSeat, i==activeSeat, i==dealerSeat);
            }
        }

        // Keeps the sit-here layer's mapping in step with the new rotator.
        if (sitHereProposalLayerState != null) {
            sitHereProposalLayerState.applyConfiguration(tableSize, rotator);
        }

        // Bounties are redrawn under the new mapping: on most tables only if the bounty layer was
        // already fetched, and on NJ or brand-matched non-SNG JP tables only in progressive bounty
        // mode.
        if(!config.isNJBrand() && (!config.isBrand("PARTYPOKER") || isSngJP)) {
            if ( progressiveBountyLayerView != null ) {
                setPlayerBountyDataAndAnim(this.seats, null);
            }
        } else if( tableContainerConfig != null && tableContainerConfig.isProgressiveBountyMode()) {
            setPlayerBountyDataAndAnim(this.seats, null);
        }
    }

    @Override
    public void removePlayer(SeatData[] seats, int seat) {
        this.seats = seats;
        tableView.setSeatData(seats);
        // The own seat's plate is the shared own-placeholder holder, so the pre-removal step goes
        // there instead of the per-seat entry.
        if(seat == this.ownSeat) {
            if (ownPlayerSeatHolder!= null) {
                ownPlayerSeatHolder.aboutToRemovePlayer();
            }
        }
        else {
            IPlayerPlateViewState playerViewState = playerSeats[seat];
            if (playerViewState != null) {
                playerViewState.aboutToRemovePlayer();
            }
        }
        internalRemovePlayer(seat);

        if(!config.isNJBrand() && (!config.isBrand("PARTYPOKER") || isSngJP)) {
            if ( progressiveBountyLayerView != null ) {
                setPlayerBountyDataAndAnim(this.seats, null);
            }
        } else if( tableContainerConfig != null && tableContainerConfig.isProgressiveBountyMode()) {
            // In progressive mode on NJ or brand-matched non-SNG JP tables, only the leaving
            // seat's bounty view is toggled, addressed by its placeholder.
            if (rotator != null)
                tableView.bountyVisibility(rotator.getViewPlaceHolder(seat));
        }
    }

    /**
     * Attaches one occupied seat to a plate. It hides any plate already on that seat when the own
     * player takes it, fetches the right plate, shows it, then binds data, blinds and display
     * mode. Finally it either records the own seat and replays its timer, or starts an opponent's
     * timer from the seat data.
     */
    private void internalAddPlayer(int seat, SeatData seatData, boolean isOwn, boolean isActive, boolean isDealer) {
        // A placeholder plate may still be attached to this seat index at a non-own placeholder,
        // so it is hidden before the own holder takes over.
        if (isOwn && emptySeatPlaceholder != null) {
            IPlayerPlateViewState playerPlate = playerSeats[seat];
            if (playerPlate != null) {
                playerPlate.setSeatVisible(false);
            }
        }
        IPlayerPlateViewState playerPlate = inflateSeatIfRequired(seat, isOwn);
        LoggerD.d("Player Plate Visibility ("+seat+") - VISIBLE");
        showPlayerPlate(seat);

        // Binds the seat with its view placeholder, flags and the hand state. The entry must be
        // non-null for the game type.
        playerPlate.attachToData(seat, rotator.getViewPlaceHolder(seat),seatData, isActive, isDealer,  handStarted, isOwn, gameTableEntry.getPokerGameType(),this);
        playerPlate.setBigBlinds(bigBlinds, antes);
        playerPlate.updateBBDisplayInUI(showInBB);
        if(gameTableEntry != null && this.gameTableEntry instanceof SngJpGameTableEntry) {
            // Expo spins tables hide chip counts on plates. feltConfig must already be set for SNG
            // JP entries, since it is read without a check.
            if (feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL || feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA) {
                playerPlate.showChipCount(false);
            }
        }
        if(isOwn) {
            ownSeat = seat;
            // A timer proposal may have arrived before the own plate existed, so its times are
            // replayed now.
            ownPlayerUserTimeProposalState.ownPlayerHasBeenAdded();
        } else {
            // Reads this.seats rather than the seatData argument, so callers must store the new
            // array first, as all callers here do.
            SeatData data = seats[seat];
            // A time bank is shown when the timeout type is non-zero and the expiry is after
            // generation. For example, generated 1000 and expired 16000 with type 2 gives true;
            // type 0 gives false for any times.
            boolean hasTimeBank = (data.timeOutType != 0) && (data.actionExpiredTs - data.actionGeneratedTs > 0);
            playerPlate.setSeatTimeToAct(data.actionGeneratedTs, data.actionExpiredTs, data.timeOutType, hasTimeBank);
        }
    }

    /**
     * Requires a plate already stored for the seat, so it runs after inflateSeatIfRequired. The
     * view receives the server seat index, not the placeholder.
     */
    private void showPlayerPlate(int index) {
        playerSeats[index].setSeatVisible(true);
        tableView.showPlayerPlate(index);
    }

    public void removePlayerPlatesFromTable() {
        if(tableView != null)
        tableView.removePlayerPlatesFromTable();
    }

    /**
     * With placeholder text the seat shows a placeholder plate; otherwise its plate is hidden and
     * forgotten. Active, dealer and own indexes that point at this seat drop to -1.
     */
    private void internalRemovePlayer(int seat) {
        if (emptySeatPlaceholder != null) {
            displayPlaceholder(seat);
        } else {
            IPlayerPlateViewState playerPlate = playerSeats[seat];
            if (playerPlate != null) {
                playerPlate.setSeatVisible(false);
                playerSeats[seat] = null;
            }
        }
        if (activeSeat==seat) {
            activeSeat = -1;
        }
        if (dealerSeat== seat) {
            dealerSeat = -1;
        }
        if ( ownSeat == seat) {
            ownSeat = -1;
            // Dropping the own holder makes getSeatHolder fetch it from the view again when the
            // next own seat is attached.
            if (ownPlayerSeatHolder != null) {
                ownPlayerSeatHolder.setSeatVisible(false);
                ownPlayerSeatHolder = null;
            }
        }
    }

    /**
     * Shows a plate for an empty seat bound to a synthetic NOT_IN_GAME SeatData carrying the
     * placeholder name. Seat and placeholder are passed as -1 and every flag is false.
     */
    private void displayPlaceholder(int seat) {
        IPlayerPlateViewState playerPlate = inflateSeatIfRequired(seat, false);
        showPlayerPlate(seat);
        playerPlate.attachToData(-1, -1, new SeatData(emptySeatPlaceholder, null, PlayerState.NOT_IN_GAME), false, false, false, false, gameTableEntry.getPokerGameType(),this);
        playerPlate.setBigBlinds(bigBlinds, antes);
    }

    @Override
    public void setPlayerState(SeatData[] seats, int seat) {
        this.seats = seats;
        if(tableView != null)
        tableView.setSeatData(seats);

        // A seat without a plate only has its data stored; nothing is redrawn.
        IPlayerPlateViewState playerPlate = playerSeats[seat];
        if (playerPlate != null) {
            playerPlate.setSeatState(this.seats[seat].playerState);
        }
    }

    @Override
    public void setSeatStack(SeatData[] seats, int seat) {
        this.seats = seats;
        tableView.setSeatData(seats);

        SeatData data = this.seats[seat];
        boolean allIn = data.stack != null && data.stack.value == 0 &&
                handStarted &&
                data.playerState != PlayerState.SIT_OUT &&
                data.playerState != PlayerState.SIT_OUT_WITHOUT_BACK &&
                data.playerState != PlayerState.NOT_IN_GAME && !isSpinsGameFinished;

        // The seat must already have a plate, since this dereferences it without a check.
        playerSeats[seat].setSeatStack(data.stack, allIn);
        if (allIn) {
            playerSeats[seat].startAllInAnimation(seat);
        }
    }

    @Override
    public void setSeatActionBet(SeatData[] seats, int seat, ActionType actionType) {
        this.seats = seats;
        tableView.setSeatData(seats);
        // SNG JP entries tell the plate whether the table is portrait; all other tables pass
        // false.
        if(gameTableEntry != null && gameTableEntry instanceof  SngJpGameTableEntry) {
            SngJpGameTableEntry entry = (SngJpGameTableEntry) gameTableEntry;
            playerSeats[seat].setSeatActionBet(this.seats[seat].bet, rotator.getViewPlaceHolder(seat), this.seats[seat].betVectorList, actionType, entry.isTablePortrait());
        } else { playerSeats[seat].setSeatActionBet(this.seats[seat].bet, rotator.getViewPlaceHolder(seat), this.seats[seat].betVectorList, actionType, false); }
        // Folding animates the seat's cards away at its placeholder.
        if (actionType == ActionType.FOLD) {
            tableView.animateFoldCards(rotator.getViewPlaceHolder(seat));
        }
        // At the own placeholder, pocket cards dim to half opacity on a fold and return to full on
        // any other action.
        if(rotator.getViewPlaceHolder(seat) == 5) {
            tableView.pocketCardAlpha(actionType == ActionType.FOLD ?  0.5f : 1.0f );
        }
    }

    @Override
    public void setTimeToAct(SeatData[] seatsData, int seat) {
        //our seats are set in ownPlayerUserTimeProposalState
        if (seat == ownSeat) {
            return;
        }
        this.seats = seatsData;
        tableView.setSeatData(seatsData);

        SeatData data = seats[seat];
        // Same time-bank rule as internalAddPlayer: non-zero timeout type and expiry after
        // generation.
        boolean hasTimeBank = (data.timeOutType != 0) && (data.actionExpiredTs - data.actionGeneratedTs > 0);
        playerSeats[seat].setSeatTimeToAct(data.actionGeneratedTs, data.actionExpiredTs, data.timeOutType, hasTimeBank);
    }

    /**
     * Draws the own seat's timer when the player is seated and has a plate. handleProposal passes
     * -1 for both times to clear it.
     */
    private void setTimeToActOwnSeat(long startTime, long endTime, int timeOutType, boolean showTimeBank) {
        if (ownSeat != -1) {
            IPlayerPlateViewState playerPlate = playerSeats[ownSeat];
            if (playerPlate != null) {
                playerPlate.setSeatTimeToAct(startTime, endTime, timeOutType, showTimeBank);
            }
        }
    }

    @Override
    public void setOwnPlayerHandStrength(HandStrength handStrength) {
        if (ownSeat != -1) {
            tableView.setHandStrength(handStrength);
        }
    }

    @Override
    public void refreshPlayerPlates() {
        tableView.refreshPlayerPlates();
    }

    @Override
    public void onPoolGameEndNotification() {
        tableView.resetPlatesOnTable();
    }

    @Override
    public void startHand(SeatData[] seats, String   handID, int dealerSeat) {
        this.seats = seats;
        tableView.setSeatData(seats);
        tableView.clearBountyAwardAnimation(seats);
        tableView.startOfHand();
        this.handID = handID;
        handStarted = true;
        tableView.animateDealerChange(rotator.getViewPlaceHolder(this.dealerSeat), rotator.getViewPlaceHolder(dealerSeat), rotator.getViewPlaceHolder(ownSeat));
        removeGameplayFromTable();
        // A dealer change hides the old button plate (if any) and shows the new one. The new
        // dealer seat must have a plate.
        if(this.dealerSeat != dealerSeat) {
            if(this.dealerSeat != -1)
                playerSeats[this.dealerSeat].setDealerVisible(false);
            this.dealerSeat = dealerSeat;
            playerSeats[this.dealerSeat].setDealerVisible(true);
        }
        // A non-empty hand id hides SNG JP pre-game messages, is stored on the entry for later
        // lookups, and is shown.
        if (!StringUtils.isNullOrEmpty(handID)) {
            hideSngjpReadyMessage();
            if(gameTableEntry != null)
                gameTableEntry.setCurrentHandID(handID);
            tableView.updateHandId(handID);
        }
        tableView.enableEmojiButton(true);

        // Each occupied seat must have a plate. Bounty text is refreshed from seat data at the
        // start of each hand.
        for(int i=0; i< seats.length; i++) {
            SeatData seat = seats[i];
            if (seat != null) {
                IPlayerPlateViewState playerPlate = playerSeats[i];
                playerPlate.startOfHand();
                playerPlate.setPlayerBounty(seat.bountyValue != null? seat.bountyValue.asBountyString():null);
            }
        }
    }

    @Override
    public void setPocketsCards(SeatData[] seatData) {
        List<Integer> positions = new ArrayList<Integer>();
        this.seats = seatData;
        tableView.setSeatData(seatData);
        for(int i=0; i< seatData.length; i++) {
            SeatData seat = seatData[i];
            if (seat != null) {
                isFourCards = (gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI || gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW);
                IPlayerPlateViewState playerPlate = playerSeats[i];
                playerPlate.setPocketCards(seat.pocketCards,isFourCards);
                positions.add(rotator.getViewPlaceHolder(i));
                playerPlate.setOpponentBackCardVisible(true);
            }
        }
        tableView.animatePocketCards(positions);
    }

    @Override
    public void exhibitCards(Card[][] cardses, String numberType, String evaluatedHand) {
        // Bounded by the shorter of the plate slots and the given array, so a longer array cannot
        // overrun playerSeats.
        int length = Math.min(playerSeats.length, cardses.length);
        for (int i =0;i< length ; i++) {
            Card[] cards = cardses[i];
            IPlayerPlateViewState playerPlate = playerSeats[i];
            if (playerPlate != null && cards != null) {
                playerPlate.exhibitCards(cards, numberType, evaluatedHand);
                // Once real cards are exposed the opponent back cards are hidden and the plate is
                // told the cards were dealt.
                playerPlate.setOpponentBackCardVisible(false);
                playerPlate.onShowCardsDealt();
            }
        }
    }

    @Override
    public void endRound(SeatData[] seats, PokerLong members, PokerLong bettingRounds, SidePotPokerLong[] pots) {
        setPot(members, bettingRounds, pots);
        setRoundPot(bettingRounds);
        // Sized ten and indexed by placeholder, matching the view's ten seat slots.
        PokerLong[] positions = new PokerLong[10];
        Map<Integer, List<PokerLong>> betVectorList = new HashMap<>();
        for(int i=0; i<this.seats.length; i++) {
            if (playerSeats[i] != null && this.seats[i] != null) {
                positions[rotator.getViewPlaceHolder(i)] = this.seats[i].bet;
                betVectorList.put(rotator.getViewPlaceHolder(i), this.seats[i].betVectorList);
            }
        }
        // animate chips to pot
        tableView.animateChipsToPot(positions, rotator.getViewPlaceHolder(ownSeat), betVectorList);
        // Stored after the chip animation so the loop below redraws bets from the new round state.
        this.seats = seats;
        tableView.setSeatData(seats);
        for(int i=0; i< seats.length; i++) {
            IPlayerPlateViewState seatHolder = playerSeats[i];
            if(seatHolder != null) {
                SeatData seat = this.seats[i];
                if (seat != null)
                    playerSeats[i].setSeatActionBet(seat.bet, rotator.getViewPlaceHolder(i), this.seats[i].betVectorList, null, false);
            }
        }
        setActiveSeat(seats, -1);
        //resetting the expoAnimation State
        if(gameTableEntry instanceof SngJpGameTableEntry) {
            tableView.hideExpoAnimation();
            ((SngJpGameTableEntry) gameTableEntry).expoAnimationState = ExpoAnimationState.ANIMATION_ENDED;
        }
    }

    @Override
    public void updatePot(PokerLong total) {
        // Stores the total pot so a later switch to or from big-blind display can redraw it.
        this.totalPot = total;
        updateTotalPotinUI();
    }
    /**
     * Chooses the pot label format. In big-blind mode with known blinds, antes win when positive;
     * otherwise the big blind is used. Outside that mode, portrait tables use the portrait format.
     * For example, big-blind mode with antes 0, big blind 200 and pot 1200 calls asBBString(200).
     * A null or zero pot sends null text.
     */
    private void updateTotalPotinUI(){
        if(isValueToBeShownInBB() && ((bigBlinds > 0 || antes>0)) )
            if(antes > 0){
                tableView.setPotText(totalPot == null || totalPot.value == 0 ? null : totalPot.asAnteString(antes), totalPot);
            } else {
                tableView.setPotText(totalPot == null || totalPot.value == 0 ? null : totalPot.asBBString(bigBlinds), totalPot);
            }
        else{
            if(config.isPortraitEnabled())
                tableView.setPotText(totalPot == null || totalPot.value == 0 ? null : totalPot.portTableFormat(), totalPot);
            else
                tableView.setPotText(totalPot == null || totalPot.value == 0 ? null : totalPot.asString(), totalPot);
        }
    }
    /*
        big blind and ante values, also updated from the info-on-table proposal
     */
    private long bigBlinds, smallBlinds, antes;
    /**
     * Taken from the application controller in the instance initializer; may be null, in which
     * case config stays null too.
     */
    private AppContext appContext;
    /**
     * Application config read by many branches without a null check, so it must exist once events
     * start.
     */
    private PokerAppConfig config;

    {
        // The initializer block runs before every constructor body, so all three constructors get
        // the timer state, app context and config.
        ownPlayerUserTimeProposalState = new TableOwnUserTimeToProposalState();
        appContext = BaseApplicationController.instance().appContext();
        if(appContext != null){
            config = appContext.appConfig();
        }
    }

    /**
     * Main constructor. It reads blinds from the entry, seeds the view with them, sets the game
     * category and creates the emoji helper.
     */
    public BigTableViewContainerState(IBigTableView tableView, IGameTableEntry gameTableEntry, TableContainerHolderManager tableContainerHolderManager) {
        this.tableContainerHolderManager = tableContainerHolderManager;
        this.tableView = tableView;
        this.gameTableEntry = gameTableEntry;
        bigBlinds = gameTableEntry.getBigBlinds();
        smallBlinds = gameTableEntry.getSmallBlinds();
        // Antes are read only for short deck and otherwise stay 0, which makes big-blind
        // formatting use the big blind.
        if(gameTableEntry.getPokerGameType() == PokerGameType.SHORT_DECK)
            antes = gameTableEntry.getAntes();
        tableView.updateBigBlinds(bigBlinds, antes);
        tableView.setGameCategory(gameTableEntry.getTableEntryType());
        createSmileyObject();
        isTablet = (NativeUtilityFactory.instance().isTablet());
    }

    /**
     * Leaves the game entry unset until bulkSetData provides one; blinds stay 0 and no emoji
     * helper is created.
     */
    public BigTableViewContainerState(IBigTableView tableView, TableContainerHolderManager tableContainerHolderManager) {
        this.tableContainerHolderManager = tableContainerHolderManager;
        this.tableView = tableView;
        isTablet = (NativeUtilityFactory.instance().isTablet());
    }

    /**
     * Sets up like the two-argument constructor and stores nothing from the WebTableInfo.
     */
    public BigTableViewContainerState(IBigTableView tableView, TableContainerHolderManager tableContainerHolderManager, WebTableInfo webTableInfo) {
        this.tableContainerHolderManager = tableContainerHolderManager;
        this.tableView = tableView;
        isTablet = (NativeUtilityFactory.instance().isTablet());
    }

    @Override
    public void setCurrentBetValue(PokerLong current) {
        setRoundPot(current);
    }
    @Override
    public void showSngJpPrizePoolLabel(String currency, String amount) {
        if(gameTableEntry != null && (gameTableEntry instanceof SngJpGameTableEntry)) {
            if (tableView != null) {
                tableView.showSngjpPrizePoolMessage(currency, amount);
            }
        }
    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo portSngJpPayoutInfoVo) {
        if(gameTableEntry != null && (gameTableEntry instanceof SngJpGameTableEntry)) {
            if (tableView != null) {
                if (portSngJpPayoutInfoVo != null) {
                    tableView.setSngJpPrizes(portSngJpPayoutInfoVo.totalPrize, portSngJpPayoutInfoVo.prizesInfo, gameIdentifier, portSngJpPayoutInfoVo.sngJpID);
                    tableView.enableEmojiButton(true);
                }
                else
                    tableView.setSngJpPrizes(null, null, gameIdentifier, sngJpId);
            }
        }
    }

    /**
     * Finds the info-on-table proposal in the list. When there is none and no layer exists,
     * nothing happens. Otherwise the layer is created on first use and then always receives the
     * proposal, null included, so it can clear itself.
     */
    private void handleInfoOnTableProposals(ITableActionProposal[] proposals) {
        TableActionInfoOnTableProposal proposal = (TableActionInfoOnTableProposal)TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_INFO_ON_TABLE, proposals);
        if ((proposal == null) && (infoOnTableProposalLayerState == null)) {
            return;
        }
        if (infoOnTableProposalLayerState == null) {
            BigTableInfoOnTableLayerState.IInfoOnTableView tableInfoView = tableView.getInfoOnTableLayerView();
            this.infoOnTableProposalLayerState = new BigTableInfoOnTableLayerState(tableInfoView);
        }
        this.infoOnTableProposalLayerState.handleProposal(proposal);
    }


    private void handleSitHereProposal(ITableActionProposal[] proposals) {
        // The proposal array is indexed by TableActionProposalType ordinal, so the take-seat entry
        // is read directly by position.
        TableActionTakeSeatSitHereProposal proposal = (TableActionTakeSeatSitHereProposal)proposals[TableActionProposalType.TAKE_SEAT.ordinal()];
        // Before setupTable the table size is 0 and no sit-here layer can be laid out.
        if(tableSize == 0)
            return;
        if ((proposal == null) && (sitHereProposalLayerState == null)) {
            return;
        }
        if (sitHereProposalLayerState == null) {
            IBigTableSitHereLayerView tableInfoView = tableView.getSitHereLayerView();
            this.sitHereProposalLayerState = new BigTableSitHereLayerState(tableInfoView, tableSize, rotator);
        }
        this.sitHereProposalLayerState.handleProposal(proposal);
    }

    /**
     * Handles the SNG JP payout animation proposal with the same create-on-first-use rule. Each
     * call re-applies size, rotator and sound before passing the proposal on.
     */
    private void handleSngJpAnimationProposal(ITableActionProposal[] proposals) {
        TableActionSngJpPayoutAnimationProposal proposal = (TableActionSngJpPayoutAnimationProposal)proposals[TableActionProposalType.SNG_JP_PAYOUT_ANIM.ordinal()];
        if(tableSize == 0)
            return;
        if ((proposal == null) && (sngJpPayoutAnimationLayerState == null)) {
            return;
        }
        // Spins animations come either from a proposal whose card type is spins expo or from an
        // expo felt mode. feltConfig is read here, so it must be set.
        boolean isSpinsAnimation = (proposal!= null && proposal.sngCardType == CardType.SPINS_EXPO.ordinal()) || (feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL || feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA);
        if (sngJpPayoutAnimationLayerState == null) {
            // Spins animations get no layer view from the table. Only non-spins SNG JP tables play
            // the ultra animation, once, when the layer is created.
            IBigTableSngJpAnimationLayerView animationLayerView = !isSpinsAnimation ? tableView.getSngJpAnimationLayerView(): null;
            this.sngJpPayoutAnimationLayerState = new BigTableSngJpAnimationLayerState(animationLayerView, tableSize, this);
            if(gameTableEntry instanceof SngJpGameTableEntry && !isSpinsAnimation)
                sngJpPayoutAnimationLayerState.playUltraAnimation(((SngJpGameTableEntry)gameTableEntry).getLobbyEntry().getUltraClicked());
        }
        sngJpPayoutAnimationLayerState.setup(tableSize, rotator, soundPlayer);
        sngJpPayoutAnimationLayerState.handleProposal(proposal, ownSeat, gameTableEntry.getPokerGameType(), isSpinsAnimation);
    }

    private boolean isTablet;


    @Override
    public void showEmojiOnPlayer(int emojiIndex, int toIndex) {
        int toSeat = rotator.getViewPlaceHolder(toIndex);
        tableView.showEmojiOnPlayer(emojiIndex, toSeat);
    }

    @Override
    public void showThrowAnimation(int animationIndex, int fromIndex, int toIndex) {
        int toSeat = rotator.getViewPlaceHolder(toIndex);
        int fromSeat = rotator.getViewPlaceHolder(fromIndex);
        tableView.showThrowAnimation(animationIndex, fromSeat, toSeat);
    }

    @Override
    public void resetThrowAnimation() {
        if (gameSettingsVo != null) {
            getTableView().throwAnimationToggleChanged(gameSettingsVo.isThrowAnimEnabled());
        }
    }
    private SmileyEmojiHelper smileyEmojiHelper;
    @Override
    public void updateActiveProposal(BaseTableInfoProposal baseTableInfoProposal) {
        tableView.updateActiveProposal(baseTableInfoProposal);
    }

    private void createSmileyObject() {
        // The helper reports back to this object as its listener, and the view gets the same
        // helper for its emoji controls.
        smileyEmojiHelper = new SmileyEmojiHelper(this);
        tableView.EmojiHelper(smileyEmojiHelper);
    }

    @Override
    public void setShowDownPercentage(SeatData[] seats) {
        tableView.setShowDownPercentage(seats);
        for(int i=0; i< this.seats.length; i++) {
            IPlayerPlateViewState playerViewState = playerSeats[i];
            if (playerViewState == null) continue;
            SeatData seatData = seats[i];
            if (seatData != null) {
                playerViewState.setShowDownPercentage(seatData.showDownPercentage);
            }
        }
    }

    @Override
    public void updateTableFelt(TableFeltConfig tableFelt, PokerGameType type) {
        setTableFelt(tableFelt, type);
    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus mtctRebuyAddonStatus) {
        tableView.setRebuyAddOnStatus(mtctRebuyAddonStatus);
    }

    @Override
    public void updateLowStake(long smallBlind) {
        tableView.updateSmallBlind(smallBlind);
    }

    public boolean isPortrait() {
        // True only for SNG JP tables with portrait mode enabled in config.
        return (gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) && config.isPortraitEnabled();
    }

    @Override
    public BaseMessageHandlerList callback() {
        return gameTableEntry.getBaseMessageHandlerList();
    }

    /**
     * Local big-blind display flag. Amounts show in big blinds only when this and the session's
     * display setting are both on.
     */
    private boolean showInBB;

    @Override
    public void showChipsInBB(boolean isValueToBeShownInBB) {
        this.showInBB = isValueToBeShownInBB;
        updateBigBlindsinUI();
    }

    @Override
    public void onOwnPlayerBalanceClicked() {
        showInBB = !showInBB;
        gameTableEntry.showChipsInBB(showInBB);
    }

    /**
     * Applies a new blind level from the info-on-table proposal. Antes change only for short deck
     * and the big blind comes from the level's high stake. Both go to the view, every plate and
     * the own holder, then all amounts are redrawn. For example, a high stake of 400 makes a 1200
     * pot show via asBBString(400) in big-blind mode.
     */
    private void handlePokerActionInfoOnTableProposal(ITableActionProposal[] proposals) {
        PokerTableActionInfoOnTableProposal pokerinfoOnTableProposal = (PokerTableActionInfoOnTableProposal)proposals[TableActionProposalType.INFO_ON_TABLE.ordinal()];
        // The proposal is read by ordinal before this check, so the array must still have that
        // slot.
        if(tableSize == 0)
            return;

        if ((pokerinfoOnTableProposal == null)) {
            return;
        }

        InfoOnTableEntryVo currentInfoOnTableEntryVo = pokerinfoOnTableProposal.getEntry();
        if(currentInfoOnTableEntryVo != null && currentInfoOnTableEntryVo.getLevelVo() != null) {
            if(gameTableEntry.getPokerGameType() == PokerGameType.SHORT_DECK)
                antes = currentInfoOnTableEntryVo.getLevelVo().getAnte();
            bigBlinds = currentInfoOnTableEntryVo.getLevelVo().getHighStake();
            if(tableView != null) {
                tableView.updateBigBlinds(bigBlinds, antes);
            }

            for (IPlayerPlateViewState seatData: playerSeats) {
                if (seatData != null) {
                    seatData.setBigBlinds(bigBlinds, antes);
                }
            }
            if (ownPlayerSeatHolder != null) {
                ownPlayerSeatHolder.setBigBlinds(bigBlinds, antes);
            }
            updateBigBlindsinUI();
        }
    }

    @Override
    public void removeCasinoGame() {
        if(tableView != null)
        tableView.disconnectCasinoGame();
    }

    /*
        Create URL with hand id values
    */
    private void createHandHistoryUrl() {
        // Fast-forward mode casts the entry to a pool entry, so in that mode the entry must be a
        // PoolGameTableEntry. Its pool id is sent only when pool info exists; other modes send 0.
        if (gameTableEntry.getGameMode() == AppConsts.GameMode.FF) {
            PoolGameTableEntry poolGameTableEntry = (PoolGameTableEntry) gameTableEntry;
            if(poolGameTableEntry != null && poolGameTableEntry.getPoolInfo() != null) {
                tableView.updateHandHistoryData(gameTableEntry.getPreviousHandId(), gameTableEntry.getGameType(), gameTableEntry.getGameTableId(), ((PoolGameTableEntry) gameTableEntry).getPoolInfo().poolId);
            }
        } else {
            tableView.updateHandHistoryData(gameTableEntry.getPreviousHandId(), gameTableEntry.getGameType(), gameTableEntry.getGameTableId(), 0);
        }
    }

    @Override
    public void triggerCashOutAnimation(int seat) {
        IPlayerPlateViewState playerPlate = playerSeats[seat];
        if (playerPlate != null) {
            playerPlate.triggerCashOutAnimation(() -> resetThrowAnimation());
        }
    }

    /**
     * Package-level hook used by the SNG JP animation layer, which receives this object when it is
     * created.
     */
    void hideTableForAnimationLayer(boolean isTableHiddenForAnimation) {
        tableView.hideTableForAnimationLayer(isTableHiddenForAnimation);
    }

    void portBigTableSpinsAnimationCompleted(){
        tableView.portBigTableSpinsAnimationCompleted();
    }

    /**
     * Hides all three SNG JP pre-game messages: lets-go, ready and register.
     */
    void hideSngjpReadyMessage() {
        if (tableView != null) {
            tableView.showSngjpLetsGoMessage(false);
            tableView.hideReadyMessage();
            tableView.showSngjpRegisterMessage(false);
        }
    }

    void hideSpinsPortraitMssg(){
        if(tableView != null) {
            tableView.hideReadyMessage();
        }
    }

    /**
     * Tells the view the animation ended and detaches the layer, keeping the reference for reuse
     * by later proposals.
     */
    void sngJpAnimationCompleted() {
        tableView.animationCompleted();
        if (sngJpPayoutAnimationLayerState != null) {
            sngJpPayoutAnimationLayerState.onDetached();
        }
    }

    @Override
    public IBigTableView getTableView() {
        return tableView;
    }

    @Override
    public void getGameContainer() {
        tableView.saveGameContainer();
    }

    @Override
    public void onDetached() {
        if (progressiveBountyLayerView != null) {
            progressiveBountyLayerView.onDetached();
        }
        if( sngJpPayoutAnimationLayerState != null) {
            sngJpPayoutAnimationLayerState.onDetached();
        }
        if (ownPlayerUserTimeProposalState != null) {
            ownPlayerUserTimeProposalState.onDetached();
        }

        if( sitHereProposalLayerState != null) {
            sitHereProposalLayerState.onDetached();
        }

        if (infoOnTableProposalLayerState != null) {
            infoOnTableProposalLayerState.onDetached();
        }

        if(seats != null) {
            for (int i = 0; i < seats.length; i++) {
                if (playerSeats[i] != null) {
                    playerSeats[i].setSeatVisible(false);
                    playerSeats[i].onDetach();
                }
            }
        }

        if (playerSeatHolders != null) {
            for (IPlayerPlateViewState seatHolder : playerSeatHolders) {
                if (seatHolder != null) {
                    seatHolder.onDetach();
                }
            }
        }
        if (tableView != null) {
            tableView.removePlayerPlatesFromTable();
        }
        if (idmResetDealView != null) {
            idmResetDealView.setResetListener(null);
        }
    }

    @Override
    public void showHideAthView(IDialogPresenter iDialogPresenter) {
        tableView.showHideAthDialog(iDialogPresenter);
    }

    /**
     * True only if every slot is occupied and nobody is in the SNGJP_NOT_IN_GAME state. A null
     * array gives false, and an empty array gives true. For example, three seats with one null
     * give false.
     */
    private boolean isTableSeatsFull() {

        if (seats == null) {
            return false;
        }

        for (int index = 0; index < seats.length; index++) {
            if (seats[index] == null || ((seats[index] != null) && seats[index].playerState.equals(PlayerState.SNGJP_NOT_IN_GAME)))
                return false;
        }

        return true;
    }

    /**
     * Tracks the own player's active timed proposal so the own seat's timer can be drawn, cleared,
     * or replayed once the own plate exists.
     */
    private class TableOwnUserTimeToProposalState {

        /**
         * Last timed proposal seen. It is compared by reference, so an equal but new object counts
         * as a change.
         */
        private ITableActionProposal.ITimerData activeProposalWithTimeData;

        /**
         * Replays the active proposal's times onto a newly attached own plate; without an active
         * proposal nothing is drawn.
         */
        private void ownPlayerHasBeenAdded() {
            if (activeProposalWithTimeData != null) {
                setTimeToActOwnSeat(activeProposalWithTimeData.getGeneratedAt(), activeProposalWithTimeData.getExpiredAt(),
                        activeProposalWithTimeData.getTimeOutType(), activeProposalWithTimeData.hasTimeBank());
            }
        }

        /**
         * Finds the timed proposal in the list. The same object is ignored. A new one is stored
         * and drawn, and no proposal clears the timer with -1 times.
         */
        private void handleProposal(ITableActionProposal[] proposals) {
            ITableActionProposal.ITimerData proposal = (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, proposals);
            if (proposal == activeProposalWithTimeData) {
                // nothing to do here
                return;
            }

            activeProposalWithTimeData = proposal;
            if (proposal == null) {
                setTimeToActOwnSeat(-1,-1, 0, false);
            } else {
                setTimeToActOwnSeat(proposal.getGeneratedAt(), activeProposalWithTimeData.getExpiredAt(), activeProposalWithTimeData.getTimeOutType(), activeProposalWithTimeData.hasTimeBank());
            }
        }

        boolean isActive() {
            return activeProposalWithTimeData != null;
        }

        /**
         * Forgets the proposal so a later re-attach starts with no timer.
         */
        public void onDetached() {
            activeProposalWithTimeData = null;
        }
    }

    @Override
    public void showPotWinners(PokerLong[] potWinnings, boolean showdownGame, boolean isShowDown) {
        PokerLong[] positions = new PokerLong[10];
        Map<Integer, List<PokerLong>> betVectorList = new HashMap<>();
        for(int i=0; i< seats.length; i++) {
            if (potWinnings[i] != null && playerSeats[i] != null && seats[i] != null) {
                positions[rotator.getViewPlaceHolder(i)] = potWinnings[i];
                betVectorList.put(rotator.getViewPlaceHolder(i), this.seats[i].betVectorList);
            }
        }
        // animate chips from pot
        tableView.animateChipsFromPot(positions,rotator.getViewPlaceHolder(ownSeat) ,showdownGame, betVectorList, isShowDown);
        setPot(null, null, null);
        setRoundPot(null);
    }

    @Override
    public void disableSimilarTable(boolean isDisable) { }

    @Override
    public void resetCashoutValues() {
    }

    @Override
    public void onGameFinishedWithRankPopUp() {
        if((gameTableEntry != null) && (gameTableEntry instanceof SngJpGameTableEntry))
            isSpinsGameFinished = true;
        tableView.resetPlatesOnTable();
    }

    @Override
    public void setSbBbSeats(int smallBlindSeat, int bigBlindSeat) {
    }

    @Override
    public void setPlayerKnockedOut(int playerId) {
        for (IPlayerPlateViewState seatState: playerSeats) {
            if (seatState != null) {
                seatState.onPlayerKnockedOut();
            }
        }
    }

    @Override
    public void showRabbit(int playerId, long amount) {
        tableView.showRabbit(playerId, amount);
    }

    @Override
    public void broadcastShowRabbit(int seatNo, long amount) {
        tableView.broadcastShowRabbit(rotator.getViewPlaceHolder(seatNo),amount, rotator.getTableSize());
    }

    /* bounty support */
    @Override
    public void setPlayerBountyDataAndAnim(SeatData[] tableSeats, PokerLong[] bountyAwards) {
        seats = tableSeats;
        tableView.setSeatData(tableSeats);
        if ( tableSeats != null ) {
            setPlayerBounties(tableSeats);
        }
        if (config.isPortraitEnabled()) {
            setBountyAnimationForPortraitTable(bountyAwards);
        } else {
            setBountyAnimationForLandscapeTable(bountyAwards);
        }
    }

    @Override
    public void checkDummyTableState() {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                tableView.checkDummyTableState();
            }
        });
    }

    /**
     * Each occupied seat must already have a plate. A seat without a bounty gets null text.
     */
    private void setPlayerBounties(SeatData[] tableSeats) {
        for(int i=0; i< tableSeats.length; i++) {
            SeatData seat = tableSeats[i];
            if (seat != null) {
                String bounty = (seat.bountyValue != null) ? seat.bountyValue.asBountyString(): null;
                IPlayerPlateViewState playerPlate = playerSeats[i];
                playerPlate.setPlayerBounty(bounty);
            }
        }
    }

    /**
     * Landscape bounty pass. In progressive mode it finds the largest bounty, then sends each
     * seat's value either to the view or to the plate. Awards play a busted animation when
     * negative and a winner animation with the formatted amount otherwise. For example, bounties
     * of 50, 120 and 80 give a maximum of 120.
     */
    private void setBountyAnimationForLandscapeTable(PokerLong[] bountyAwards) {
        final boolean progressiveBountyMode = tableContainerConfig.isProgressiveBountyMode();
        PokerLong maxBounty = null;
        // Outside progressive mode maxBounty stays null, so no award animation plays and the
        // bounty layer is cleared below.
        if(progressiveBountyMode) {
            for (SeatData seat : seats) {
                if (seat != null) {
                    if(seat.bountyValue !=null) {
                        if ((maxBounty == null) || (seat.bountyValue.value > maxBounty.value))
                            maxBounty = seat.bountyValue;
                    }
                }
            }
        }

        for(int i=0; i< seats.length; i++) {
            SeatData seat = seats[i];
            if (seat != null) {
                // NJ tables and brand-matched non-SNG JP tables draw bounty values in the view by
                // placeholder; other tables draw them on the plate.
                if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP )) {
                    tableView.setBountyValues(rotator.getViewPlaceHolder(i), seat.bountyValue, maxBounty);
                } else {
                    playerSeats[i].setBountyValues(seat.bountyValue, maxBounty);
                }

                if (progressiveBountyMode && (maxBounty != null) && (bountyAwards != null) && (bountyAwards[i] != null)) {
                    String animationText = null;
                    PlayerPlateCoverAnimType animationBackground = null;
                    boolean bountyIconVisibility = false;
                    // A negative award marks the player as eliminated, with its bounty icon
                    // hidden. A non-negative award shows the winner text with the awarded amount
                    // formatted through the resource pattern.
                    if (bountyAwards[i].value < 0) {
                        animationBackground = PlayerPlateCoverAnimType.ANIM_BOUNTY_BUSTED;
                        animationText = ResourcesManager.getString(RR_basepokerapp.string.table_pb_anim_eliminated_message);
                        playerSeats[i].startPlateCoverAnimation(animationBackground, animationText, bountyIconVisibility);
                        if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP)) {
                            tableView.bountyVisibility(rotator.getViewPlaceHolder(i));
                        }
                    } else {
                        bountyIconVisibility = true;
                        animationBackground = PlayerPlateCoverAnimType.ANIM_BOUNTY_WIN;
                        String string = bountyAwards[i].asString();
                        animationText = ResourcesManager.getString(RR_basepokerapp.string.table_pb_bounty_winner)
                                + "\n" + MessageFormat.format(ResourcesManager.getString(RR_basepokerapp.string.table_pb_bounty_awarded_fmt), string);
                        playerSeats[i].startPlateCoverAnimation(animationBackground, animationText, bountyIconVisibility);
                    }
                }
            }
        }

        // These brands show bounties through the view only, so the layer below is not used.
        if((config.isNJBrand() || config.isBrand("PARTYPOKER")) && !isSngJP) {
            return;
        }

        if (maxBounty != null) {
            if (progressiveBountyLayerView == null) {
                progressiveBountyLayerView = getTableView().getProgressiveBountyLayerView();
            }
            IBigTableProgressiveBountyLayerView progressiveBountyLayerView1 = progressiveBountyLayerView;
            ITableRotation rotator = BigTableViewContainerState.this.rotator;
            SeatData[] seats = BigTableViewContainerState.this.seats;
            // Whether the local player is seated is passed along with the rotator and seats so the
            // layer can lay out per placeholder.
            boolean ownSeatExist = (ownSeat != -1);
            progressiveBountyLayerView1.setBountyData(rotator, seats, ownSeatExist, maxBounty);
        } else if (progressiveBountyLayerView != null) {
            progressiveBountyLayerView.setBountyData(null, null, false, null);
        }
    }


    /**
     * Portrait bounty pass. With no awards nothing happens. Each awarded seat triggers a knockout
     * or winner animation at its placeholder, and the center splash gets the knockout count. For
     * example, two negative awards and one positive give a splash of 2.
     */
    private void setBountyAnimationForPortraitTable(PokerLong[] bountyAwards) {
        if (bountyAwards == null) {
            return;
        }
        int placeHoler = -1;
        int knockedOutCount = 0;
        for(int i=0; i< seats.length; i++) {
            SeatData seat = seats[i];
            if (seat != null) {
                if (bountyAwards[i] != null) {
                    placeHoler = rotator.getViewPlaceHolder(i);
                    if (bountyAwards[i].value < 0) {
                        tableView.triggerBountyKnockOutAnimation(placeHoler);
                        knockedOutCount++;
                    } else {
                        tableView.triggerBountyWinnerAnimation(placeHoler, bountyAwards[i].asBountyString(), seat.playerRealName);
                    }
                }
            }
        }
        // center
        tableView.triggerBountyCenterSplashAnimation(knockedOutCount);
    }

    /*end bounty*/
    private IPlayerPlateViewState inflateSeatIfRequired(int seat, boolean isOwn) {
        // Maps the seat to its placeholder and picks the plate. Any seat mapped to placeholder 5
        // uses the own holder even if not own, which keeps getSeatHolder's rule satisfied. The
        // chosen plate is stored for the seat.
        int placeHolder = rotator.getViewPlaceHolder(seat);
        playerSeats[seat] = getSeatHolder(placeHolder, isOwn || placeHolder == 5);
        return playerSeats[seat];
    }

    /**
     * Own plates may only sit at placeholder 5, and any other placeholder throws. The own holder
     * is fetched once and reused; other plates are cached per placeholder. Their four-card layout
     * is fixed when first created from the game type.
     */
    private IPlayerPlateViewState getSeatHolder(int placeHolder, boolean isOwn) {
        if (isOwn) {
            if (placeHolder != 5) {
                throw new RuntimeException("Wrong seat is picked as own "+placeHolder);
            }
            if (ownPlayerSeatHolder == null)
                ownPlayerSeatHolder = tableView.getOwnSeatViewHolder();
            return ownPlayerSeatHolder;
        }

        if (playerSeatHolders[placeHolder] == null) {
            if( ( gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI || gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW)) {
                isFourCards = true;
            }  else
                isFourCards = false;
            playerSeatHolders[placeHolder] = tableView.getPlayerSeatViewHolder(placeHolder,isFourCards);
        }
        return playerSeatHolders[placeHolder];
    }

    @Override
    public void resetBundleAnimation() { }

    /**
     * Hides and forgets every seat plate and blanks all center content: pots, round text, board,
     * hand strength, SNG JP messages, run-it-twice label and rabbit diamond. The view then returns
     * to game play and the discuss-to-deal view is cleared.
     */
    private void clearTable() {
        for(int i =0; i <playerSeats.length; i++) {
            if (playerSeats[i] != null) {
                playerSeats[i].setSeatVisible(false);
                playerSeats[i] = null;
            }
        }
        // For NJ or brand-matched non-SNG JP tables in progressive mode, each seat's bounty view
        // is reset by placeholder. This branch reads seats, so the array must exist.
        if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP )) {
            if(tableContainerConfig != null && tableContainerConfig.isProgressiveBountyMode() && rotator != null) {
                for(int i=0; i< seats.length; i++) {
                    tableView.bountyVisibility(rotator.getViewPlaceHolder(i));
                }
            }
        }
        tableView.setPotText(null, null);
        tableView.setRoundText(null);
        tableView.setCommunityCards(null, (byte)0, false, null, -1, -1);
        tableView.setHandStrength(null);
        tableView.showSngjpPrizePoolMessage(null, null);
        tableView.showSngjpRegisterMessage(false);
        tableView.hideReadyMessage();
        tableView.showFeltImage(true);
        tableView.showSngjpLetsGoMessage(false);
        tableView.showPortraitSpinsMessage(false);
        tableView.showRitLabel(false);
        tableView.showRabbitDiamond(false, 0, 0, 0);
        tableView.backToGamePlay();
        if(tableView.getBTDiscussToDealView() != null) {
            tableView.getBTDiscussToDealView().clearViews();
        }
    }

    /**
     * Clears one hand's visuals while keeping players. It blanks the board, rabbit diamond and
     * run-it-twice label, and zeroes the pots; a zero total shows as no text. Each plate then
     * redraws bet and stack without all-in and clears its cards.
     */
    private void removeGameplayFromTable() {
        setCommunityCards(null, (byte)0,  false, null, -1, -1, false);
        showRabbitDiamond(false, 0, 0,0);
        setPot(PokerLong.ZERO, PokerLong.ZERO, null);
        setRoundPot(null);
        showRitLabel(false);
        tableView.setHandStrength(null);
        tableView.showSngjpRegisterMessage(false);
        for(int i=0; i< seats.length; i++) {
            IPlayerPlateViewState playerPlateState = playerSeats[i];
            if(playerPlateState != null) {
                SeatData seat = seats[i];
                if (seat != null) {
                    playerSeats[i].setSeatActionBet(this.seats[i].bet, rotator.getViewPlaceHolder(i), this.seats[i].betVectorList, null, false);
                    playerSeats[i].setPocketCards(null,false);
                    playerSeats[i].exhibitCards(null,null,null);
                    playerSeats[i].setSeatStack(this.seats[i].stack, false);
                    // The dealer flag follows the stored dealer index, which startHand changes
                    // only after this call.
                    playerSeats[i].setDealerVisible(i == dealerSeat);
                    // The static balance is overwritten per seat, so it ends holding the stack of
                    // the highest-indexed occupied seat that has a plate.
                    BaseTableController.STACK_BALANCE = this.seats[i].stack;
                }
            }
        }
        // The active highlight is removed and the index reset, so the next setActiveSeat starts
        // fresh.
        if (activeSeat != -1) {
            playerSeats[activeSeat].setSeatActive(false);
            activeSeat = -1;
        }
    }

    @Override
    public void setActiveSeat(SeatData[] seats, int seat) {
        this.seats = seats;
        tableView.setSeatData(seats);

        int lastActiveSeat = this.activeSeat;
        if (lastActiveSeat == seat) {
            return;
        }
        if (lastActiveSeat != -1) {
            playerSeats[lastActiveSeat].setSeatActive(false);
        }
        activeSeat = seat;
        if (activeSeat != -1) {
            playerSeats[activeSeat].setSeatActive(true);
        }
    }

    @Override
    public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats) {
    }

    @Override
    public void setPokerRound(PokerBettingRound pokerBettingRound, int dealerSeat) {
    }

    @Override
    public void setCommunityCards(Card[] comminityCards, byte newCardType, boolean animation, Card[] playersNewCardsSeat, int roundNo, long ts, boolean isAtTable) {
        LoggerD.d("Alex BigTableViewContainerState setCommunityCards cards" + Arrays.toString(comminityCards) +" newCards "+ Arrays.toString(playersNewCardsSeat) +" type "+newCardType);
        tableView.setCommunityCards(comminityCards, newCardType, animation, playersNewCardsSeat, roundNo, ts);
    }

    @Override
    public void setRitCommunityCards(Card[] comminityCards, byte newCardType, boolean animation, Card[] playersNewCardsSeat, boolean isAtTable) {
        LoggerD.d("Alex BigTableViewContainerState setRitCommunityCards cards" + Arrays.toString(comminityCards) +" newCards "+ Arrays.toString(playersNewCardsSeat) +" type "+newCardType);
        tableView.setRitCommunityCards(comminityCards, newCardType, animation, playersNewCardsSeat, isAtTable);
    }

    @Override
    public void setRabbitCommunityCards(Card[] comminityCards, byte newCardType, boolean animation, Card[] playersNewCardsSeat, int roundNo, long ts) {
        LoggerD.d("Alex BigTableViewContainerState setRabbitCommunityCards cards" + Arrays.toString(comminityCards) +" newCards "+ Arrays.toString(playersNewCardsSeat) +" type "+newCardType);
        tableView.setRabbitCommunityCards(comminityCards, newCardType, animation, playersNewCardsSeat, roundNo, ts);
    }

    @Override
    public void setHighlightWinCards(Card[] highlightCards, int roundNo) {
        tableView.setHighlightWinCards(highlightCards);
        updatedData(highlightCards);
    }

    private void updatedData(Card[] highlightCards) {
        for (int i= 0; i < seats.length; i++) {
            SeatData seatData = seats[i];
            if (seatData != null) {
                IPlayerPlateViewState plateViewState = playerSeats[i];
                if (plateViewState != null) {
                    plateViewState.setHighLightCards(highlightCards);
                }
            }
        }
    }

    @Override
    public void animateTableTransition(ITableViewContainer.TransitionType transitionType) {
        tableView.animateTableTransition(transitionType);
    }

    /**
     * Created in the instance initializer, so it exists for every constructor.
     */
    private TableOwnUserTimeToProposalState ownPlayerUserTimeProposalState;

    @Override
    public void proposeUserAction(ITableActionProposal[] proposals) {
        handleSitHereProposal(proposals);
        handleInfoOnTableProposals(proposals);
        handleSngJpAnimationProposal(proposals);
        handleDiscussToDealProposal(proposals);
        handlePokerActionInfoOnTableProposal(proposals);
        if (isDealMakingStarted) {
            handleDMPlayerSelector(proposals);
        }
        ownPlayerUserTimeProposalState.handleProposal(proposals);
        // While the seated player has a timed proposal, any progressive bounty overlay is forced
        // hidden.
        if (ownSeat >=0) {
            if ( ownPlayerUserTimeProposalState.isActive()) {
                if( progressiveBountyLayerView != null ) {
                    progressiveBountyLayerView.forceHideOverlay();
                }
            }
        }
    }

    @Override
    public void setTableIdentifier(String tableIdentifier) {
        tableView.setTableIdentifier(tableIdentifier);
    }

    /**
     * Stores the round pot so big-blind display changes can redraw it.
     */
    private void setRoundPot(PokerLong roundPot) {
        this.roundPot = roundPot;
        updateRoundPotinUI();
    }

    /**
     * Chooses the round label format with the same rules as updateTotalPotinUI. For example,
     * big-blind mode with antes 50 and round pot 300 calls asAnteString(50). A null or zero value
     * sends null text.
     */
    private void updateRoundPotinUI(){
        if(isValueToBeShownInBB() && ((bigBlinds > 0 || antes > 0)) )
            if (antes > 0) {
                tableView.setRoundText(roundPot == null || roundPot.value == 0 ? null : roundPot.asAnteString(antes));
            } else
            tableView.setRoundText(roundPot == null || roundPot.value == 0 ? null : roundPot.asBBString(bigBlinds));
        else
            if(config.isPortraitEnabled())
                tableView.setRoundText(roundPot == null || roundPot.value == 0 ? null : roundPot.portTableFormat());
            else
            tableView.setRoundText(roundPot == null || roundPot.value == 0 ? null : roundPot.asString());
    }

    /**
     * Only the total pot is stored and redrawn; the round pot has its own setter.
     */
    private void setPot(PokerLong pot, PokerLong totalPot, SidePotPokerLong[] sidePots) {
        this.totalPot = totalPot;
        updateTotalPotinUI();
    }

    /**
     * True from startHand, or a bulkSetData with a hand id, until endHand. It gates all-in
     * detection and SNG JP pre-game messages.
     */
    private boolean handStarted;

    @Override
    public void showCashOutInfoView(String seatNo, double initialimate, CashOutInfoEnum cashOut) {
        if(tableView != null)
        tableView.showCashOutInfoView(seatNo, initialimate, cashOut);
        if(cashOut == CashOutInfoEnum.CASHOUT_FOR) {
            getTableView().throwAnimationToggleChanged(false);
        }
    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutMessageInfo, boolean visible) {
        if(tableView != null)
        tableView.toggleCashOutNotSupportedView(cashOutMessageInfo, visible);
    }

    @Override
    public void stopAllInAnimationForAllPlayers() {
        for(int i = 0; i< seats.length; i++) {
            IPlayerPlateViewState playerPlate = playerSeats[i];
            if (playerPlate != null) {
                playerPlate.stopAllInAnimation();
            }
        }
    }

    @Override
    public void disableCasinoGrids(boolean isEnabled) {
    }

    @Override
    public void setCasinoMiniTableMode(CasinoGameType miniTableMode) {}

    @Override
    public void setUpdatedCasinoData(WebGameTableEntry webGameTableEntry) {}

    @Override
    public void showBundleView(int seatNo) {
        playerSeats[seatNo].showBundleView();
    }

    @Override
    public void tableRitFeatureChanged(boolean isChecked) {
        gameTableEntry.ritFeatureOptionChanged(isChecked);
    }

    @Override
    public void updateRitFeatureState(RITOption preference) {
        boolean isRitFeatureEnabled = gameTableEntry.getPokerGameType() == PokerGameType.SHORT_DECK ||
                (gameTableEntry.getPokerGameType() == PokerGameType.TEXAS_HOLDEM && gameTableEntry.getLimitType()!= null && gameTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT )||
                (gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW && gameTableEntry.getLimitType()!= null && gameTableEntry.getLimitType() == PokerBettingLimitType.POT_LIMIT);
        if ((gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof PoolGameTableEntry) && !isRitFeatureEnabled) {
            tableView.showRitView(preference, gameTableEntry.isRitFeatureEnabled());
        }else {
            tableView.showRitView(RITOption.RIT_NEVER, gameTableEntry.isRitFeatureEnabled());
        }
    }

    @Override
    public void showRitLabel(boolean isVisible) {
        tableView.showRitLabel(isVisible);
    }

    @Override
    public void setUncalledBetAmount(int playerId, PokerLong uncalledBetAmount) {
        log.d("Alex uncalled bet amount " + uncalledBetAmount);
        IPlayerPlateViewState playerPlate = playerSeats[playerId];
        if (playerPlate != null) {
            playerPlate.setUncalledBetAmount(uncalledBetAmount);
            playerPlate.showChipsWonAmount(getPlayerChips(uncalledBetAmount));
        }
    }

    /**
     * Formats an amount for a plate. It reads showInBB alone, without the session setting that
     * isValueToBeShownInBB also requires. Antes win when positive. Outside big-blind mode it
     * always uses the portrait format.
     */
    private String getPlayerChips(PokerLong uncalledBetAmount) {
        String uncalledBetValue;
        if( showInBB && (bigBlinds > 0 || antes > 0) ) {
            if (antes > 0) {
                uncalledBetValue = uncalledBetAmount.asAnteString(antes);
            } else {
                uncalledBetValue = uncalledBetAmount.asBBString(bigBlinds);
            }
        } else {
            uncalledBetValue = uncalledBetAmount.portTableFormat();
        }
        return uncalledBetValue;
    }

    @Override
    public void showRabbitDiamond(boolean isVisible, int currencyType, int diamondValue, long rabbitDiamondPrizeAmount) {
        tableView.showRabbitDiamond(isVisible, currencyType, diamondValue, rabbitDiamondPrizeAmount);
    }

    /**
     * True only when the app context and session exist, the session's display-big-blinds setting
     * is on, and the local flag is on. User settings and game settings must then be non-null.
     */
    private boolean isValueToBeShownInBB() {
        return appContext != null && appContext.sessionState() != null && (appContext.sessionState().userSettings().gameSettings().isDisplayBigBlindsEnabled()) && showInBB;
    }

    @Override
    public void endHand(SeatData[] seats, String   handHistory) {
        tableView.endOfHand();
        handStarted = false;
        if(hasNoOtherPlayersJoinedGameYet(seats)){
            this.dealerSeat = -1 ;
        }
        this.seats = seats;
        tableView.setSeatData(seats);
        removeGameplayFromTable();
        // Same fast-forward rule as createHandHistoryUrl: the entry must be a pool entry in that
        // mode. Other modes send pool id 0.
        if(gameTableEntry.getGameMode() == AppConsts.GameMode.FF) {
            PoolGameTableEntry poolGameTableEntry = (PoolGameTableEntry) gameTableEntry;
            if(poolGameTableEntry != null && poolGameTableEntry.getPoolInfo() != null) {
                tableView.updateHandHistoryData(handHistory, gameTableEntry.getGameType(), gameTableEntry.getGameTableId(), ((PoolGameTableEntry) gameTableEntry).getPoolInfo().poolId);
            }
        } else {
            tableView.updateHandHistoryData(handHistory, gameTableEntry.getGameType(), gameTableEntry.getGameTableId(), 0);
        }
        // Each occupied seat in the new array must have a plate.
        for(int i=0; i<seats.length; i++) {
            if (seats[i] != null) {
                playerSeats[i].endOfHand();
            }
        }
    }

    /**
     * Counts occupied entries and reports true for one or none. For example, null, player, null
     * gives 1 and so true; an empty array gives 0 and so true.
     */
    private boolean hasNoOtherPlayersJoinedGameYet(SeatData[] newDataSeats){
        int joinedPlayers = 0;

        for (SeatData seat : newDataSeats) {
            if (seat != null) {
                joinedPlayers++;
            }
        }
        return joinedPlayers <= 1;
    }

    /**
     * Plays the SNG JP expo animation once. The entry's state guards against restarting while one
     * runs. Sound is on when settings allow it (or no session exists) and tile view is off. Full
     * view applies in tile view, when either entry is missing, or when this table is the active
     * one.
     */
    void showExpoAnimation(long prizeAmount, int seatNO, String currencyCode, int pokerRoyalType) {
        if(gameTableEntry instanceof SngJpGameTableEntry) {
            if (((SngJpGameTableEntry) gameTableEntry).expoAnimationState == ExpoAnimationState.ANIMATION_STARTED) {
                return;
            }
            ((SngJpGameTableEntry) gameTableEntry).expoAnimationState = ExpoAnimationState.ANIMATION_STARTED;
        }
        tableView.hideReadyMessage();
        // enable animation sound config
        boolean isSoundEnabled = (appContext == null) || (appContext.sessionState() == null) || appContext.sessionState().userSettings().gameSettings().isSoundEnabled();
        isSoundEnabled = isSoundEnabled && !tableContainerHolderManager.isTileViewSelected();
        boolean isFullviewEnabled = (tableContainerHolderManager.isTileViewSelected() || gameTableEntry == null || tableContainerHolderManager.getActiveGameTableEntry() == null ||  gameTableEntry.getGameTableId() == tableContainerHolderManager.getActiveGameTableEntry().getGameTableId());
        tableView.showExpoAnimation(prizeAmount, seatNO, currencyCode, pokerRoyalType, isFullviewEnabled, isSoundEnabled);
    }

    @Override
    public void hideExpoAnimation() {
        if(gameTableEntry instanceof SngJpGameTableEntry) {
            ((SngJpGameTableEntry) gameTableEntry).expoAnimationState = ExpoAnimationState.ANIMATION_ENDED;
        }
        tableView.hideExpoAnimation();
    }

    @Override
    public void muteExpoAnimation(){
        if(gameTableEntry instanceof SngJpGameTableEntry && ((SngJpGameTableEntry) gameTableEntry).expoAnimationState != null && ((SngJpGameTableEntry) gameTableEntry).expoAnimationState == ExpoAnimationState.ANIMATION_STARTED) {
            tableView.muteExpoAnimation();
        }
    }

    @Override
    public void unMuteExpoAnimation(boolean isFullView){
        if(gameTableEntry instanceof SngJpGameTableEntry && ((SngJpGameTableEntry) gameTableEntry).expoAnimationState != null && ((SngJpGameTableEntry) gameTableEntry).expoAnimationState == ExpoAnimationState.ANIMATION_STARTED) {
            tableView.hideReadyMessage();
            tableView.unMuteExpoAnimation(isFullView);
        }
    }

    @Override
    public void clearCashoutViews(TableData tableData) {
        tableView.clearCashoutViews();
        if(seats != null) {
            for(int i=0; i< seats.length; i++) {
                IPlayerPlateViewState playerViewState = playerSeats[i];
                if(playerViewState == null) continue;
                playerViewState.clearCashoutViews();
            }
        }
        if (tableData != null && tableData.seats != null) {
            SeatData[] seatsData = tableData.seats;
            for(int i=0; i< seatsData.length; i++) {
                if(seatsData[i] == null) continue;
                tableData.setIsCashedOut(i, false);
            }
        }
    }

    @Override
    public void clearCommunityCardHighlights() {
        tableView.clearCommunityCardHighlights();
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
        for (int i=0; i< seats.length; i++) {
            if (seats[i] != null) {
                IPlayerPlateViewState plateViewState = playerSeats[i];
                if (plateViewState != null) {
                    plateViewState.clearPlayerPocketCardHighlights();
                }
            }
        }
    }

    @Override
    public void triggerLockAnimation(int seat) {
        IPlayerPlateViewState playerPlate = playerSeats[seat];
        if (playerPlate != null) {
            playerPlate.triggerLockAnimation();
        }
    }

    private void handleDMPlayerSelector(ITableActionProposal[] proposals) {}

    private void handleDiscussToDealProposal(ITableActionProposal[] proposals) {}

    private void getDeaqlMakingIndividualView() {}

    @Override
    public void removeWebView() {}

    /**
     * Everything this state drives on screen. Most seat arguments are view placeholders from the
     * rotator, but showPlayerPlate receives the server seat index and showRabbit the id as given.
     */
    public interface IBigTableView {

        /**
         * Returns the plate for a view placeholder, laid out for four pocket cards when the flag
         * is set. getSeatHolder caches the result per placeholder.
         */
        IPlayerPlateViewState getPlayerSeatViewHolder(int i, boolean isOmaha);

        /**
         * Returns the own-seat plate. It is called again only after internalRemovePlayer drops the
         * held one.
         */
        IPlayerPlateViewState getOwnSeatViewHolder();

        void setTableIdentifier(String identifier);

        IBigTableSitHereLayerView getSitHereLayerView();

        IBigTableSngJpAnimationLayerView getSngJpAnimationLayerView();

        /**
         * Must be called before getTableRotater whenever the table size or rotation seat changes.
         */
        void initTableRotator(int tableSize, int tableRotationSeat);

        ITableRotation getTableRotater();

        void showPlayerPlate(int index);

        void removePlayerPlatesFromTable();

        // Emojis on each player

        void EmojiHelper(SmileyEmojiHelper smileyEmojiHelper);

        void showEmojiOnPlayer(int index, int toIndex);

        void showThrowAnimation(int animationIndex, int fromPlayerSeat, final int toPlayerSeat);

        void setWidgetVisibility(boolean show);

        void addAnimationListener(IPokerAnimationListener listener);

        /**
         * Bets and the bet vector map are keyed by placeholder, and ownSeat is the own seat's
         * placeholder.
         */
        void animateChipsToPot(PokerLong[] playerBets, int ownSeat, Map<Integer, List<PokerLong>> betVectorList);

        void animateChipsFromPot(PokerLong[] potWinnings, int ownSeat, boolean showdown, Map<Integer, List<PokerLong>> betVectorList, boolean isShowDown);

        void animateDealerChange(int from, int to, int ownSeat);

        void animateFoldCards(int viewPlaceHolder);

        /**
         * Pool id is 0 except in fast-forward mode.
         */
        void updateHandHistoryData(String handNr, int gameType, long tableId, long poolId);

        void clearCommunityCardHighlights();

        void showRitView(RITOption option, boolean isFeatureEnabled);
        void showRitLabel(boolean aBoolean);
        void setRebuyAddOnStatus(MtctRebuyAddonStatus mtctRebuyAddonStatus);

        void updateSmallBlind(long smallBlinds);

        void updateHandId(String handID);

        /**
         * Antes are 0 outside short deck, which makes amount formatting fall back to the big
         * blind.
         */
        void updateBigBlinds(long bigBlinds, long antes);

        /**
         * Receives null for entries other than cash and pool.
         */
        void setBigBlind(Long bigBlinds);

        void setNumberFormatter(NumberFormatter numberFormatter);

        void enableEmojiButton(boolean enable);

        void isGameInProgress(boolean enable);

        void backToGamePlay();

        void backToDealMaking();

        void inVisibleDealMaking();

        void viewDealMaking();

        IBigTableDiscussToDealView getBTDiscussToDealView();

        IBigTableDiscussToDealView getDMDiscussToDealView();

        void setCommunityCards(Card[] comminityCards, byte newCardType, boolean animation, Card[] newCards, int roundNo, long ts);

        void setRabbitCommunityCards(Card[] comminityCards, byte newCardType, boolean animation, Card[] newCards, int roundNo, long ts);

        void setHighlightWinCards(Card[] highlightCards);

        /**
         * Receives each new seat array as soon as this state stores it.
         */
        void setSeatData(SeatData[] seats);

        void endOfHand();

        void updateRaiseBarStatus(boolean status);
        void updateBetSliderTapToIncrementStatus(boolean status);
        void setGameCategory(PokerGameEntryType gameCategory);

        void setBackgroundImage(Object imageData);

        void setBackgroundTableImage(String imageName);

        void setFeltImage(Object imageData, boolean isSixPlusTable);

        BigTableInfoOnTableLayerState.IInfoOnTableView getInfoOnTableLayerView();

        /**
         * Null text means there is no pot to show; the value is passed along with the text.
         */
        void setPotText(String text, PokerLong totalValue);

        void setRoundText(String roundText);

        void setHandCount(int count);

        void setSoundPlayer(PokerSoundPlayer soundPlayer);

        void boosterTriggered(TableBooster tableBooster);

        void boosterReceived(TableBooster tableBooster);

        void setHandStrength(HandStrength handStrength);

        void setChangedTableZoomStyle(GameOptions zoomOption);

        void hideTableForAnimationLayer(boolean isTableHiddenForAnimation);

        void portBigTableSpinsAnimationCompleted();

        void animationCompleted();

        void setTableBooster(TableBooster tableBooster);

        void setRitCommunityCards(Card[] comminityCards, byte newCardType, boolean animation, Card[] newCards, boolean isAtTable);

        void showSngjpPrizePoolMessage(String prizePoolText, String currency);

        void showSngjpRegisterMessage(boolean enable);

        void setChangedTableBackgroundImage(GameOptions tableBackGroundStyle);

        void showSngjpReadyMessage(boolean readyMessage);

        void pocketCardAlpha(float alpha);

        void setCardFrontUserSelected(GameOptions cardFrontStyle);

        void setCardBackUserSelected(GameOptions cardBackStyle);

        void animatePocketCards(List<Integer> positions);

        void showSngjpLetsGoMessage(boolean enable);

        void resetPlatesOnTable();

        void saveGameContainer();

        void showPortraitSpinsMessage(boolean enable);

        void hideReadyMessage();

        /**
         * Null totals and prize lists clear the prizes shown.
         */
        void setSngJpPrizes(String totalPrize, List<String> prizesInfo, String tableName, int tableId);

        void setSngJpAnimationChanges(boolean enable);

        void hideExpoAnimation();

        /**
         * The seat number is passed through from the caller without conversion.
         */
        void showExpoAnimation(long prizeAmount, int seatNo, String currencyCode, int pokerRoyalType, boolean isfullViewEnabled, boolean isSoundEnabled);

        void disconnectCasinoGame();

        void broadcastShowRabbit(int seat, long rabbitDiamondPrizeAmount, int tableSize);

        void showRabbit(int seat, long rabbitDiamondPrizeAmount);

        void showChipsInBB(boolean displayBigBlinds);

        void throwAnimationToggleChanged(boolean throwAnimationToggleStatus);

        void rabbitToggleChanged(boolean rabbitToggleStatus);

        void muteExpoAnimation();

        void startOfHand();

        void unMuteExpoAnimation(boolean value);

        void setShowDownPercentage(SeatData[] seats);

        void dealMakingAllConfirmed();

        void dealMakingGameToContinue();

        void dealMakingTimeOut();

        void dealMakingRejected();

        void dealMakingPayoutVeoted();

        void setCardsForDeckMode(boolean cardsForDeckMode);

        void refreshPlayerPlates();

        void updateActiveProposal(BaseTableInfoProposal proposal);

        void dealMakingSubmitFailure();

        void dismissChipLeaderView();

        void showChipLeaderView(byte chipLeaderSeat, int positionIndex);

        void rewardSurfacingToggleChanged(boolean rewardSurfacingToggleStatus);

        void rewardSurfacingNudgeToggleChanged(boolean displayRewardSurfacingToggle);

        void showCashOutInfoView(String amount, double value, CashOutInfoEnum cashOut);

        void clearCashoutViews();

        void showRabbitDiamond(boolean  isVisible, int currencyType, int diamondValue, long rabbitDiamondPrizeAmount);

        void showDiamondVew(boolean isVisible);

        void showFeltImage(boolean enable);

        void showHideAthDialog(IDialogPresenter dialog);

        /*bounty stuff */
        void bountyVisibility(int seat);

        void clearBountyAwardAnimation(SeatData[] seats);

        void displayDiscussToDealOnBoardingScreen();

        void triggerBountyWinnerAnimation(int index, String bountyText, String playerName); /* show player has a bounty win*/

        void triggerBountyKnockOutAnimation(int index); /* show player has been knocked out */

        void triggerBountyCenterSplashAnimation(int betValue);

        void checkDummyTableState();
        /*bounty stuff */
        void showChipsWonAmount(int playerId, String amount);

        /**
         * Takes the seat's placeholder, its bounty and the table's maximum bounty, which is null
         * outside progressive mode.
         */
        void setBountyValues(int seat, PokerLong myBounty, PokerLong maxbounty);

        /**
         * Fetched once from setBountyAnimationForLandscapeTable and then held until makeTableEmpty
         * releases it.
         */
        IBigTableProgressiveBountyLayerView getProgressiveBountyLayerView();

        void onCashbackReceived();

        void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutMessageInfo, boolean visible);

        void animateTableTransition(ITableViewContainer.TransitionType transitionType);
    }

}
