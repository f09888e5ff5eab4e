/*
 * Shows a portrait table-info panel with three tabs (prize pool, hand rankings, game rules) and a
 * regulatory footer, and hides it by switching its own visibility. After inflation,
 * onFinishInflate binds the child views, sets tab labels and loads the standard hand ranking.
 * Callers then feed it a table entry, game identifiers, prize pool amounts and extra session data,
 * all kept in fields. The overridden setVisibility uses those fields to repopulate the prize pool
 * tab whenever the panel is shown or hidden. Tab switches go through onCheckedChanged, which keeps
 * one content view visible and re-evaluates the footer from app config.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.LocalBrandConfig;
import com.zenrino.context.AppContext;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortPokerTableInfoPanelView;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

public class PortInfoDialogView extends ConstraintLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, IPortPokerTableInfoPanelView
{
	/**
	 * Null unless the view found under R.id.regulation_view implements IRegulationIconsView, in
	 * which case setRegulationIconClickListener does nothing.
	 */
	protected IRegulationIconsView regulationIconsView;
    private TextView gameRulesTV;
	private View closeIV;
	private TextView dialogTitleTV;
    private RadioButton prizepoolRB;
	private RadioButton handRankRB;
	private RadioButton gameRulesRB;
	private RadioGroup tabRadioGroup;
	private PortInfoDialogPrizePoolView prizepoolView;
	private PortInfoDialogHandRankView handRankView;
	private View regulationView;
	private View footerView;
    private TextView sessionIdsTV;
	private ScrollView gameRulesView;
	/**
	 * Zero counts as "not set" in setVisibility, so a real game number of 0 alone will not trigger
	 * a prize pool refresh.
	 */
	private int gameNumber;
	private String gameIdentifier;
	private List<String> prizePoolInfo;
	private String totalPrize;
	/**
	 * Cached so setVisibility can re-apply the session and ticket IDs each time the panel is
	 * shown.
	 */
	private TableExtraInfoDataVo extraInfoDataVo;
	private IGameTableEntry gameTableEntry;

	public PortInfoDialogView(Context context) {
		super(context);
	}

	public PortInfoDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PortInfoDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public interface PortInfoClickListener {
		void onCloseInfoDialogClick();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// In layout preview the child views are not bound, so listeners and texts are skipped
		// entirely.
		if(isInEditMode()) {
			return;
		}
		initViews();
		closeIV.setOnClickListener(this);
		tabRadioGroup.setOnCheckedChangeListener(this);
		// Starts with the standard-deck order; setIGameTableEntry swaps in the short-deck order
		// for short-deck cash tables.
		handRankView.setHandRankList(getHandRanks(false));
		handRankRB.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_info_dialog_handrank));
        prizepoolRB.setText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_spins_prize_pool_payout));
        gameRulesRB.setText(ResourcesManager.getString(RR_basepokerapp.string.table_info_gamerules_title));
        dialogTitleTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_info_dialog_game_info_title));
	}

	private void initViews() {
		closeIV = findViewById(R.id.port_info_dialog_close_iv);
		dialogTitleTV = (TextView) findViewById(R.id.port_info_dialog_title_tv);
		prizepoolRB = (RadioButton) findViewById(R.id.port_info_dialog_prizepool_rb);
		handRankRB = (RadioButton) findViewById(R.id.port_info_dialog_hardrank_rb);
		gameRulesRB = (RadioButton) findViewById(R.id.port_info_dialog_gamerules_rb);
		tabRadioGroup = (RadioGroup) findViewById(R.id.port_info_dialog_rg);
		prizepoolView = (PortInfoDialogPrizePoolView) findViewById(R.id.port_info_dialog_prizepool_layout);
		handRankView = (PortInfoDialogHandRankView) findViewById(R.id.port_info_dialog_handrank_layout);
		gameRulesView = (ScrollView) findViewById(R.id.port_info_dialog_game_rules_layout);
		regulationView = findViewById(R.id.regulation_view_container);
		footerView = findViewById(R.id.port_info_footer);
        sessionIdsTV = (TextView) findViewById(R.id.port_info_dialog_session_ids_tv);

		View findViewById = findViewById(R.id.regulation_view);
		if (findViewById instanceof IRegulationIconsView) {
			regulationIconsView = (IRegulationIconsView) findViewById;
		}
		gameRulesTV = (TextView) findViewById(R.id.port_info_dialog_game_rules_tv);
	}

	/**
	 * Builds the hand list from strongest to weakest, and only the flush/full house pair changes
	 * places with the deck type. For example, a short deck gives royal flush, straight flush, four
	 * of a kind, flush, full house, then straight down to high card.
	 */
	private ArrayList<HandRankAdapter.HandRank> getHandRanks(boolean isShortDeck) {
		ArrayList<HandRankAdapter.HandRank> handRank = new ArrayList<>();
		handRank.add(new HandRankAdapter.HandRank(R.drawable.royal_flush, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_royal_flush)));
		handRank.add(new HandRankAdapter.HandRank(R.drawable.straight_flush, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_straight_flush)));
		handRank.add(new HandRankAdapter.HandRank(R.drawable.four_kind, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_four_of_a_kind)));
		// In short deck a flush beats a full house
		if(isShortDeck) {
			handRank.add(new HandRankAdapter.HandRank(R.drawable.flush, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_flush)));
			handRank.add(new HandRankAdapter.HandRank(R.drawable.full_house, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_full_house)));
		}else {
			handRank.add(new HandRankAdapter.HandRank(R.drawable.full_house, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_full_house)));
			handRank.add(new HandRankAdapter.HandRank(R.drawable.flush, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_flush)));
		}
		handRank.add(new HandRankAdapter.HandRank(R.drawable.straight, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_straight)));
		handRank.add(new HandRankAdapter.HandRank(R.drawable.three_kind, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_three_of_a_kind)));
		handRank.add(new HandRankAdapter.HandRank(R.drawable.two_pair, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_two_pairs)));
		handRank.add(new HandRankAdapter.HandRank(R.drawable.one_pair, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_pair)));
		handRank.add(new HandRankAdapter.HandRank(R.drawable.high_card, ResourcesManager.getString(RR_basepokerapp.string.table_hand_eval_high_card)));
		return handRank;
	}

	private ArrayList<PrizePoolAdapter.PrizePoolItem> getPrizePoolList() {
		ArrayList<PrizePoolAdapter.PrizePoolItem> prizePoolArr = new ArrayList<>();
		prizePoolArr.add(new PrizePoolAdapter.PrizePoolItem("Total Prize", "50"));
		prizePoolArr.add(new PrizePoolAdapter.PrizePoolItem("1st place", "30"));
		prizePoolArr.add(new PrizePoolAdapter.PrizePoolItem("2nd place", "20"));
		return prizePoolArr;
	}

	/**
	 * The first row is always the total prize, followed by at most four place rows, because only
	 * four place labels exist. For example, total "100" with amounts ["60","30","10","5","2"]
	 * gives Total Prize, then first to fourth place with 60, 30, 10 and 5, and the fifth amount is
	 * dropped. A null or empty list gives only the total row.
	 */
	private ArrayList<PrizePoolAdapter.PrizePoolItem> getPrizePoolList(String totalPrize, List<String> prizePool) {
		String[] strWinPlace = new String[4];
		strWinPlace[0] = RR_basepokerapp.string.sng_jp_payout_msg_first_place;
		strWinPlace[1] = RR_basepokerapp.string.sng_jp_payout_msg_second_place;
		strWinPlace[2] = RR_basepokerapp.string.sng_jp_payout_msg_third_place;
		strWinPlace[3] = RR_basepokerapp.string.sng_jp_payout_msg_forth_place;

		ArrayList<PrizePoolAdapter.PrizePoolItem> prizePoolArr = new ArrayList<>();
		prizePoolArr.add(new PrizePoolAdapter.PrizePoolItem(StringUtils.toTitleCase(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_total_prize)), totalPrize + ""));
		if (prizePool != null) {
			if (prizePool.size() > 0) {
				for (int index = 0; index < prizePool.size() && index < strWinPlace.length; index++) {
					// The label is lowercased before toTitleCase so every place label ends up with
					// the same capitalisation whatever case the resource uses.
					prizePoolArr.add(new PrizePoolAdapter.PrizePoolItem(StringUtils.toTitleCase(ResourcesManager.getString(strWinPlace[index]).toLowerCase()), prizePool.get(index) + ""));
				}
			}
		}
		return prizePoolArr;
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == closeIV.getId()){
			dismiss();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// Exactly one content view is left VISIBLE and the others are INVISIBLE, not GONE, so the
		// tab area keeps its size when switching.
		if(checkedId == prizepoolRB.getId()){
			handRankView.setVisibility(View.INVISIBLE);
			gameRulesView.setVisibility(View.INVISIBLE);
			prizepoolView.setVisibility(View.VISIBLE);
		}else if(checkedId == handRankRB.getId()){
			prizepoolView.setVisibility(View.INVISIBLE);
			gameRulesView.setVisibility(View.INVISIBLE);
			handRankView.setVisibility(View.VISIBLE);
		}else if(checkedId == gameRulesRB.getId()){
			prizepoolView.setVisibility(View.INVISIBLE);
			handRankView.setVisibility(View.INVISIBLE);
			gameRulesView.setVisibility(View.VISIBLE);
		}
		// The footer is recomputed on every tab change from the app config; without an app context
		// it is hidden.
		AppContext appContext = BaseApplicationController.instance().appContext();
		if(appContext != null && appContext.appConfig().showRegulatoryInInfoPopup()){
			footerView.setVisibility(View.VISIBLE);
		}else {
			footerView.setVisibility(View.GONE);
		}
	}

	@Override
	public void makeVisible() {
		setVisibility(View.VISIBLE);
	}

	@Override
	public void dismiss() {
		setVisibility(View.GONE);
	}

    @Override
    public void setTableInfoExtras(TableExtraInfoDataVo data) {
        this.extraInfoDataVo = data;
        setExtraInfoData(data);
    }

	@Override
	public void setData(String gameIdentifier, int gameNumber) {
		this.gameNumber = gameNumber;
		this.gameIdentifier = gameIdentifier;
		prizepoolView.setHandNumber(gameNumber);
		prizepoolView.setGameIdentifierTV(gameIdentifier);
	}

	@Override
	public void setRegulationIconClickListener(IRegulationIconsView.Listener regulationIconClickListener) {

		if (regulationIconsView != null) regulationIconsView.setListener(regulationIconClickListener);
	}

	/**
	 * The list is rebuilt only when totalPrize is non-null, but the identifiers and amounts are
	 * cached either way for the next setVisibility.
	 */
	public void setSNGJPPrizePoolData(String totalPrize, List<String> prizePoolAmountList, String gameIdentifier, int gameNumber) {
		this.prizePoolInfo = prizePoolAmountList;
		this.totalPrize = totalPrize;
		this.gameNumber = gameNumber;
		this.gameIdentifier = gameIdentifier;
		if (totalPrize != null) {
			buildPricePoolList(totalPrize, prizePoolAmountList);
		}
		prizepoolView.setHandNumber(gameNumber);
		prizepoolView.setGameIdentifierTV(gameIdentifier);
	}

    /**
     * Expects data to be an ItaliaVo, since the cast throws for any other subtype. The session and
     * ticket IDs are formatted only when non-empty. The prize pool view's own ID fields are always
     * cleared, and the text goes to sessionIdsTV only for the IT brand, otherwise that view is
     * hidden.
     */
    public void setExtraInfoData(TableExtraInfoDataVo data) {
        if (data 	== null) {
            return;
        }
        TableExtraInfoDataVo.ItaliaVo itaData = (TableExtraInfoDataVo.ItaliaVo)data;
        String sessionIdText = null;
        String pidText = null;
        if (!Strings.isNullOrEmpty(itaData.getSessionId())) {
            sessionIdText = String.format(ResourcesManager.getString(RR_basepokerapp.string.table_regulation_pgda_s_id), itaData.getSessionId());
        }
        if (!Strings.isNullOrEmpty(itaData.getTicketId())) {
            pidText = String.format(ResourcesManager.getString(RR_basepokerapp.string.table_regulation_pgda_p_id), itaData.getTicketId());
        }
        prizepoolView.setPidTV(null);
        prizepoolView.setSidTV(null);

        //handle ita scenario
        AppContext appCtx = BaseApplicationController.instance().appContext();
        if (appCtx != null && LocalBrandConfig.isITBrand(appCtx)) {
            setSessionIds(sessionIdText, pidText);
        } else {
            setSessionIds(null, null);
        }

    }

    /**
     * Joins the two IDs with three spaces and hides the view when both are blank. For example, ("S
     * 12", "P 7") shows "S 12   P 7"; (null, "P 7") builds "   P 7", which trim shows as "P 7";
     * (null, " ") hides it.
     */
    public void setSessionIds(String sessionId, String MTTId) {
        if (sessionId == null || sessionId.trim().length() == 0) {
            sessionId = "";
        }
        if (MTTId != null && MTTId.trim().length() != 0) {
            sessionId = sessionId + "   " + MTTId;
        }
        if(sessionId.trim().length() == 0){
            sessionIdsTV.setVisibility(View.GONE);
        }else {
            sessionIdsTV.setVisibility(View.VISIBLE);
            sessionIdsTV.setText(sessionId.trim());
        }
    }

    @Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if(prizepoolRB.isChecked() && (totalPrize != null || gameNumber != 0 || gameIdentifier != null || extraInfoDataVo != null)){
			handRankView.setVisibility(View.INVISIBLE);
			gameRulesView.setVisibility(View.INVISIBLE);
			prizepoolView.setVisibility(View.VISIBLE);
			prizepoolView.setGameIdentifierTV(gameIdentifier);
			prizepoolView.setHandNumber(gameNumber);
			setExtraInfoData(extraInfoDataVo);
			if (totalPrize != null) {
				buildPricePoolList(totalPrize, prizePoolInfo);
			}
		}else {
			prizepoolView.setVisibility(View.INVISIBLE);
		}
	}

	private void buildPricePoolList(String totalPrize, List<String> prizePoolAmountList) {
		ArrayList<PrizePoolAdapter.PrizePoolItem> totalPrizeArr = getPrizePoolList(totalPrize, prizePoolAmountList);
		prizepoolView.setPrizePoolList(totalPrizeArr);
	}

	public void setPortInfoClickListener(PortInfoClickListener listener) {

	}

	/**
	 * A null entry only updates the footer. Pool and cash entries hide the prize pool tab and
	 * check hand ranks, which fires onCheckedChanged to switch the content views. An SnG jackpot
	 * entry shows and checks the prize pool tab. Any other entry type only relabels the prize pool
	 * tab with the lobby details title.
	 */
	public void setIGameTableEntry(IGameTableEntry gameTableEntry){
		this.gameTableEntry = gameTableEntry;
		AppContext appContext = BaseApplicationController.instance().appContext();

		boolean isFooterVisible = false;
		if(appContext != null && appContext.appConfig().showRegulatoryInInfoPopup()){
			isFooterVisible = true;
		}
		if(this.gameTableEntry != null){
			prizepoolRB.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_title));
			if(this.gameTableEntry instanceof PoolGameTableEntry){
				prizepoolRB.setVisibility(View.GONE);
				handRankRB.setChecked(true);
				handRankRB.setBackgroundResource(R.drawable.info_tab_bg_start_selector);
				gameRulesTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_ff_gameinfo));
			}else if(this.gameTableEntry instanceof SngJpGameTableEntry){
				prizepoolRB.setVisibility(View.VISIBLE);
				prizepoolRB.setChecked(true);
				gameRulesTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_info_dialog_snjp_game_rules));
				prizepoolRB.setText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_spins_prize_pool_payout));
			}else if(this.gameTableEntry instanceof CashGameTableEntry){
				prizepoolRB.setVisibility(View.GONE);
				handRankRB.setChecked(true);
				handRankRB.setBackgroundResource(R.drawable.info_tab_bg_start_selector);
				PokerGameType pokerGameType = ((CashGameTableEntry) gameTableEntry).getPokerGameType();
				// The game type is reduced with simplify() before comparing, so every variant that
				// simplifies to SHORT_DECK gets the short-deck rules text and the
				// flush-above-full-house ranking.
				if(pokerGameType.simplify() == PokerGameType.SHORT_DECK){
					gameRulesTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_info_dialog_cash_shortdeck_game_rules));
					handRankView.setHandRankList(getHandRanks(true));
				}else {
					handRankView.setHandRankList(getHandRanks(false));
					gameRulesTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_info_dialog_cash_game_rules));
				}
			}
		}

		if(isFooterVisible){
			footerView.setVisibility(View.VISIBLE);
		}else {
			footerView.setVisibility(View.GONE);
		}
	}

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
