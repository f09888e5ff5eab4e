/*
 * Connects a table-info proposal to the on-screen info panel and turns the user's actions there
 * back into responses. handleProposal stores the proposal. Once a view provider is attached,
 * allocateContainer fetches the panel views, creates a menu state that matches the proposal's
 * category and orientation, and registers this handler as that state's listeners.
 * updateWithProposal then pushes the proposal's data into the state. Menu, tab, button and
 * regulation-icon callbacks each build a response from the active proposal and pass it to that
 * proposal's response listener. detached unregisters the listeners and hides the panel, but keeps
 * the proposal and menu state, so a later attached call can rebuild the view.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoPokerProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoSngJpProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.state.IPortLobbyDetailsTableInfoDialogState;
import com.zenrino.poker.tableinfo.state.MttTableInfoMenuState;
import com.zenrino.poker.tableinfo.state.PokerTableInfoMenuState;
import com.zenrino.poker.tableinfo.state.PortMttTableInfoDialogState;
import com.zenrino.poker.tableinfo.state.PortSngTableInfoDialogState;
import com.zenrino.poker.tableinfo.state.SngJpTableInfoMenuState;
import com.zenrino.poker.tableinfo.state.SngTableInfoMenuState;
import com.zenrino.poker.tableinfo.state.TableInfoMenuState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuPlayersTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuTablesTabState;
import com.zenrino.regulations.IRegulationIconsView;

/**
 * Implements every listener interface the menu states and regulation icons need, so this one
 * object is passed as each callback target and all responses flow through activeProposal.
 */
public class PokerTableInfoPanelHandler implements PokerActionTableContainer.IHandler,
		TableInfoMenuState.SettingsDataChangedListener,
		TableInfoMenuTablesTabState.TablesUpdatePageListener,
		TableInfoMenuPlayersTabState.PlayersUpdatePageListener,
		TableInfoMenuState.InfoMenuStateListener,
		TableInfoMenuState.ButtonOnClickListener,
		IRegulationIconsView.Listener {
	/**
	 * Passed to the holder manager along with the proposal whenever the proposal carries button
	 * states.
	 */
	private PokerActionTableContainer actionContainer;
	/**
	 * Set between attached and detached and null otherwise; allocateContainer does nothing while
	 * it is null.
	 */
	private IPokerActionTableViewProvider provider;
	/**
	 * Main panel view; non-null means the panel was allocated during the current attachment, and
	 * detached clears it.
	 */
	private IPokerTableInfoPanelView container;
	/**
	 * Fetched only when the proposal category is null or SNG_JP; detached does not clear it.
	 */
	private IPortPokerTableInfoPanelView portTableInfoContainer;
	/**
	 * Fetched for any other category and also handed to the menu state through
	 * attachToDialogContainer, which receives whatever value this field holds, null included.
	 */
	private IPortTableInfoDialogTournamentView dialogContainer;
	/**
	 * Created on the first allocation that has a proposal and then reused, even across detach and
	 * reattach; its concrete class is fixed by the category and orientation at creation time.
	 */
	private TableInfoMenuState activeMenuState;
	private BaseTableInfoProposal activeProposal;

	public PokerTableInfoPanelHandler(PokerActionTableContainer actionToddler) {
		actionContainer = actionToddler;
	}

	@Override
	public TableActionProposalType type() {
		return TableActionProposalType.POKER_TABLE_INFO;
	}

	/**
	 * A proposal that arrived before the provider was available is rendered here, once the views
	 * can be fetched.
	 */
	@Override
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		if (activeProposal !=  null) {
			allocateContainer();
			updateWithProposal();
		}
	}

	/**
	 * The menu state is unhooked and detached from its container before the panel is dismissed;
	 * with no proposal the category is null, so only the common listeners are cleared.
	 */
	@Override
	public void detached() {
		if (activeMenuState != null) {
			dismissMenuState(activeMenuState, activeProposal == null? null : activeProposal.getBaseData().category);
		}
		this.provider = null;
		if (container != null) {
            container.dismiss();
            if (activeProposal != null) {
				container.makeVisibleMenuContainer(activeProposal.getBaseData().category, false);
			}
		}
        container = null;
	}

	@Override
	public void handleProposal(ITableActionProposal proposal) {
		// Reference comparison: handing over the same proposal object again does nothing, even if
		// its contents changed.
		if (activeProposal == proposal) {
            return;
		}
		// A null proposal clears activeProposal but leaves the panel and menu state as they are; a
		// proposal of another class fails this cast.
		activeProposal =  (BaseTableInfoProposal) proposal;
		if (activeProposal == null) return;

		// Without a provider, no view is allocated, but updateWithProposal still feeds an existing
		// menu state left from an earlier attachment.
		if (container == null && provider != null) {
			allocateContainer();
		}
		updateWithProposal();
	}

	/**
	 * Callers call this only with a non-null activeProposal, because the menu-state steps below
	 * read its base data without a check.
	 */
	private void allocateContainer() {
		if (provider == null) return;
		container = provider.getTableInfoPanelView();

        if (activeProposal != null && activeProposal.getBaseData() != null) {
            // A null category takes the portrait panel view and SNG_JP does too; every other
            // category takes the tournament dialog view. The regulation-icon listener is
            // registered on whichever view was returned.
            if (activeProposal.getBaseData().category == null || activeProposal.getBaseData().category == MtctCategory.SNG_JP) {
                portTableInfoContainer = provider.getPortTableInfoPanelView();
                if (portTableInfoContainer != null) {
                    portTableInfoContainer.setRegulationIconClickListener(this);
                }
            } else {
                dialogContainer = provider.getTableMttInfoDialogView();
                if (dialogContainer != null) {
                    dialogContainer.setRegulationIconClickListener(this);
                }
            }
		}
        // If the provider has no panel view, the menu state is neither created nor attached.
        if (container == null) return;

		if (activeMenuState == null) {
			activeMenuState = allocateMenuState(activeProposal.getBaseData().category,
					activeProposal.getBaseData().gameSettingsVo,
					activeProposal.getBaseData().gameTableEntry);
		}

        // Runs on every allocation, because detached cleared the listeners and the container link
        // that this restores.
        setupMenuState(activeMenuState, activeProposal.getBaseData().category);

		container.isMenuInPortrait(provider.isTablePortraitType());
		container.makeVisible();
		container.makeVisibleMenuContainer(activeProposal.getBaseData().category, true);
	}

	/**
	 * Maps category and orientation to a state class: null becomes poker, SNG_JP becomes jackpot
	 * SNG, and MTCT becomes the portrait MTT dialog or the landscape MTT menu. Any other category,
	 * for example SNG_MULTI_TABLE, gets the portrait or landscape SNG form.
	 */
	private TableInfoMenuState allocateMenuState(MtctCategory category, GameSettingsVo gameSettingsVo, IGameTableEntry gameTableEntry) {
		if (category == null) {
			return new PokerTableInfoMenuState(gameSettingsVo, this, gameTableEntry);
		} else if (category == MtctCategory.SNG_JP) {
			return new SngJpTableInfoMenuState(gameSettingsVo, this, gameTableEntry);
		} else if (category == MtctCategory.MTCT) {
			return provider.isTablePortraitType()? new PortMttTableInfoDialogState(gameSettingsVo, this, gameTableEntry)
					: new MttTableInfoMenuState(gameSettingsVo, this, gameTableEntry);
		} else {
			return provider.isTablePortraitType()? new PortSngTableInfoDialogState(gameSettingsVo, this, gameTableEntry)
					: new SngTableInfoMenuState(gameSettingsVo, this, gameTableEntry);
		}
	}

    /**
     * The casts rely on allocateMenuState having built the state under the same orientation. Only
     * MTCT and the two SNG categories get page and state listeners, because only their tournament
     * states expose them.
     */
    private void setupMenuState(TableInfoMenuState state, MtctCategory category) {
        if (category == MtctCategory.MTCT || category == MtctCategory.SNG_SINGLE_TABLE ||
                category == MtctCategory.SNG_MULTI_TABLE) {
            if (provider.isTablePortraitType()) {
                ((IPortLobbyDetailsTableInfoDialogState)state).setPageListeners(this, this);
                ((IPortLobbyDetailsTableInfoDialogState) state).setStateListener(this);
            } else {
                ((SngTableInfoMenuState) state).setPageListeners(this, this);
                ((SngTableInfoMenuState) state).setStateListener(this);
            }
        }
        state.setSettingsDataChangedListener(this);
        state.setButtonOnClickListener(this);
        // Attaches only once, to the category-specific menu container; a state that is already
        // attached keeps its container.
        if (!state.isAttachedToContainer()) {
            container.isMenuInPortrait(provider.isTablePortraitType());
            state.attachToContainer(container.menuContainer(category));
            state.attachToDialogContainer(dialogContainer);
        }
    }

	/**
	 * Picks the cast from the state's own type rather than from the provider's orientation, so it
	 * works whatever the orientation is now.
	 */
	private void dismissMenuState(TableInfoMenuState state, MtctCategory category) {
        if (category != null && (category == MtctCategory.MTCT || category == MtctCategory.SNG_SINGLE_TABLE ||
                category == MtctCategory.SNG_MULTI_TABLE)) {
            IPortLobbyDetailsTableInfoDialogState portState;
            if (state instanceof IPortLobbyDetailsTableInfoDialogState) {
                portState = (IPortLobbyDetailsTableInfoDialogState)state;
                portState.setPageListeners(null, null);
                portState.setStateListener(null);
            } else {
                ((SngTableInfoMenuState) state).setPageListeners(null, null);
                ((SngTableInfoMenuState) state).setStateListener(null);
            }
        }
        state.setSettingsDataChangedListener(null);
        state.setButtonOnClickListener(null);
        if (state.isAttachedToContainer()) {
            state.detachFromContainer();
        }
	}

	/**
	 * Dispatches on the exact runtime class, so a subclass of these proposals matches no branch
	 * and receives only the shared settings and button updates at the end.
	 */
	private void updateWithProposal() {
		if (activeMenuState == null) {
			return;
		}
		if (activeProposal.getClass() == TableActionInfoPokerProposal.class) {
			TableActionInfoPokerProposal proposal = (TableActionInfoPokerProposal)activeProposal;
			PokerTableInfoMenuState state = (PokerTableInfoMenuState)activeMenuState;
			BaseTableInfoDataVo data = proposal.getBaseData();
			state.setData(data, proposal.getTableInfo(), proposal.getIsViewRulePressed());
            // After the rules-pressed value has been handed to the state, the proposal's
            // rules-opened flag is set to false.
            proposal.setViewRulesOpened(false);
            if (portTableInfoContainer != null) {
                portTableInfoContainer.setTableInfoExtras(proposal.getBaseData().tableExtraInfoDataVo);
                portTableInfoContainer.setData(data.tableName, data.tableId);
            }

		} else if (activeProposal.getClass() == TableActionInfoSngJpProposal.class) {
			TableActionInfoSngJpProposal proposal = (TableActionInfoSngJpProposal)activeProposal;
			SngJpTableInfoMenuState state = (SngJpTableInfoMenuState)activeMenuState;
			BaseTableInfoDataVo data = proposal.getBaseData();
			state.setData(data.tableId, data.tableName, proposal.getTotalPrize(),
					proposal.getBountyAmount(), proposal.getPrizes(), data.history,
					proposal.getBaseData().currencyRate, data.tableExtraInfoDataVo);
            // The jackpot branch updates only the extras on the portrait panel, and only when they
            // are present; name and id go into the menu state.
            if (portTableInfoContainer != null && proposal.getBaseData().tableExtraInfoDataVo != null) {
                portTableInfoContainer.setTableInfoExtras(proposal.getBaseData().tableExtraInfoDataVo);
            }
		} else if (activeProposal.getClass() == TableActionInfoTournamentProposal.class) {
			TableActionInfoTournamentProposal proposal = (TableActionInfoTournamentProposal)activeProposal;
			BaseTableInfoDataVo data = proposal.getBaseData();
			// Orientation is taken from the menu state's actual type, so the casts below match
			// however allocateMenuState created it.
			boolean isPortrait = activeMenuState instanceof IPortLobbyDetailsTableInfoDialogState;
			// In portrait, MTCT casts to the MTT dialog state and any other category to the SNG
			// dialog state, mirroring allocateMenuState.
			if (isPortrait) {
				((data.category == MtctCategory.MTCT)
						? (PortMttTableInfoDialogState)activeMenuState
						: (PortSngTableInfoDialogState)activeMenuState)
						.setData(proposal.getTournamentDataVo(),
						data.tableName, data.tableId, data.history, data.category,
						data.currencyRate, proposal.getMtctBountyType(),
						proposal.getMultiDayVo(),
						proposal.getFlightedDayVo(),
						data.tableExtraInfoDataVo,
						proposal.getDetailsEntry(),data.numberFormatter);
                // Extras go to the dialog view only when both the view and the extras exist.
                if (dialogContainer != null && proposal.getBaseData().tableExtraInfoDataVo != null) {
                    dialogContainer.setTableInfoExtras(proposal.getBaseData().tableExtraInfoDataVo);
                }
			} else {
				((SngTableInfoMenuState)activeMenuState).setData(proposal.getTournamentDataVo(),
						data.tableName, data.tableId, data.history, data.category,
						data.currencyRate, proposal.getMtctBountyType(),
						proposal.getMultiDayVo(),
						proposal.getFlightedDayVo(),
						data.tableExtraInfoDataVo);
			}
		}

		// Shared steps for every proposal type: refresh settings, optionally hide the menu, then
		// apply the button states.
		activeMenuState.updateSettingsData(activeProposal.getBaseData().gameSettingsVo);
		if (activeProposal.getHideMenu()) {
			activeMenuState.hideMenu();
		}
		// A null or empty button list leaves the current buttons untouched instead of clearing
		// them.
		if (activeProposal.getButtonStates() != null && !activeProposal.getButtonStates().isEmpty()) {
			activeMenuState.updateButtons(activeProposal.getButtonStates());
		}

		// The holder manager learns of the proposal only while attached and only when it has
		// buttons.
		if (provider != null && activeProposal.getButtonStates() != null && !activeProposal.getButtonStates().isEmpty()) {
            provider.getTableContainerHolderManager().updateActiveProposal(activeProposal, actionContainer);
        }
	}

	/**
	 * Each callback below follows the same pattern: the active proposal builds the response and
	 * its own listener receives it, and the callback does nothing without a proposal.
	 */
	@Override
	public void settingsDataUpdated(TableInfoSettingsDataChangedVo vo) {
		if (activeProposal != null) {
			ITableActionResponse response = activeProposal.makeResponse(vo);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
	}

	@Override
	public void gameSettingsUpdated(TableGameSettingsDataChangeVo vo) {
		if (activeProposal != null) {
			ITableActionResponse response = activeProposal.makeGameSettingsResponse(vo);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
	}

	/**
	 * Casts to the tournament proposal; page listeners are registered only for MTCT and SNG
	 * categories, whose data comes from tournament proposals.
	 */
	@Override
	public void updateTablesPage(int page) {
		if (activeProposal != null) {
			TableActionInfoTournamentProposal proposal = (TableActionInfoTournamentProposal)activeProposal;
			ITableActionResponse response = proposal.makeTablesResponse(page);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
	}

	/**
	 * Same shape as the tables page, asking the tournament proposal for a players-page response
	 * instead.
	 */
	@Override
	public void updatePlayersPage(int page) {
		if (activeProposal != null) {
			TableActionInfoTournamentProposal proposal = (TableActionInfoTournamentProposal)activeProposal;
			ITableActionResponse response = proposal.makePlayersResponse(page);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
	}

	/**
	 * Reports the selected tab and sub-tab flag so the proposal can record the view state.
	 */
	@Override
	public void updateActiveState(int tabIndex, boolean subTabIndex) {
		if (activeProposal != null) {
			ITableActionResponse response = activeProposal.makeStateResponse(tabIndex, subTabIndex);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
	}

	/**
	 * Matches the id against TableInfoMenuItemTag ids. CASHIER and REDUCE_FUNDS cast to the poker
	 * proposal and REBUY_ADDON to the tournament one. LOBBY and CASHIER_PORTRAIT bypass the
	 * proposal and go to the holder manager, so they need an attached provider. An unmatched id is
	 * ignored.
	 */
	@Override
	public void onButtonPressed(int buttonId) {
		if (activeProposal == null) return;
		if (buttonId == TableInfoMenuItemTag.SIT_IN.getId()) {
			ITableActionResponse response = activeProposal.makeSitInResponse();
			activeProposal.getResponseListener().handleTableActionResponse(response);
		} else if (buttonId == TableInfoMenuItemTag.SIT_OUT.getId()) {
			ITableActionResponse response = activeProposal.makeSitOutResponse();
			activeProposal.getResponseListener().handleTableActionResponse(response);
		} else if (buttonId == TableInfoMenuItemTag.LEAVE.getId()) {
			ITableActionResponse response = activeProposal.makeLeaveResponse();
			activeProposal.getResponseListener().handleTableActionResponse(response);
		} else if (buttonId == TableInfoMenuItemTag.CASHIER.getId()) {
			TableActionInfoPokerProposal proposal = (TableActionInfoPokerProposal)activeProposal;
			proposal.getResponseListener().handleTableActionResponse(proposal.makeCashierResponse());
		} else if (buttonId == TableInfoMenuItemTag.REBUY_ADDON.getId()) {
			TableActionInfoTournamentProposal proposal = (TableActionInfoTournamentProposal)activeProposal;
			proposal.getResponseListener().handleTableActionResponse(proposal.makeRebuyAddonResponse());
		} else if (buttonId == TableInfoMenuItemTag.REDUCE_FUNDS.getId()) {
			TableActionInfoPokerProposal proposal = (TableActionInfoPokerProposal)activeProposal;
			proposal.getResponseListener().handleTableActionResponse(proposal.makeReduceFundsmenuClikcedResponse());
		} else if (buttonId == TableInfoMenuItemTag.REDUCE_FUNDS_DISABLED.getId()) {
			TableActionInfoPokerProposal proposal = (TableActionInfoPokerProposal)activeProposal;
		} else if (buttonId == TableInfoMenuItemTag.GAME_RULES.getId()) {
			activeProposal.getResponseListener().handleTableActionResponse(activeProposal.makeButtonResponse(TableInfoMenuItemTag.GAME_RULES));
		} else if (buttonId == TableInfoMenuItemTag.ONBOARD_SCREEN.getId()) {
			activeProposal.getResponseListener().handleTableActionResponse(activeProposal.makeDealMakingButtonResponse());
		} else if (buttonId == TableInfoMenuItemTag.LOBBY.getId()) {
			if (provider != null && provider.getTableContainerHolderManager() != null) {
				provider.getTableContainerHolderManager().backToLobby();
			}
		} else if (buttonId == TableInfoMenuItemTag.CASHIER_PORTRAIT.getId()) {
			if (provider != null && provider.getTableContainerHolderManager() != null) {
				provider.getTableContainerHolderManager().openCashierFromPortraitGameMenu();
			}
		}
	}

	/**
	 * Regulation icon clicks from either the port panel or the dialog arrive here and are wrapped
	 * with the clicked regulation object.
	 */
	@Override
	public void onRegulationIconClick(IRegulationIconsView view, Object regulationsObject) {
		if (activeProposal == null) return;
		activeProposal.getResponseListener().handleTableActionResponse(activeProposal.makeRegulationButtonResponse(regulationsObject));
	}

	/**
	 * Opening and closing are delegated to the menu state and do nothing before one has been
	 * created.
	 */
	public void openActiveTableMenu() {
		if (activeMenuState != null) {
			activeMenuState.onOpenButtonPressed();
		}
	}
	public void closeTileTableMenu() {
		if (activeMenuState != null) {
			activeMenuState.onCloseAllButtonPressed();
		}
	}

	/**
	 * Only the first flag and the mapped event type reach the response; proposal types that
	 * getEventType does not map send nothing.
	 */
	public void athButtonClicked(boolean firstButtons, boolean secondButtons, TableActionProposalType proposalType){

        TableProposalEventType eventType = getEventType(proposalType);
		if(eventType != null){
			ITableActionResponse response = activeProposal.makeAthResponse(firstButtons, eventType);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}

	}

	/**
	 * For example, ATH_AUTO_SITOUT maps to ATH_CAN_SIT_OUT_VIEW, the same as ATH_SITOUT_CONFIRM,
	 * and any unlisted type yields null.
	 */
	private TableProposalEventType getEventType(TableActionProposalType proposalType) {
		TableProposalEventType eventType = null;
		if( proposalType == TableActionProposalType.ATH_LEAVE_TABLE_WARNING){
			eventType = TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM_VIEW;
		} else if ( proposalType == TableActionProposalType.ATH_SITOUT_CONFIRM ||
				proposalType == TableActionProposalType.ATH_AUTO_SITOUT){
			eventType = TableProposalEventType.ATH_CAN_SIT_OUT_VIEW;
		} else if ( proposalType == TableActionProposalType.ATH_AUTO_SITOUT_WARNING){
			eventType = TableProposalEventType.ATH_LEAVE_CLOSE_TABLE_CONFIRM_VIEW;
		}
		return eventType;
	}

	/**
	 * Routes the id through the menu state's own button handling rather than straight to
	 * onButtonPressed; it has no effect until a state exists.
	 */
	public void sitInOutActiveTable(int buttonId) {
		if (activeMenuState != null) {
			activeMenuState.onButtonPressed(buttonId);
		}
	}
}
