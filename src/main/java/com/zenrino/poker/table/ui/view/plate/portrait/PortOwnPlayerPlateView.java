/*
 * Runs the local player's seat plate in portrait layout. It shows the action badge, the showdown
 * percentage, the diamond balance, a run-it-twice (RIT) toggle and time-bank sprites, and it
 * inflates several view stubs only on first use. onFinishInflate wires the views and, in
 * real-money mode with the RIT feature on, applies the saved RIT preference through setRitOption.
 * Toggle changes go to ownPlayerPlateListener, and the RIT animation callback applies setRitOption
 * again. For the time bank, initCountdownTimer schedules a warning animation, startCountdownTimer
 * plays a looping sand clock and schedules its removal, and clearViews detaches everything when
 * the view leaves the window.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.portrait.ITableActionView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateDealerButtonView;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionTurnOptionPanel;
import com.zenrino.poker.vo.Card;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.NumberFormatter;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;
import com.lib.sprite.util.DimenUtils;

import java.math.BigDecimal;
import java.util.Objects;

public class PortOwnPlayerPlateView extends PortPlayerPlateView implements IPokerActionTimeBankView.Listener,
		View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
	//for diamond balance updation
	private AutoResizeTextView diamondBalanceText;
	private ImageView diamondBalanceImg;
	private AutoResizeTextView topViewPercentageTv;
	private TextView mTimeText;
	private ImageView mTimeIcon;

	private PortRabbitHuntLayout mRabbitLayout;
	private PortTimeBankLayout mTimeBankLayout;

	private AutoResizeTextView ownPlayerAction;
	
	private PortPokerActionTurnOptionPanel mActionButtonOptionPanel;

	private View ritToggleLayout;
	private ToggleButton ritToggle;

	/**
	 * Last RIT checked state, seeded from the saved preference and updated by the toggle;
	 * RitAnimCallBack uses it to restore the toggle after the RIT animation.
	 */
	private boolean ritUserCheckedState = false;

	private SpriteView mRit2xSpriteView;
	private TextView tableRit2XTextView;

	private RitAnimCallBack rit2XCallback;


	private boolean isRit2XSpriteViewClick;


	/**
	 * Last RIT option applied; setRitOption overwrites it inside its posted block.
	 */
	private RITOption ritOption;

	private ITableActionView viewListener;

	public PortOwnPlayerPlateView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();
		if(isInEditMode()){
			return;
		}
		// A ViewStub can inflate only once, and this is the only place the diamond stub is
		// inflated.
		View view =((ViewStub)findViewById(R.id.ptm_table_diamond_balance)).inflate();

		diamondBalanceText = view.findViewById(R.id.ptm_timebank_diamond_balance_tv);
		diamondBalanceImg = view.findViewById(R.id.ptm_timebank_diamond_iv);
		dealerButtonView = (PortPlayerPlateDealerButtonView)findViewById(R.id.ptm_table_dealer_btn);
		ownPlayerAction = (AutoResizeTextView)findViewById(R.id.ptm_own_action_TopView_tv);
		topViewPercentageTv =(AutoResizeTextView)findViewById(R.id.ptm_opp_per_TopView_percentage_tv);
		// Inflates the RIT stub on first call, so ritToggle, looked up next, exists only after
		// this line.
		ritToggleLayout = getRitToggleView();
		ritToggle = (ToggleButton) findViewById(R.id.ritToggle);
		mRit2xSpriteView = findViewById(R.id.ptm_rit_2x_sprite_view);
		tableRit2XTextView = findViewById(R.id.table_rit_2x_text_view);

		// Must come after the diamond views are assigned, since it animates the image and writes
		// the text.
		setDiamondBalance();

		ptmOppPlayerNameRoot_ll.setOnClickListener(this);

		ritToggle.setOnCheckedChangeListener(this);


		AppContext appContext = BaseApplicationController.instance().appContext();
		// The saved RIT preference is applied only in real-money mode with the feature enabled;
		// otherwise the toggle keeps its inflated state here.
		if (Objects.nonNull(appContext)
				&& Objects.nonNull(appContext.sessionState())
				&& Objects.nonNull(appContext.appConfig())
				&& Objects.nonNull(appContext.sessionState().userSettings())
				&& appContext.sessionState().userSettings().isMainMenuInRealMoneyMode()
				&& appContext.appConfig().isEnableRitFeature()) {
			GameSettingsVo settingsVo = appContext.sessionState().userSettings().gameSettings();

			if (settingsVo != null) {
				ritOption = settingsVo.getRitFeaturePreference();
				// The user's initial checked state is whether the saved option counts as enabled.
				ritUserCheckedState = ritOption.isEnabled();

				setRitOption(ritOption, ritUserCheckedState);
			}

		}
		isRit2XSpriteViewClick = false;

		rit2XCallback = new RitAnimCallBack();
		tableRit2XTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_title_text));

	}
	
	
	

	@Override
	protected void setBountyPlateInvisible(){
		mPlayerBountyLabel.setVisibility(GONE);
	}

	@Override
	protected void setActionBadgeLabelVisibility(int visibility){
		ownPlayerAction.setVisibility(visibility);
	}

	/**
	 * A negative value hides the label. Otherwise the value is read as hundredths of a percent:
	 * 4550 becomes 45.5f, giving "45.5%". 5000 becomes "50.0", stripTrailingZeros gives 5E+1, and
	 * toPlainString prints "50%".
	 */
	@Override
	public void showDownPercentage(int percentage){
		if(percentage<0){
			topViewPercentageTv.setVisibility(INVISIBLE);
			return;
		}else
			topViewPercentageTv.setVisibility(VISIBLE);

		if(percentage==0){
			topViewPercentageTv.setText("0%");
		}
		else{
		    float c = percentage/100f;
		    String text = String.valueOf(c);
		    BigDecimal bd = new BigDecimal(text);
		    bd = bd.stripTrailingZeros();
        text= bd.toPlainString();
			topViewPercentageTv.setText(text+"%");
		}
	}

	@Override
	public void showDiamondView(boolean shouldShow){
		diamondBalanceText.setVisibility(shouldShow?VISIBLE:INVISIBLE);
		diamondBalanceImg.setVisibility(shouldShow?VISIBLE:INVISIBLE);
	}

	
	/**
	 * Builds a new LookDef on every call. Check and call badges share one drawable and text color,
	 * and so do bet and raise.
	 */
	@Override
	public PlayerPlateViewState.LookDef<Integer, StateStyle> getLookDef(){
		PlayerPlateViewState.LookDef<Integer, StateStyle> lookDef = new PlayerPlateViewState.LookDef<Integer, StateStyle>();

		lookDef.stateStyleDefault = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_default, 1, 1));
		lookDef.stateStyleActive = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_active, 1, 1));
		lookDef.stateStyleFolded = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_folded, 1, 1));
		lookDef.stateStyleAway = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_away, 1, 1));

		lookDef.badgeCheckResId = R.drawable.ptm_table_action_badge_call;
		lookDef.badgeCallResId = R.drawable.ptm_table_action_badge_call;
		lookDef.badgeBetResId = R.drawable.ptm_table_plate_raise_holder;
		lookDef.badgeRaiseResId = R.drawable.ptm_table_plate_raise_holder;
		lookDef.badgeAwayResId = R.drawable.ptm_table_plate_away_holder;

		lookDef.badgeCheckColorId = R.color.ptm_table_plate_call_holder_text_color;
		lookDef.badgeCallColorId = R.color.ptm_table_plate_call_holder_text_color;
		lookDef.badgeBetColorId = R.color.ptm_table_plate_raise_holder_text_color;
		lookDef.badgeRaiseColorId = R.color.ptm_table_plate_raise_holder_text_color;
		lookDef.badgeAwayColorId = R.color.ptm_table_plate_away_holder_text_color;

		lookDef.bountyGreyIconResId = R.drawable.table_bounty_icon_grey;
		lookDef.bountyIconResId = R.drawable.table_bounty_icon_normal;

		return lookDef;
	}

	/**
	 * avatarIndex must be a valid index into AvatarResource.
	 */
	@Override protected void setAvatarIcon(int avatarIndex){
		plateImageView.setImageResource(AvatarResource[avatarIndex]);
	}
	
	/**
	 * Inflates the rabbit-hunt stub on first call and returns the cached layout afterwards.
	 */
	public PortRabbitHuntLayout getRabbitView(){
		if(mRabbitLayout == null){
			ViewStub stub = (ViewStub)findViewById(R.id.ptm_table_container_rabbit_layer);
			mRabbitLayout = (PortRabbitHuntLayout)stub.inflate();
		}
		return mRabbitLayout;
	}
	
	public void setViewListener(ITableActionView listener){
		this.viewListener = listener;
	}


	/**
	 * Looks up the stub on every call without caching; the caller decides when to inflate it.
	 */
	public ViewStub getIamBackViewStub(){
		return ((ViewStub)findViewById(R.id.ptm_table_iamback_panel_id));
	}

	public ViewStub getShowPlayNowViewStub(){
		return ((ViewStub)findViewById(R.id.table_show_play_now_id));
	}
	
	/**
	 * Returns quietly when there is no app context or session. Otherwise it pulses the diamond
	 * icon, then writes the formatted backend diamond balance.
	 */
	private void setDiamondBalance(){
		AppContext appCont = BaseApplicationController.instance().appContext();

		if (Objects.isNull(appCont) || Objects.isNull(appCont.sessionState())) {
			return;
		}

		BackendDataState active = appCont.sessionState().backendDataState();

		animateDiamond();
		if(Objects.nonNull(diamondBalanceText)) {
			diamondBalanceText.setText(NumberFormatter.EMPTY.DiamondFormat(active.getDiamondBalance()));
		}
	}
	private void animateDiamond(){
		// Alpha keyframes 0.6, 0.8, 1, 0.8, 0.6 over 400 ms, so the icon ends at 0.6 alpha.
		ObjectAnimator diamondAnim = ObjectAnimator.ofFloat(diamondBalanceImg, "alpha", new float[]{0.6f, .8f, 1f, 0.8f, 0.6f});
		diamondAnim.setDuration(400);
		diamondAnim.start();
	}
	/**
	 * Only the cards are used; the best combination and best hand strings are ignored, and the
	 * cards show without animation.
	 */
	@Override
	public void exhibitCards(Card[] cards, String bestCombination, String bestHand){
		setPocketCards(cards, false);
	}
	
	@Override
	public void setPocketCards(Card[] cardIds,boolean doAnimation){
		internalSetPocketCards(cardIds, doAnimation);
	}
	
	/**
	 * A null text or background hides the badge. A null color keeps whatever text color the badge
	 * already has.
	 */
	@Override
	public void displayBadge(String text, Integer backgroundResDrawable, Integer textColorReS){
		if(text == null || backgroundResDrawable == null){
			ownPlayerAction.setVisibility(View.INVISIBLE);
			return;
		}
		
		ownPlayerAction.setText(text);
		ownPlayerAction.setVisibility(View.VISIBLE);
		ownPlayerAction.setBackgroundResource(backgroundResDrawable);
		
		if(textColorReS != null){
			ownPlayerAction.setTextColor(ContextCompat.getColor(getContext(), textColorReS));
		}
	}
	
	/**
	 * Queues the balance refresh on mHandler; does nothing while mHandler is null.
	 */
	public void updateDiamondBalance(){
		if(mHandler != null){
			mHandler.post(new Runnable(){
				
				@Override
				public void run(){
					setDiamondBalance();
				}
			});
		}
	}
	
	/**
	 * Looks up the action panel once and caches it. updateBigBlinds also calls this just to fill
	 * that cache.
	 */
	public boolean isOptionsPanelVisible(){
		if(mActionButtonOptionPanel == null){
			mActionButtonOptionPanel = (PortPokerActionTurnOptionPanel)findViewById(R.id.ptm_action_btn_panel);
		}
		
		if(mActionButtonOptionPanel != null && mActionButtonOptionPanel.getVisibility() == VISIBLE){
			return true;
		}else{
			return false;
		}
	}
	
	
	@Override
	public void pocketCardAlpha(float alpha){
		setPocketCardAlpha(alpha);
	}

	@Override
	public void onTimeBankClicked(IPokerActionTimeBankView timeBank){

	}
	protected DisplayObject mTimeBankDisplayObject;
	/**
	 * A single instance, so removeCallbacks in startCountdownTimer can cancel a clear scheduled
	 * earlier.
	 */
	private final Runnable mClearTimeBankRunnable = this::clearTimeBankAnimation;
	@Override
	protected void clearTurnAnimations(){
		super.clearTurnAnimations();
		clearTimeBankAnimation();

	}

	/**
	 * When the end timestamp equals the duration, any pending warning animation is cancelled. For
	 * example, duration 15000 and end 15000 give a difference of 0, so the runnable is removed.
	 */
	@Override
	public void setTimeToAct(long duration, long toActEndTimestamp,int timeToAct, boolean isCurrent){
		super.setTimeToAct(duration, toActEndTimestamp,timeToAct,isCurrent);
		if(toActEndTimestamp - duration == 0){
			mHandler.removeCallbacks(mAboutToStartRunnable);
		}
	}

	/**
	 * Inflates the time-bank stub once and registers this plate as its listener. It returns null
	 * if the stub is not found.
	 */
	@Override
	public PortTimeBankLayout getTimeBankLayout(){
		if(mTimeBankLayout == null){
			ViewStub stub = (ViewStub)findViewById(R.id.ptm_table_container_timebank_layer);
			if(stub != null){
				mTimeBankLayout = (PortTimeBankLayout)stub.inflate();
				mTimeBankLayout.setListener(this);
			}
		}
		return mTimeBankLayout;
	}
	/**
	 * The warning runnable fires 5 s before maxTime. For example, maxTime 20000 posts it after
	 * 15000 ms.
	 */
	@Override public void initCountdownTimer(int maxTime){
		initTimerLayout();
		mHandler.postDelayed(mAboutToStartRunnable, maxTime - 5000);//about-to-start animation begins 5 sec before the end
	}

	/**
	 * Plays the 32-frame RIT sprite and hides the toggle. When the sprite calls back,
	 * RitAnimCallBack reapplies the stored option, which can show the toggle again.
	 */
	public void playRitTriggeredAnimation(){
		rit2xAnimation(mRit2xSpriteView, "other/rit_2x/rit_ani", new RitAnimCallBack(), 32);
		ritToggle.setVisibility(GONE);
	}

	/**
	 * Builds a centred sprite scaled within the view's bounds and gives it the callback and frame
	 * count.
	 */
	private void rit2xAnimation(SpriteView spriteView, String path, AnimCallBack callback, int totalFrames){
		spriteView.applySequenceAnimation(new SpriteView.Builder(getContext())
				.setSpriteSheet(path)
				.setScaleWithInBounds(true)
				.setDrawUsingCenter(false)
				.setCentered(true)
				.setAnimCallBack(callback)
				.setTotalFrames(totalFrames));
	}

	/**
	 * Also fires when setRitOption calls setChecked and the state changes, so programmatic changes
	 * reach tableRitFeatureChanged too.
	 */
	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
		AppContext appContext = BaseApplicationController.instance().appContext();
		if (buttonView == ritToggle
				&& Objects.nonNull(appContext)
				&& Objects.nonNull(appContext.sessionState().userSettings().gameSettings())
				&& Objects.nonNull(ownPlayerPlateListener)) {
			ritUserCheckedState = isChecked;
			ownPlayerPlateListener.tableRitFeatureChanged(isChecked);
		}
	}

	/**
	 * Hides the static clock icon and plays a 56-frame sand-clock sprite into the first sprite
	 * view. ManageViewVisibilityListener shows the icon and time again when the sprite calls back.
	 */
	private final Runnable mAboutToStartRunnable = new Runnable(){
		@Override
		public void run(){
			mTimeIcon.setVisibility(View.INVISIBLE);
			if(Objects.nonNull(mSpriteViews) && Objects.nonNull(mSpriteViews.get(0))){
				playOneTimeSpriteAnimation(mSpriteViews.get(0), mTimeIcon, "other/time_bank/about_to_start/sandclock",
						false, new ManageViewVisibilityListener(), 56);
			}
		}
	};

	/**
	 * Does nothing while the toggle views or the option are missing. The work is posted to the
	 * toggle's queue, and the option is stored only when that block runs.
	 */
	public void setRitOption(RITOption ritOption, boolean userIsChecked) {
		if(Objects.isNull(ritToggleLayout) || Objects.isNull(ritToggle) || Objects.isNull(ritOption)){
			return;
		}
		ritToggle.post(() -> {
			this.ritOption = ritOption;
			AppContext appContext = BaseApplicationController.instance().appContext();
			if (Objects.nonNull(appContext)
					&& Objects.nonNull(appContext.appConfig())
					&& Objects.nonNull(appContext.sessionState())
					&& Objects.nonNull(appContext.sessionState().userSettings())
					&& appContext.appConfig().isEnableRitFeature()
					&& appContext.sessionState().userSettings().isMainMenuInRealMoneyMode()) {

				// NEVER and ALWAYS are tested first, so they win over isEnabled. Both hide the
				// layout and force the checked state to false or true.
				if (ritOption == RITOption.RIT_NEVER) {
					ritToggleLayout.setVisibility(View.INVISIBLE);
					ritToggle.setChecked(false);
				} else if (ritOption == RITOption.RIT_ALWAYS) {
					ritToggleLayout.setVisibility(View.INVISIBLE);
					ritToggle.setChecked(true);
				} else if (ritOption.isEnabled()) {
					ritToggleLayout.setVisibility(View.VISIBLE);
					ritToggle.setVisibility(View.VISIBLE);
					ritToggle.setChecked(userIsChecked);
				} else if (ritOption == RITOption.RIT_TABLE_OFF) {
					ritToggleLayout.setVisibility(View.VISIBLE);
					ritToggle.setVisibility(View.VISIBLE);
					ritToggle.setChecked(userIsChecked);
				}
			} else {
				// Outside real-money mode, or with the feature off, the toggle layout is removed
				// from layout entirely.
				ritToggleLayout.setVisibility(View.GONE);
			}
		});
	}


	/**
	 * Makes sure the time-bank layout exists, then finds the clock icon and time text and shows
	 * them.
	 */
	private void initTimerLayout(){
		if(mTimeBankLayout==null){
			mTimeBankLayout=getTimeBankLayout();
		}
		mTimeIcon = mTimeBankLayout.findViewById(R.id.ptm_timebank_clock_iv);
		mTimeIcon.setVisibility(VISIBLE);
		mTimeText =mTimeBankLayout.findViewById(R.id.ptm_timebank_time_tv);
		mTimeText.setVisibility(VISIBLE);
	}

	/**
	 * Cancels any pending clear and removes the previous sand clock, then hides the static icon so
	 * the sprite replaces it. It schedules the sprite's removal after timeInMillis.
	 */
	@Override
	public void startCountdownTimer(int timeInMillis){
		if(mTimeBankLayout == null){
			initTimerLayout();
		}
		removeCallbacks(mClearTimeBankRunnable);
		clearTimeBankAnimation();
		mTimeIcon.setVisibility(View.INVISIBLE);
		int[] animPosition = DimenUtils.getAbsolutePositionToShift(mPlayerSeatPortView, mTimeIcon);
		// If the icon's screen position is not known yet, one retry is posted after 200 ms.
		if(!isLocationExist(animPosition)){
			postDelayed(new TimeBankAnimRunnable(), 200);//position not available yet, retry after a short delay
		}else{
			mTimeBankDisplayObject = playTimeBankAnimations();
		}
		postDelayed(mClearTimeBankRunnable, timeInMillis);
	}


	/**
	 * Plays a looping 90-frame sand clock at the icon's position, scaled by device density. It
	 * returns null when there is no first sprite view, so the caller stores null.
	 */
	public DisplayObject playTimeBankAnimations(){
		int[] position = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, mTimeIcon);
		SpriteView.Builder sandClockSpriteBuilder = new SpriteView.Builder(getContext())
				.setSpriteSheet("other/time_bank/sand_clock/sandclock_loop")
				.setFromPosX(position[0]).setFromPosY(position[1]).setTotalFrames(90)
				.setScaleFactor(getDeviceDensity()).setLoopEnabled(true);
		if(Objects.nonNull(mSpriteViews) && Objects.nonNull(mSpriteViews.get(0)) && Objects.nonNull(mSpriteViews.get(0).get())){
			return mSpriteViews.get(0).get().applySequenceAnimation(sandClockSpriteBuilder);
		}
		return null;
	}

	/**
	 * Removes the sprite and nulls the handle, so repeated calls do nothing.
	 */
	private void clearTimeBankAnimation(){
		if(mTimeBankDisplayObject != null && Objects.nonNull(mSpriteViews.get(0)) && Objects.nonNull(mSpriteViews.get(0).get())){
			mSpriteViews.get(0).get().removeChild(mTimeBankDisplayObject);
			mTimeBankDisplayObject = null;
		}
	}

	@Override
	public void foldPocketCards(){
		// not implemented here
	}

	@Override
	public void dismissOwnPlayerAction(long actionStartedTimestamp, long actionStoppedTimestamp){
		super.dismissOwnPlayerAction(actionStartedTimestamp, actionStoppedTimestamp);
		// A negative start timestamp leaves the badge as it is.
		if(actionStartedTimestamp >= 0){
			// show lastAction only for time when action was displayed
			ownPlayerAction.setVisibility(View.INVISIBLE);
		}
	}

	@Override public void setOpponentBackCardVisible(boolean isVisible){
		//nothing to Implement for own player plate
	}

	@Override protected float getDeviceDensity(){
		return DeviceDensityUtils.getDeviceDensity(getContext());
	}

	@Override
	public void showRabbitCard(boolean show){
	}

	/**
	 * A tap on the name area reaches the listener only when the display-big-blinds setting is on.
	 */
	@Override public void onClick(View view){
		if(view.getId() == ptmOppPlayerNameRoot_ll.getId() && Objects.nonNull(ownPlayerPlateListener)){
			AppContext appContext = BaseApplicationController.instance().appContext();
			UserSettings userSettings = Objects.nonNull(appContext) && Objects.nonNull(appContext.sessionState())
					? (UserSettings)appContext.sessionState().userSettings() : null;
			if(Objects.nonNull(userSettings) && Objects.nonNull(userSettings.gameSettings())
					&& userSettings.gameSettings().isDisplayBigBlindsEnabled()){
				ownPlayerPlateListener.onOwnPlayerBalanceClicked();
			}

		}
	}

	/**
	 * The visibility result is ignored; the call only ensures the panel is looked up before the
	 * bet panel is updated.
	 */
	public void updateBigBlinds(long smallBlind, long bigBlind){
		isOptionsPanelVisible();
		if(mActionButtonOptionPanel != null && mActionButtonOptionPanel.getBetPanelView() != null){
			mActionButtonOptionPanel.getBetPanelView().updateBigBlinds(smallBlind,bigBlind);
		}
	}

	/**
	 * The showdown percentage is hidden here, as in the two methods that follow, because those
	 * states no longer show it.
	 */
	@Override public void resetPlayerPlateToShowPlaceHolder(){
		super.resetPlayerPlateToShowPlaceHolder();
		if(Objects.nonNull(topViewPercentageTv)){
			topViewPercentageTv.setVisibility(INVISIBLE);
		}
	}

	@Override protected void clearPlayerPlateOnEndOfPoolGame(){
		super.clearPlayerPlateOnEndOfPoolGame();
		if(Objects.nonNull(topViewPercentageTv)){
			topViewPercentageTv.setVisibility(INVISIBLE);
		}
	}

	@Override public void showChipsWonAmount(String chipsWonAmount){
		super.showChipsWonAmount(chipsWonAmount);
		if(Objects.nonNull(topViewPercentageTv)){
			topViewPercentageTv.setVisibility(INVISIBLE);
		}
	}

	/**
	 * Inflates the RIT toggle stub on first call and caches it.
	 */
	public View getRitToggleView(){
		if(ritToggleLayout == null){
			ViewStub stub = (ViewStub)findViewById(R.id.ptm_table_rit_toggle_view);
			ritToggleLayout = stub.inflate();
		}
		return ritToggleLayout;
	}

	/**
	 * A delayed retry for startCountdownTimer; it does not check the position a second time.
	 */
	private class TimeBankAnimRunnable implements Runnable{
		@Override public void run(){
			mTimeBankDisplayObject = playTimeBankAnimations();
		}
	}

	/**
	 * Removes the time-bank sprite and detaches both listeners, so nothing calls back into this
	 * plate after detach.
	 */
	@Override public void clearViews(){
		clearTimeBankAnimation();
		if(ritToggle != null){
			ritToggle.setOnCheckedChangeListener(null);
		}
		if(ptmOppPlayerNameRoot_ll != null){
			ptmOppPlayerNameRoot_ll.setOnClickListener(null);
		}
	}

	@Override protected void onDetachedFromWindow(){
		super.onDetachedFromWindow();
		clearViews();
	}

	/**
	 * Runs after the warning sprite; it shows the icon and time text and refreshes the time at
	 * once.
	 */
	private class ManageViewVisibilityListener implements AnimCallBack{

		@Override
		public void call(){
			mHandler.post(() -> {
				mTimeIcon.setVisibility(VISIBLE);
				mTimeText.setVisibility(VISIBLE);

				setTimeBankTime(mTimeText);//instantly Update the time
			});
		}
	}

	/**
	 * Reapplies the stored RIT option and user state once the RIT sprite calls back.
	 */
	private class RitAnimCallBack implements AnimCallBack{

		@Override
		public void call(){
			setRitOption(ritOption, ritUserCheckedState);
		}
	}
}
