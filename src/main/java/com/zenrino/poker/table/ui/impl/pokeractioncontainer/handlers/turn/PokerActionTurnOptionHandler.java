/*
 * Drives the turn-action controls for one table. It takes turn-option proposals and fills the
 * fold, check/call and bet/raise buttons, plus a bet panel with a slider and preset amounts, then
 * turns the player's choice into a response sent to the proposal's response listener. Views come
 * from the provider given in attached, so a proposal that arrives first is kept in activeProposal
 * and drawn once a provider exists. Amounts are read from the proposal's options array indexed by
 * ActionType ordinal. betAreaSelectedValue is the shared raise amount that the slider, the preset
 * buttons, the optional raise container and the raise response all read or write. Every amount
 * label follows one unit rule: currency text unless big-blind display is on and blinds or antes
 * are positive, with antes taking precedence over big blinds.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.data.PortraitPokerData;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ObjectUtils;
import com.zenrino.utils.Tuple;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as listener for the action buttons, bet panel, raise container and time bank view;
 * allocateContainer registers it with each of them.
 */
public class PokerActionTurnOptionHandler implements PokerActionTableContainer.IHandler, IPokerActionTurnOptionButtonsView.Listener, IPokerActionTurnOptionBetPanelView.Listener, IPortPokerActionRaiseButtonFunctionality.Listener, IPokerActionTimeBankView.Listener {
	/**
	 * Proposal currently on screen; null means no turn is pending and the views have been
	 * dismissed.
	 */
	TableActionGamePlayTurnOptionsProposal activeProposal;
	IPokerActionTurnOptionPanelView container;
	IPortPokerActionRaiseButtonFunctionality raiseContainer;
	IPokerActionCashOutInfoView cashOutInfoView;
	IPokerActionTableViewProvider provider;
	IPokerActionTimeBankView timeBankVIew;
	
	private final ActionType[] supportedFoldButtonActions = new ActionType[]{ActionType.FOLD};
	/**
	 * The options array decides which of these, if any, occupies the check slot, so the same
	 * button can show CHECK, CALL or RESUME_HAND.
	 */
	private final ActionType[] supportedCheckButtonActions = new ActionType[]{ActionType.CHECK, ActionType.CALL, ActionType.RESUME_HAND};
	/**
	 * CASH_OUT shares the raise slot but is never relabelled as all-in.
	 */
	private final ActionType[] supportedRaiseButtonActions = new ActionType[]{ActionType.BET, ActionType.BET_TO, ActionType.RAISE, ActionType.RAISE_TO, ActionType.CASH_OUT};
	
	/**
	 * A null sub-text means the button shows no amount line; every label path uses it when the
	 * amount is 0.
	 */
	private final String EMPTY_VALUE = null;
	
	/**
	 * Index of the highlighted preset bet button, or -1 when the current amount matches none.
	 */
	private int betAreaSelectedButton;
	/**
	 * Raise amount shared by the slider, preset buttons, raise container and the raise response.
	 */
	private long betAreaSelectedValue;
	/**
	 * Last check/call amount, kept so a unit or blind change can reformat it without a new
	 * proposal.
	 */
	private long checkButtonValue;
	/**
	 * Not an ActionType like the local of the same name: an index into betButtonValues, -1 when no
	 * preset matches.
	 */
	private int checkButton;
	private ActionType raiseButtonAction;
	
	/**
	 * Preset amounts in the same order as the slider option buttons; entries may be null, and the
	 * list stays null until a slider has been set up.
	 */
	private List<Long> betButtonValues;
	
	public TableActionProposalType type() {
		return TableActionProposalType.POKER_ACTION;
	}

	/**
	 * A proposal received before any provider was attached is drawn here; without one only the
	 * provider is stored.
	 */
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		
		if ( activeProposal != null ) {
			allocateContainer();
			updateWithProposal();
			container.makeVisible();
		}
	}

	/**
	 * Views are torn down and the provider forgotten, but activeProposal is kept, so a later
	 * attached call redraws it.
	 */
	public void detached() {
		dismiss();
		if(raiseContainer!=null){
			raiseContainer.setListener(null);
		}
		provider = null;
	}

	public void handleProposal(ITableActionProposal newProposal) {
		TableActionGamePlayTurnOptionsProposal oldProposal = this.activeProposal;
		
		if ( oldProposal == newProposal ) return;
		
		boolean updateProposal = false;
		// The cast throws ClassCastException for any other proposal type; null passes through and
		// clears the display.
		TableActionGamePlayTurnOptionsProposal newTurnOptionProposal = (TableActionGamePlayTurnOptionsProposal)newProposal;
		if ( newTurnOptionProposal != null && oldProposal != null ) {
			// These are != comparisons, so a new options array instance counts as changed even
			// with equal contents, and any difference in either timestamp also forces a redraw.
			if ( oldProposal.getOptions() != newTurnOptionProposal.getOptions() || 
							oldProposal.getExpiredAt() != newTurnOptionProposal.getExpiredAt() ||
							oldProposal.getGeneratedAt() != newTurnOptionProposal.getGeneratedAt() ) {
				updateProposal = true;
			}
		}
		else {
			updateProposal = true;
		}
		
		this.activeProposal = newTurnOptionProposal;
		
		if ( activeProposal == null )  {
			dismiss();
			return;
		}
		
		// Views are allocated lazily: when a provider exists but no container does, views are
		// fetched now and the proposal is always drawn.
		if ( container == null && provider!=null ) {
			updateProposal = true;
			allocateContainer();
		}

		if ( container != null && updateProposal ) {
			updateWithProposal();
		}
	}
	
	/**
	 * Views are nulled so the next proposal allocates fresh ones through allocateContainer;
	 * cashOutInfoView is left as is.
	 */
	private void dismiss() {
		if ( container != null ) {
			container.dismiss();
			container = null;
		}
		
		if(timeBankVIew!=null){
			timeBankVIew.dismiss();
			timeBankVIew = null;
		}
		
		if ( raiseContainer != null ) {
			raiseContainer.dismiss();
			raiseContainer = null;
		}
	}
	
	/**
	 * Fetches all views from the provider and wires this handler as their listener. The time bank
	 * and raise views are optional and null-checked, while the action buttons and bet panel are
	 * used directly.
	 */
	private void allocateContainer() {
		if ( provider == null ) return;
		
		container = provider.getTurnActionView();
		
		container.makeVisible();
		
		timeBankVIew = provider.getTimeBankView();
		if(timeBankVIew!=null){
			timeBankVIew.setListener(this);
		}
		
		container.getActionButtonsView().setListener(this);
		container.getBetPanelView().setListener(this);
		// The bet panel receives the current unit mode and blind values here, and later through
		// onDisplayBBChanged and updateBigBlinds.
		container.getBetPanelView().onDisplayBBChanged(provider.getShowInBB());
		container.getBetPanelView().updateBigBlinds(provider.getBigBlinds(), provider.getAntes());
		raiseContainer = provider.getRaiseButtonView();
		
		cashOutInfoView = provider.getCashOutInfoView();
		if ( raiseContainer != null ) {
			raiseContainer.setListener(this);
		}
	}
	
	private void updateWithProposal() {
		updateActionButtonsWithProposal();
		updateBetPanelsWithProposal();
	}
	
	/**
	 * Resolves which action each of the three buttons carries, sets its label (swapped to ALL_IN
	 * when the amount equals the player balance) and formats its amount line. Fixed-currency
	 * amounts, when present, are added as a second line.
	 */
	private void updateActionButtonsWithProposal() {
		IPokerActionTurnOptionButtonsView actionButtonsView = container.getActionButtonsView();
		Long[] options = activeProposal.getOptions();
		Long[] sekOptions = activeProposal.getSEKOptions();
		// Each slot resolves its action from its candidate list against options; a null result
		// hides that button.
		ActionType foldButton = ObjectUtils.findFirstEnumEntry(supportedFoldButtonActions, options);
		ActionType checkButton = ObjectUtils.findFirstEnumEntry(supportedCheckButtonActions, options);
		
		//SliderOptions can exist even without BET_TO / RAISE options - if they are in the list,
		// the raise button should use bet amount from them
		if(activeProposal.getSliderOptions()!=null){
			raiseButtonAction = activeProposal.getSliderOptions().getActionType();
		} else {
			raiseButtonAction = ObjectUtils.findFirstEnumEntry(supportedRaiseButtonActions, options);
		}
		
		
		// The time bank view is shown only when the proposal grants a positive amount of time, and
		// is hidden otherwise.
		if(activeProposal.getTimeBankAvailableTime()>0){
			if(timeBankVIew!=null){
				timeBankVIew.setData(activeProposal.getTimeBankAvailableTime());
				timeBankVIew.makeVisible();
			}
		} else {
			if(timeBankVIew!=null){
				timeBankVIew.dismiss();
			}
		}


		NumberFormatter formatter = activeProposal.getFormatter();

		if ( foldButton != null ) {
			String subString = EMPTY_VALUE;
			
			actionButtonsView.setFoldButtonVisible(true);
			actionButtonsView.setFoldButtonEnabled(true);
			// The fold button never carries an amount; only the label text differs between
			// portrait and other tables.
			actionButtonsView.setupFoldButton(foldButton, provider != null && provider.isTablePortraitType()?PortraitPokerData.valueToString(foldButton):PGPokerData.valueToString(foldButton), subString);
		} else {
			actionButtonsView.setFoldButtonVisible(false);
		}

		String bigBlindShort = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short);
		String antesShort = ResourcesManager.getString(RR_basepokerapp.string.ptm_common_antes_short);
		// These two values choose the unit for both amount labels below.
		long bigBlinds = provider.getBigBlinds();
		long antes = provider.getAntes();
		if ( checkButton != null ) {	
			// options is indexed by ActionType ordinal, so for CALL this reads
			// options[CALL.ordinal()].
			long value = options[checkButton.ordinal()];
			checkButtonValue = value;
			String subString =  EMPTY_VALUE;
			// With BB display on, bigBlinds 200 and antes 50 take the antes branch; antes 0 takes
			// the big-blind branch; bigBlinds 0 and antes 0 fall back to currency text even with
			// BB display on.
			if(!provider.getShowInBB() || (bigBlinds<=0 && antes<=0)){
				if(provider != null && provider.isTablePortraitType()){
				if (value == 0)
					subString = EMPTY_VALUE;
				else
					subString = formatter.portFormat(value);
				} else{
					if (value == 0)
						subString = EMPTY_VALUE;
					else
						subString = formatter.format(value);
				}
			}
			else{
				if(antes>0){
					if (value == 0)
						subString = EMPTY_VALUE;
					else
						subString = formatter.formatBBForTable(value, antes, antesShort);
				}
				else{
					if (value == 0)
						subString = EMPTY_VALUE;
					else
						subString = formatter.formatBBForTable(value, bigBlinds, bigBlindShort);
				}
			}

			// An amount equal to the whole balance is labelled ALL_IN instead of the action's own
			// name.
			boolean isAllIn = activeProposal.getPlayerBalance() != null && value == activeProposal.getPlayerBalance().value;
			// Resuming a hand is never shown as all-in, whatever its amount.
			if ( checkButton == ActionType.RESUME_HAND ){
				isAllIn = false;
			}
			
			actionButtonsView.setCheckButtonVisible(true);
			actionButtonsView.setCheckButtonEnabled(true);
			if(provider != null && provider.isTablePortraitType()){
				actionButtonsView.setupCheckButton(checkButton, (isAllIn) ? PortraitPokerData.valueToString(ActionType.ALL_IN) : PortraitPokerData.valueToString(checkButton), subString);
			} else{
				actionButtonsView.setupCheckButton(checkButton, (isAllIn) ? PGPokerData.valueToString(ActionType.ALL_IN) : PGPokerData.valueToString(checkButton), subString);
			}
			
			// Show the amount in the fixed currency on a second line
			if(sekOptions != null && sekOptions.length > checkButton.ordinal()){
				long sekValue = sekOptions[checkButton.ordinal()];
				// sekPart is null when value is 0, so a zero amount gets no second line; otherwise
				// setupCheckButton is called again with the same label and the two-line text,
				// replacing the first setup.
				String sekPart = value==0?EMPTY_VALUE:NumberFormatter.EMPTY.format(sekValue) + activeProposal.getFixedCurrencyCode();
				if(sekPart!=null)
				actionButtonsView.setupCheckButton(checkButton, provider != null && provider.isTablePortraitType() ? ((isAllIn) ? PortraitPokerData.valueToString(ActionType.ALL_IN) : PortraitPokerData.valueToString(checkButton)) : ((isAllIn) ? PGPokerData.valueToString(ActionType.ALL_IN) : PGPokerData.valueToString(checkButton)), subString + "\n" + sekPart);
			}
		} else {
			actionButtonsView.setCheckButtonVisible(false);
		}
		
		if ( raiseButtonAction != null ) {
			long value = options[raiseButtonAction.ordinal()];
			//this value does not match the slider value -> this is used when a raise button is clicked from portrait, the value should match the state of the slider
			if(activeProposal.getTimeOutType() == 1){
				// With timeout type 1 the label keeps the slider's current amount; any other type
				// resets the shared amount to the proposal's raise option.
				value = betAreaSelectedValue;
			} else{
				this.betAreaSelectedValue = value;
			}

			boolean isAllIn = activeProposal.getPlayerBalance() != null && value == activeProposal.getPlayerBalance().value;
			// Cashing out is never labelled as all-in.
			if ( raiseButtonAction == ActionType.CASH_OUT ){
				isAllIn = false;
			}
			
			String subString =  EMPTY_VALUE;
			if(!provider.getShowInBB() || (bigBlinds<=0 && antes<=0)){
			if(provider != null && provider.isTablePortraitType()){
				if (value == 0)
					subString = EMPTY_VALUE;
				else
					subString = formatter.portFormat(value);
			} else{
				if (value == 0)
					subString = EMPTY_VALUE;
				else
					subString = formatter.format(value);
			}}
			else{
				if(antes>0){
					if (value == 0)
						subString = EMPTY_VALUE;
					else
					subString = formatter.formatBBForTable(value, antes, antesShort);
				}
				else{
					if (value == 0)
						subString = EMPTY_VALUE;
					else
					subString = formatter.formatBBForTable(value, bigBlinds, bigBlindShort);
				}
			}
			
			actionButtonsView.setRaiseButtonVisible(true);
			actionButtonsView.setRaiseButtonEnabled(true);
			if(provider != null && provider.isTablePortraitType()){
				actionButtonsView.setupRaiseButton(raiseButtonAction, (isAllIn) ? PortraitPokerData.valueToString(ActionType.ALL_IN) : PortraitPokerData.valueToString(raiseButtonAction), subString);
			} else{
				actionButtonsView.setupRaiseButton(raiseButtonAction, (isAllIn) ? PGPokerData.valueToString(ActionType.ALL_IN) : PGPokerData.valueToString(raiseButtonAction), subString);
			}
			// The raise container gets the plain action label without the all-in swap, plus the
			// proposal's generated time, expiry time and timeout type.
			if ( raiseContainer != null )  {
				raiseContainer.setupRaiseButton(raiseButtonAction, provider != null && provider.isTablePortraitType() ? PortraitPokerData.valueToString(raiseButtonAction) : PGPokerData.valueToString(raiseButtonAction), subString);
				raiseContainer.setSeatTimeToAct(activeProposal.getGeneratedAt(), activeProposal.getExpiredAt(), activeProposal.getTimeOutType());
			}
			
			// Show the amount in the fixed currency on a second line
			if(sekOptions != null && sekOptions.length > raiseButtonAction.ordinal()){
				long sekValue = sekOptions[raiseButtonAction.ordinal()];
				String sekPart = value==0?EMPTY_VALUE:NumberFormatter.EMPTY.format(sekValue) + activeProposal.getFixedCurrencyCode();
				// Unlike the action button, the raise container keeps the single-line amount text.
				if(sekPart!=null){
				actionButtonsView.setupRaiseButton(raiseButtonAction,  provider != null && provider.isTablePortraitType() ? ((isAllIn) ? PortraitPokerData.valueToString(ActionType.ALL_IN) : PortraitPokerData.valueToString(raiseButtonAction)) : ((isAllIn) ? PGPokerData.valueToString(ActionType.ALL_IN) : PGPokerData.valueToString(raiseButtonAction)), subString + "\n" + sekPart);
				if ( raiseContainer != null )  {
					raiseContainer.setupRaiseButton(raiseButtonAction, provider != null && provider.isTablePortraitType() ? PortraitPokerData.valueToString(raiseButtonAction) : PGPokerData.valueToString(raiseButtonAction), subString);
				}}
			}
		} else {
			actionButtonsView.setRaiseButtonVisible(false);
		}	
	}
	
	/**
	 * Sets up the slider and preset buttons from the proposal's slider options and records which
	 * preset, if any, matches the current amount.
	 */
	private void updateBetPanelsWithProposal() {
		TableActionGamePlayTurnOptionsProposal.SliderOptions sliderOptions = activeProposal.getSliderOptions();
		// Without slider options or a raise action there is no bet to size, so the panel is hidden
		// and the raise container dismissed.
		if ( sliderOptions == null || raiseButtonAction == null ) {
			container.setBetPanelVisible(false);
			if ( raiseContainer != null ) raiseContainer.dismiss();
			return; 
		}
		// Timeout type 0 resets the selection to the raise option; other types keep the amount the
		// player had chosen, matching the raise-label logic.
		if(activeProposal.getTimeOutType() == 0){
			this.betAreaSelectedValue = activeProposal.getOptions()[raiseButtonAction.ordinal()];
		}
		container.getBetPanelView().setupSlider(betAreaSelectedValue, sliderOptions.getMinAmount(), sliderOptions.getMaxAmount(), sliderOptions.getStep());
		if ( raiseContainer != null )  {
			raiseContainer.setupSlider(betAreaSelectedValue, sliderOptions.getMinAmount(), sliderOptions.getMaxAmount(), sliderOptions.getStep());
		}
		Tuple.T2<String,Long>[] options = sliderOptions.getOptions();
		container.getBetPanelView().setNumberOfButtons(options.length);
		int i = 0;
		betButtonValues = new ArrayList<Long>(options.length);
		betAreaSelectedButton = -1;
		for ( Tuple.T2<String,Long> option : options ) {
			// A preset is enabled only inside the slider range: with min 200 and max 1000, a
			// preset of 300 is enabled and one of 1200 is disabled.
			boolean enabled = option.b != null && option.b >= sliderOptions.getMinAmount() && option.b <= sliderOptions.getMaxAmount() ;
			container.getBetPanelView().setupButton(i, option.a, option.b, enabled, activeProposal.getFormatter(), provider.getBigBlinds(), provider.getAntes());
			// The loop does not stop at a match, so if two presets share the selected amount the
			// later index is highlighted.
			if ( option.b != null && option.b == betAreaSelectedValue ) {
				betAreaSelectedButton = i;
			}
			betButtonValues.add(option.b);
			i++;
		}
		
		// Passing -1 leaves no preset highlighted.
		container.getBetPanelView().setButtonSelected(betAreaSelectedButton);
		container.setBetPanelVisible(true);
	}
	
	public void onPokerTurnActionButtonClick(IPokerActionTurnOptionButtonsView buttonsView, ActionType actionType) {
		if ( activeProposal == null ) return;
		if ( container == null ) return;
		
		long raiseValue = 0;
		
		// A raise with slider options and a raise container only opens that container; no response
		// is sent on this path.
		if(actionType==raiseButtonAction){
			TableActionGamePlayTurnOptionsProposal.SliderOptions sliderOptions = activeProposal.getSliderOptions();
			if(sliderOptions==null || raiseContainer ==null){
				raiseValue = betAreaSelectedValue;
			} else{
				raiseContainer.makeVisible();
				raiseContainer.setNumberFormatter(activeProposal.getFormatter());
				return;
			}
		} else{
			// Every non-raise action sends its amount from options at the action's ordinal.
			raiseValue = activeProposal.getOptions()[actionType.ordinal()];
		}
		
		ITableActionResponse response = activeProposal.makeResponse(actionType, raiseValue);
		activeProposal.getResponseListener().handleTableActionResponse(response);
		onUserRespondedThrowActionButtons();
		
		
		// Cashing out or resuming a hand also closes the cash-out info view.
		if(actionType == ActionType.CASH_OUT || actionType == ActionType.RESUME_HAND){
			if(cashOutInfoView!=null){
				cashOutInfoView.dismiss();
			}
		}
	}



	/**
	 * Touches on the raise bar are forwarded only when a raise container exists and the proposal
	 * has slider options.
	 */
	public void onPokerTurnRaiseBarTouchListener(int raiseBarX, int raiseBarY, int maxRaiseBarX) {
		if(raiseContainer != null && activeProposal.getSliderOptions() != null) {
			raiseContainer.onPokerTurnRaiseBarTouchListener(raiseBarX, raiseBarY, maxRaiseBarX);
		}
	}

	private void onUserRespondedThrowActionButtons() {
	}
	
	/**
	 * Slider moves only update the shared amount and labels; nothing is sent until a raise is
	 * confirmed.
	 */
	public void onBetSliderPosChanged(IPokerActionTurnOptionBetPanelView container, long value) {
		betAreaSelectedValue = value;
		updateRaiseButtonValueOnUI();
	}
	
	//this is called from PORTRAIT mode, when the user clicked a button, the slider should not trigger this, only the slider when clicked itself
	public void onBetButtonClickFromPortrait(IPokerActionTurnOptionBetPanelView container, int betIndex) {
		if ( activeProposal == null ) return;
		if ( this.container == null ) return;
		
		// Selecting a preset here both moves the slider state and commits: the raise response
		// below is sent with this amount straight away.
		betAreaSelectedButton = betIndex;
		betAreaSelectedValue = activeProposal.getSliderOptions().getOptions()[betIndex].b;
		this.container.getBetPanelView().setButtonSelected(betAreaSelectedButton);
		this.container.getBetPanelView().setSliderPosition(betAreaSelectedValue); //slider update -- not necessary in portrait mode if the slider is not visible
		if ( raiseContainer != null )  {
			raiseContainer.setSliderPosition(betAreaSelectedValue);
		}
		String value = getUpdatedBetValue();
		this.container.getActionButtonsView().updateRaiseButtonValue(value);
		
		activeProposal.getSEKFormatter();
		Long[] sekOptions = activeProposal.getSliderOptions().getSekOptions();
		if(sekOptions != null && sekOptions.length > betIndex){
			long sekValue = sekOptions[betIndex];
			// The second line uses the fixed text SEK rather than the proposal's currency code,
			// and appears only when this preset's SEK amount is not 0.
			String sekPart = sekValue==0?EMPTY_VALUE:NumberFormatter.EMPTY.format(sekValue) + "SEK";
			if(sekPart!=null){
				String sekString = value + "\n" + sekPart;
				this.container.getActionButtonsView().updateRaiseButtonValue(sekString);
			}
		}
		
		// The response uses the current raise action with the preset's amount.
		ITableActionResponse response = activeProposal.makeResponse(raiseButtonAction, betAreaSelectedValue);
		activeProposal.getResponseListener().handleTableActionResponse(response);
		onUserRespondedThrowActionButtons();
	}
	
	/**
	 * Unlike the portrait variant, this only updates the selection, slider and label; the amount
	 * is sent when the raise action button is pressed. Re-clicking the already selected preset
	 * does nothing.
	 */
	public void onBetButtonClick(IPokerActionTurnOptionBetPanelView container, int betIndex) {
		if ( activeProposal == null ) return;
		if ( this.container == null ) return;
		if ( betIndex == betAreaSelectedButton ) return;
		
		betAreaSelectedButton = betIndex;
		betAreaSelectedValue = activeProposal.getSliderOptions().getOptions()[betIndex].b;
		this.container.getBetPanelView().setButtonSelected(betAreaSelectedButton);
		this.container.getBetPanelView().setSliderPosition(betAreaSelectedValue); //slider update -- not necessary in portrait mode if the slider is not visible
		String value = getUpdatedBetValue();
		
		this.container.getActionButtonsView().updateRaiseButtonValue(value);
		// Show the amount in the fixed currency on a second line
		activeProposal.getSEKFormatter();
		Long[] sekOptions = activeProposal.getSliderOptions().getSekOptions();
		if(sekOptions != null && sekOptions.length > betIndex){
			long sekValue = sekOptions[betIndex];
			String sekPart = sekValue==0?EMPTY_VALUE:NumberFormatter.EMPTY.format(sekValue) + activeProposal.getFixedCurrencyCode();
			if(sekPart!=null)this.container.getActionButtonsView().updateRaiseButtonValue(value + "\n" + sekPart);
		}
	}
	
	/**
	 * Sends a response at once: the raise action uses the shared selected amount, and every other
	 * action uses its amount from options.
	 */
	public void onPokerTurnActionButtonClick(ActionType actionType) {
		if ( activeProposal == null ) return;
		if ( container == null ) return;
		
		long value = actionType == raiseButtonAction  ? betAreaSelectedValue : activeProposal.getOptions()[actionType.ordinal()];
		
		ITableActionResponse response = activeProposal.makeResponse(actionType, value);
		activeProposal.getResponseListener().handleTableActionResponse(response);
		onUserRespondedThrowActionButtons();
	}
	
	/**
	 * The raise container's slider feeds the same shared amount as the bet panel's slider.
	 */
	public void onBetSliderPosChanged(IPortPokerActionRaiseButtonFunctionality raiseButtonContainer, long value) {
		betAreaSelectedValue = value;
		updateRaiseButtonValueOnUI();
		
	}
	
	/**
	 * Re-syncs the preset highlight and raise label with betAreaSelectedValue; it does nothing
	 * before a proposal, container and bet panel exist.
	 */
	private void updateRaiseButtonValueOnUI() {
		if ( activeProposal == null ) return;
		if ( container == null ) return; 
		if ( betButtonValues == null ) return;
		
		// indexOf compares by Long.equals, so a slider amount of 600 highlights the preset whose
		// value is 600, while any in-between amount yields -1 and clears the highlight.
		int betButton = betButtonValues.indexOf(this.betAreaSelectedValue);
		if ( this.betAreaSelectedButton != betButton ) {
			this.betAreaSelectedButton = betButton;
			container.getBetPanelView().setButtonSelected(betAreaSelectedButton);
		}
		
		String value = getUpdatedBetValue();
		
		container.getActionButtonsView().updateRaiseButtonValue(value);
		
		Long[] sekOptions = activeProposal.getSliderOptions()!=null ? activeProposal.getSliderOptions().getSekOptions() : null;
		// A second-line SEK amount is shown only when the slider sits exactly on a preset that has
		// an SEK entry.
		if(sekOptions != null && sekOptions.length > betButton && betButton >= 0){
			long sekValue = sekOptions[betButton];
			String sekPart = sekValue==0?EMPTY_VALUE:NumberFormatter.EMPTY.format(sekValue) + "SEK";
			if(sekPart!=null){
				String sekString = value + "\n" + sekPart;
				container.getActionButtonsView().updateRaiseButtonValue(sekString);
			}
		}
	}
	/**
	 * Refreshes the check or call amount text with the current unit rules. The check amount's
	 * index is looked up among the preset bet amounts.
	 */
	private void updateCheckButtonValueOnUI() {
		if ( activeProposal == null ) return;
		if ( container == null ) return; 
		if ( betButtonValues == null ) return;

		// The stored check amount is looked up among the presets only to pick an SEK entry below.
		int betButton = betButtonValues.indexOf(this.checkButtonValue);
		if ( this.checkButton != betButton ) {
			this.checkButton = betButton;
		}


		IPokerActionTurnOptionButtonsView actionButtonsView = container.getActionButtonsView();
		NumberFormatter formatter = activeProposal.getFormatter();
		String bigBlindShort = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short);
		String antesShort = ResourcesManager.getString(RR_basepokerapp.string.ptm_common_antes_short);
		long bigBlinds = provider.getBigBlinds();
		long antes = provider.getAntes();
		String subString = null;
		// Same unit rule as the action buttons, but currency text always uses format here, with no
		// portrait variant.
		if(!provider.getShowInBB() || (bigBlinds<=0&& antes<=0)){
			subString = checkButtonValue == 0?EMPTY_VALUE:formatter.format(checkButtonValue);
		}
		else{if(antes>0){
			subString = checkButtonValue == 0?EMPTY_VALUE:formatter.formatBBForTable(checkButtonValue, antes, antesShort);
		}
		else{
			subString = checkButtonValue == 0?EMPTY_VALUE:formatter.formatBBForTable(checkButtonValue, bigBlinds, bigBlindShort);
		}}

		actionButtonsView.updateCheckButtonValue(subString);
		// The SEK line comes from the slider preset matching the check amount, and is omitted when
		// the check amount is 0 or matches no preset.
		Long[] sekOptions = activeProposal.getSliderOptions()!=null ? activeProposal.getSliderOptions().getSekOptions() : null;
		if(sekOptions != null && sekOptions.length > betButton && betButton >= 0){
			long sekValue = sekOptions[betButton];
			String sekPart = checkButtonValue==0?EMPTY_VALUE:NumberFormatter.EMPTY.format(sekValue) + "SEK";
			if(sekPart!=null)actionButtonsView.updateCheckButtonValue(subString + "\n" + sekPart);
		}
	}
	
	/**
	 * Formats betAreaSelectedValue with the shared unit rule: currency text (portrait-specific on
	 * portrait tables), or a count of antes or big blinds.
	 */
	private String getUpdatedBetValue() {
		String value;
		long bigBlinds = provider.getBigBlinds();
		long antes = provider.getAntes();
		if(!provider.getShowInBB() || (bigBlinds<=0&& antes<=0)){
			if(provider != null && provider.isTablePortraitType())
				value = activeProposal.getFormatter().portFormat(betAreaSelectedValue);
			else
				value = activeProposal.getFormatter().format(betAreaSelectedValue);
		} else{
			if(antes>0){
				value = activeProposal.getFormatter().formatBBForTable(betAreaSelectedValue, antes, ResourcesManager.getString(RR_basepokerapp.string.ptm_common_antes_short));
			}
			else{
				value = activeProposal.getFormatter().formatBBForTable(betAreaSelectedValue, bigBlinds, ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short));
			}
		}

		return value;
	}

	/**
	 * Asks for extra time through the proposal's time response and hides the time bank view; the
	 * field stays set, so a later proposal can show it again.
	 */
	@Override
	public void onTimeBankClicked(IPokerActionTimeBankView islandView) {
		ITableActionResponse response = activeProposal.makeTimeResponse();
		activeProposal.getResponseListener().handleTableActionResponse(response);
		timeBankVIew.dismiss();
	}

	/**
	 * Recomputes both amount labels in the new unit, then tells the bet panel so its own labels
	 * follow.
	 */
	@Override
	public void onDisplayBBChanged() {
		updateRaiseButtonValueOnUI();
		updateCheckButtonValueOnUI();

		if(container!=null){
			container.getBetPanelView().onDisplayBBChanged(provider.getShowInBB());
		}
	}

	/**
	 * Same refresh as a display-mode change, using the blind and ante values now reported by the
	 * provider.
	 */
	@Override
	public void updateBigBlinds() {
		updateRaiseButtonValueOnUI();
		updateCheckButtonValueOnUI();

		if(container!=null){
			container.getBetPanelView().updateBigBlinds(provider.getBigBlinds(), provider.getAntes());
		}
	}
}
