/*
 * Runs the SngJp table once it is joined. On enter it builds six gameplay proposal states and adds
 * them to the center. It creates listeners for rank, jackpot info and close-table messages on the
 * entry's composite handler, and exit removes all of them again. Payout info messages update the
 * table info proposals, the lobby template ids, the felt and the background. A null payout info
 * starts an unregister helper, and a non-null one stops it. A payout animation message starts an
 * animation helper, which its timer or the game-about-to-start message ends. A finish with a rank
 * switches to the rank-with-replay state, and a successful unregister switches to the closing
 * state.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.pg.PGCloseTableListener;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.state.PortRabbitHuntProposalState;
import com.zenrino.poker.common.proposals.state.TableActionChatCenterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayIAmBackProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.common.proposals.state.vo.TableActionGamePlayShowDontShowOptionsProposalState;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.sngjp.pg.PGSngJpListenerForRank;
import com.zenrino.poker.sngjp.pg.PGSngJpMessageListener;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.sngjp.pg.vo.SngJpPayoutAnimationVo;
import com.zenrino.poker.sngjp.pg.vo.SngJpReplayProposalVo;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.NumberFormatter;

class SngJpGameJoinedState
extends SngJpGameTableEntry.State
implements
    PGSngJpListenerForRank.Callback,
    PGSngJpMessageListener.Listener,
    NotificationMessageCenter.CommonHandlerInterface,
    PGCloseTableListener.Callback
{
    /**
     * Set in enter and cleared in shutdown; rank callbacks from any other instance are ignored.
     */
    private PGSngJpListenerForRank rankMessageListener;
	private TableActionGameplayIAmBackProposalState proposalStateIAmBack;
	private TableActionGamePlayMuckShowOptionsProposalState propsalStateAutoMuckShow;
	private TableActionGamePlayShowDontShowOptionsProposalState propsalStateShowDontShow;
	private TableActionGameplayTurnOptionProposalState proposalStateTurnOptions;
	private TableActionChatCenterProposalState proposalChatCenter;
	private PortRabbitHuntProposalState proposalStatePortRabbitHunt;
    private PGCloseTableListener closeTableListener;
    /**
     * Non-null only while a payout animation runs; cleared by animationComplete,
     * onSngJpGameAboutToStart or shutdown.
     */
    private SngJpGamePlayingAnimationHelper helperPlayingAnimation;
    /**
     * Non-null while the latest payout info handled was null; a non-null payout info exits and
     * clears it.
     */
    private SngJpGameUnregisterOpenHelper helperUnregisterOpen;
    /**
     * Info callbacks whose listener is not this instance are ignored.
     */
    private PGSngJpMessageListener jpMessageListener;

    public SngJpGameJoinedState(SngJpGameTableEntry context) {
        super(context);
        
        // The subscription starts at construction rather than in enter and ends at the end of
        // shutdown, so the I-am-back notification can reach this state from construction until
        // exit.
        NotificationMessageCenter.register(DisableIAMButtonNotification.class, this);

    }
    
    @Override
	public void enter() {
        // Opening the table first means the proposal states and the close-table listener already
        // exist when the rank and info listeners are created and can start calling back.
        openTable();

		NumberFormatter formatter =
				ToolBox.gameCurrencyNumberFormatter(
						gameEntry.appContext,
						gameEntry.lobbyEntry.getSpec().moneyType,
						gameEntry.lobbyEntry.getGameCurrencyCode());

		// Both listeners get the composite handler and this state as callback; shutdown removes
		// them from that handler.
		rankMessageListener = new PGSngJpListenerForRank(gameEntry.appContext, formatter, gameEntry.compositeHandler, this);
		jpMessageListener   = new PGSngJpMessageListener(gameEntry.compositeHandler, this);
	}

    @Override
	public void exit() {
        shutdown();
	}
    
    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface notification) {
        if (notification instanceof DisableIAMButtonNotification) {
            DisableIAMButtonNotification disableNotification = (DisableIAMButtonNotification)notification;
            // The I-am-back proposal exists only between openTable and shutdown, so notifications
            // outside that span are dropped. A removal request takes it out of the center, and any
            // other request puts it back.
            if (proposalStateIAmBack != null) {
                if (disableNotification.shouldRemoveIAMBackButton()) {
                    gameEntry.center.removeProposalState(proposalStateIAmBack);
                }
                else {
                    gameEntry.center.addProposalState(proposalStateIAmBack);
                }
            }
        }
    }
	
	private void openTable() {
		// Clears the empty-seat placeholder and any status message left over from the joining
		// phase before the gameplay proposals appear.
		gameEntry.viewBridge.getTableViewContainer().setEmptySeatPlaceholder(null);

        gameEntry.onTableStatusMessageProposal.removeMessage();

		AppContext appContext = gameEntry.appContext;
        BaseTableSpec spec = gameEntry.lobbyEntry.getSpec();

		// Each proposal state shares grandLock and the center with this state, so their work is
		// serialized with the callbacks below.
		proposalStateIAmBack = new TableActionGameplayIAmBackProposalState(
				appContext,
				grandLock,
				gameEntry.center,
                gameEntry.compositeHandler,
                true,
                null);

		propsalStateAutoMuckShow = new TableActionGamePlayMuckShowOptionsProposalState(
				appContext,
				grandLock,
				gameEntry.center,
                gameEntry.compositeHandler,
                true,
                null);

		propsalStateShowDontShow = new TableActionGamePlayShowDontShowOptionsProposalState(
				appContext,
				grandLock,
				gameEntry.center,
                gameEntry.compositeHandler,
                true,
                null);

		proposalStateTurnOptions = TableActionGameplayTurnOptionProposalState.create(
				appContext,
				grandLock,
				gameEntry.center,
                gameEntry.compositeHandler,
                spec,
                true,
                gameEntry.tableController
        );
        proposalChatCenter = new TableActionChatCenterProposalState(
                appContext,
                grandLock,
                gameEntry.center,
                spec,
                gameEntry.compositeHandler,
                gameEntry.tableController);

        proposalStatePortRabbitHunt = new PortRabbitHuntProposalState(
                appContext,
                grandLock,
                gameEntry.center,
                gameEntry.compositeHandler,
                gameEntry.tableController);

		// Shutdown removes these same six states from the center, each one only if its field is
		// still set.
		gameEntry.center.addProposalState(proposalStateIAmBack);
		gameEntry.center.addProposalState(propsalStateAutoMuckShow);
		gameEntry.center.addProposalState(propsalStateShowDontShow);
		gameEntry.center.addProposalState(proposalStateTurnOptions);
        gameEntry.center.addProposalState(proposalChatCenter);
        gameEntry.center.addProposalState(proposalStatePortRabbitHunt);

        closeTableListener = new PGCloseTableListener(gameEntry.appContext, gameEntry.compositeHandler, this);
        
        // Seeds both info proposals with the payout info already stored on the entry; later info
        // and about-to-start messages overwrite it.
        gameEntry.proposalTableInfoState.setTableInfoData(gameEntry.payoutInfo);
        gameEntry.proposalInfoOnTableState.setSngJpData(gameEntry.payoutInfo, gameEntry);
    }

    /**
     * Each field is null-checked and then cleared, so a second call finds nothing left to remove
     * except the notification subscription. The helpers' exit takes their cooked proposal out of
     * the center and cancels their timers.
     */
    private void shutdown() {
        if (rankMessageListener != null) {
            gameEntry.compositeHandler.removeHandler(rankMessageListener);
            rankMessageListener = null;
        }

        if (proposalStateIAmBack != null) {
            gameEntry.center.removeProposalState(proposalStateIAmBack);
            proposalStateIAmBack = null;
        }

        if (propsalStateAutoMuckShow != null) {
            gameEntry.center.removeProposalState(propsalStateAutoMuckShow);
            propsalStateAutoMuckShow = null;
        }

        if (propsalStateShowDontShow != null) {
            gameEntry.center.removeProposalState(propsalStateShowDontShow);
            propsalStateShowDontShow = null;
        }

        if (proposalStateTurnOptions != null) {
            gameEntry.center.removeProposalState(proposalStateTurnOptions);
            proposalStateTurnOptions = null;
        }

        if (proposalChatCenter != null) {
            gameEntry.center.removeProposalState(proposalChatCenter);
            proposalChatCenter = null;
        }

        if (proposalStatePortRabbitHunt != null) {
            gameEntry.center.removeProposalState(proposalStatePortRabbitHunt);
            proposalStatePortRabbitHunt = null;
        }

        if (jpMessageListener != null) {
            if (gameEntry.compositeHandler != null) {
                gameEntry.compositeHandler.removeHandler(jpMessageListener);
            }

            jpMessageListener = null;
        }
        
        if (helperPlayingAnimation != null) {
            helperPlayingAnimation.exit();
            helperPlayingAnimation = null;
        }
        
        if (helperUnregisterOpen != null) {
            helperUnregisterOpen.exit();
            helperUnregisterOpen = null;
        }
        
        BaseMessageHandlerList handler = gameEntry.compositeHandler;
        if (closeTableListener != null) {
            if (handler != null) {
                handler.removeHandler(closeTableListener);
            }
            closeTableListener = null;
        }
        NotificationMessageCenter.unregister(DisableIAMButtonNotification.class, this);
    }
	
	@Override
	public void onPlayerBountyMessage(PGSngJpListenerForRank pgh, String message, int displayForSeconds) {
		synchronized (grandLock) {
			// The bounty text and its display time are sent to the center as a toaster event shown
			// on the table.
			TableShowBountyToasterEventVo data = new TableShowBountyToasterEventVo(message, displayForSeconds);
			gameEntry.center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, data);
		}
	}

	@Override
	public void onPlayerFinishedWithReplayProposal(
			PGSngJpListenerForRank pgh,
			String rankText,
			int rank,
			SngJpReplayProposalVo replayProposal,
			int availableTickets )
	{
        synchronized (grandLock) {
            // Tracking runs before the listener check, so any rank listener's finish message is
            // recorded.
            Tracker.trackTournamentFinished(MtctCategory.SNG_JP, gameEntry.sngJpInstanceId, 0);

            if (rankMessageListener != pgh) {
                return;
            }

            // The tournament is marked as ranked and the controller is told before the switch, and
            // the rank state receives the rank text, the rank number, the replay offer and the
            // ticket count.
            gameEntry.tournamentsManager.tournamentWasRankedSngJp(gameEntry.sngJpInstanceId);
            gameEntry.tableController.onGameFinishedWithRankPopUp();

            SngJpGameRankWithReplayState state = new SngJpGameRankWithReplayState(gameEntry, rankText, rank, replayProposal, availableTickets);
            switchToState(state);
        }
	}

    @Override
    protected void onGameSettingsUpdated(GameSettingsVo gameSettings) {
        // Only the turn-options proposal takes game settings. It is null before enter and after
        // exit, so updates at those times are dropped.
        if (proposalStateTurnOptions != null) {
            proposalStateTurnOptions.updateGameSettings(gameSettings);
        }
    }
    
    /**
     * Null payout info opens at most one unregister helper; repeated nulls reuse it. Non-null info
     * is stored on the entry, converted with the entry's number formatter for the controller, and
     * closes the helper. For example, null, null, then a real payout info creates one helper and
     * exits it on the third message.
     */
    private void handleReceivedPayoutInfo(SngJpBountyPayoutInfoVo payoutInfo) {
        if (payoutInfo == null) {
            if (helperUnregisterOpen == null) {
                helperUnregisterOpen = new SngJpGameUnregisterOpenHelper(this);
                helperUnregisterOpen.enter();
            }
        }
        else {
            gameEntry.bountyPayoutInfoReceived(payoutInfo);
            gameEntry.tableController.setTableInfoData(PokerConverterUtils.toPortSngJpPayoutInfoVo(payoutInfo, gameEntry.numberFormatter));
            
            if (helperUnregisterOpen != null) {
                helperUnregisterOpen.exit();
                helperUnregisterOpen = null;
            }
        }
    }
    
    @Override
    public void onSngJpInfoReceived(PGSngJpMessageListener pgh, SngJpBountyPayoutInfoVo payoutInfo, boolean isUltra, int templateId, int tableFeltGameMode) {
        synchronized (grandLock) {
            // The return also skips the background step below, which runs outside the lock.
            if (jpMessageListener != pgh) {
                return;
            }

            handleReceivedPayoutInfo(payoutInfo);
            gameEntry.proposalTableInfoState.setTableInfoData(payoutInfo);
            gameEntry.proposalInfoOnTableState.setSngJpData(payoutInfo, gameEntry);
            
            // isUltra decides which lobby id setter receives templateId.
            gameEntry.lobbyEntry.setUltraClicked(isUltra);
            if (isUltra) {
            	gameEntry.lobbyEntry.setUltraId(templateId);
            }
            else {
            	gameEntry.lobbyEntry.setSngJpId(templateId);
            }
            
            // An unrecognized felt code reaches setTablefelt as null.
            gameEntry.setTablefelt(getTableFeltGamemode(tableFeltGameMode));
		}
        
        // The background comes from the payout info when it names an image. Otherwise it falls
        // back to "defaultsngjp", but only if that key exists in the configured table background
        // colors. If neither holds, the background is left unchanged.
        boolean configured = gameEntry.appContext.appConfig().getTableBackgroundColors().containsKey("defaultsngjp");
		
        String imageName = null;
        if (payoutInfo != null && payoutInfo.tableBackgroundImage != null) {
			imageName = payoutInfo.tableBackgroundImage;
			gameEntry.setTableBackgroundImage(imageName);
		}
		else if (configured) {
			imageName = "defaultsngjp";
			gameEntry.setTableBackgroundImage(imageName);
		}
    }
    
	private TableFeltGameMode getTableFeltGamemode(int tableFeltGameMode) {
		// Maps the server's felt code: 1 gives SNGJP, 2 SPINS_ULTRA, 3 SPINS_EXPO_NORMAL, 4
		// SPINS_EXPO_ULTRA, and any other value null.
		switch (tableFeltGameMode) {
			case 1: return TableFeltGameMode.SNGJP;
			case 2:	return TableFeltGameMode.SPINS_ULTRA;
			case 3: return TableFeltGameMode.SPINS_EXPO_NORMAL;
			case 4: return TableFeltGameMode.SPINS_EXPO_ULTRA;
		}
		return null;
	}
    
    @Override
    public void onSngJpPayoutAnimation(PGSngJpMessageListener pgh, SngJpPayoutAnimationVo animationInfo, SngJpBountyPayoutInfoVo payoutInfo) {
        // A second animation message while one is running does not restart the animation, but its
        // payout info is still handled.
        if (helperPlayingAnimation == null) {
            helperPlayingAnimation = new SngJpGamePlayingAnimationHelper(this, animationInfo, payoutInfo);
            helperPlayingAnimation.enter();
        }
        
        handleReceivedPayoutInfo(payoutInfo);
    }
    
    @Override
    public void onSngJpGameAboutToStart(PGSngJpMessageListener pgh, SngJpBountyPayoutInfoVo payoutInfo) {
    	// Captured before the new payout info is handled. The entry's stored image wins, and the
    	// message's image is used only when the entry has no payout info.
    	String bg = gameEntry.payoutInfo != null ? 
    			gameEntry.payoutInfo.tableBackgroundImage : payoutInfo.tableBackgroundImage;
        handleReceivedPayoutInfo(payoutInfo);
        
        gameEntry.proposalTableInfoState.setTableInfoData(payoutInfo);
        gameEntry.proposalInfoOnTableState.setSngJpData(payoutInfo, gameEntry);
        
        // Stopping the animation removes its proposal and timer. Restoring the captured background
        // afterward undoes the image the animation set at SHOWING_MULTIPLIER.
        if (helperPlayingAnimation != null) {
            helperPlayingAnimation.exit();
            helperPlayingAnimation = null;
        }
        
        gameEntry.setTableBackgroundImage(bg);
        gameEntry.tableController.hideExpoAnimation();
    }

    public void unregisterSuccess(String errorTitle, String errorMessage) {
        // Tracks the unregistration under the entry's instance id and moves to the closing state
        // with the given title and message.
        Tracker.trackSngJpUnRegistered(gameEntry.getSngJpInstanceId());
        SngJpGameClosingState state = new SngJpGameClosingState(gameEntry, errorTitle, errorMessage);
        switchToState(state);
    }
    
    /* SngJpGamePlayingAnimationHelper callback */
    public void animationComplete() {
        // Called from the helper's timer; exit removes the animation proposal from the center.
        if (helperPlayingAnimation != null) {
            helperPlayingAnimation.exit();
            helperPlayingAnimation = null;
        }
    }

    @Override
    public void onRequestCloseTable(PGCloseTableListener pgh, int errorCode, String serverMessage, int tableId) {
        // The error code, server message and table id are not used. The table always closes with
        // the localized tournament-canceled text, and nothing happens if that string is null.
        String closeReason = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_canceled_message);
        if (closeReason != null) {
            gameEntry.onFinishedWithMessage(closeReason);
        }
    }

	public void updateShowInBB(boolean showInBB) {
		gameEntry.tableController.showInBB = showInBB;
	}
}
