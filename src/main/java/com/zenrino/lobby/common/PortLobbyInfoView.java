/*
 * Fills an info panel that describes one lobby entry: fast-forward pools, ring tables, spins
 * sit-and-go entries and home games. The panel finds its child views once after inflation and may
 * switch to a redesigned header style. Callers then pick the setInfoData overload that matches the
 * entry type. Each overload writes a header, a description and up to five label/value rows,
 * changing visibility, header images and guideline positions as it goes. Those changes stay on the
 * view and carry over to later calls on it. Tapping either close button hides the panel, and
 * detaching from the window releases every child reference.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LobbyUtils;
import com.zenrino.utils.NumberFormatter;

public class PortLobbyInfoView extends ConstraintLayout implements View.OnClickListener {
    private AutoResizeTextView lobbyInfoViewHeader;

    private AutoResizeTextView lobbyInfoViewDescription;

    /**
     * Five label/value rows. Row 1 is label1 with value1, and so on. Each setInfoData overload
     * decides the text of a row, and sometimes its visibility.
     */
    private AutoResizeTextView label1;
    private AutoResizeTextView value1;
    private AutoResizeTextView label2;
    private AutoResizeTextView value2;
    private AutoResizeTextView label3;
    private AutoResizeTextView value3;
    private AutoResizeTextView label4;
    private AutoResizeTextView value4;
    private AutoResizeTextView label5;
    private AutoResizeTextView value5;

    private View lobbyInfoViewHeaderBG;
    private ImageView lobbyInfoTitleImageview;
    private ConstraintLayout gameInfoContainer;

    /**
     * The overall layout keeps this package-private. Its click does nothing in onClick.
     */
    Button morInfo;
    /**
     * Only one close button is visible at a time: this one by default, or redesignDialogClose when
     * checkIfNewLobby switches to the new style. Both hide the panel.
     */
    private ImageView dialogClose;
    private ImageView redesignDialogClose;
    private AppCompatImageView headerContentSeperatorImageView;

    public PortLobbyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // When the layout editor previews the view, it stops before the lookups and before the
        // global flag check, so the preview shows the plain inflated layout.
        if (isInEditMode()) {
            return;
        }
        // initView must run first, because checkIfNewLobby uses the fields it fills. Calling them
        // in the other order would dereference null views.
        initView();
        checkIfNewLobby();
    }

    /**
     * This only applies the new style. When the flag is off, nothing is touched, and the
     * visibilities and backgrounds in the inflated layout remain.
     */
    private void checkIfNewLobby() {
        if(GlobalUtilsKt.isNewLobbyEnabled()) {
            lobbyInfoViewHeader.setVisibility(View.GONE);
            lobbyInfoViewHeaderBG.setVisibility(View.GONE);
            dialogClose.setVisibility(GONE);
            redesignDialogClose.setVisibility(View.VISIBLE);
            lobbyInfoTitleImageview.setVisibility(View.VISIBLE);
            headerContentSeperatorImageView.setVisibility(View.VISIBLE);
            lobbyInfoViewDescription.setGravity(Gravity.START);
            morInfo.setBackgroundResource(R.drawable.ptm_lobby_info_more_info_bg);
        }
    }

    private void initView() {
        this.lobbyInfoViewHeader=findViewById(R.id.ptm_lobby_info_view_header_tv);
        this.lobbyInfoViewDescription=findViewById(R.id.ptm_lobby_info_view_info_text);
        this.lobbyInfoViewHeaderBG=findViewById(R.id.ptm_lobby_info_view_header_bg);
        this.lobbyInfoTitleImageview=findViewById(R.id.ptm_lobby_info_title_imageview);
        this.label1=findViewById(R.id.ptm_ff_info);
        this.label2=findViewById(R.id.ptm_ff_info1);
        this.label3=findViewById(R.id.ptm_ff_info2);
        this.label4=findViewById(R.id.ptm_ff_info3);
        this.label5=findViewById(R.id.ptm_ff_info4);
        this.value1=findViewById(R.id.ptm_info_text);
        this.value2=findViewById(R.id.ptm_info_text1);
        this.value3=findViewById(R.id.ptm_info_text2);
        this.value4=findViewById(R.id.ptm_info_text3);
        this.value5=findViewById(R.id.ptm_info_text4);
        this.morInfo=findViewById(R.id.ptm_lobby_info_view_more_info_btn);
        this.redesignDialogClose=findViewById(R.id.ptm_lobby_info_view_redesign_close_btn);
        this.headerContentSeperatorImageView=findViewById(R.id.ptm_info_dialog_header_content_seperator);
        this.gameInfoContainer=findViewById(R.id.game_info_container);

        morInfo.setText(ResourcesManager.getString(RR_basepokerapp.string.common_more_info_button_text));
        morInfo.setOnClickListener(this);
        // dialogClose is looked up here, after the button text is set. That is still before
        // checkIfNewLobby reads it in onFinishInflate.
        dialogClose=findViewById(R.id.ptm_lobby_info_view_close_btn);
        dialogClose.setOnClickListener(this);
        redesignDialogClose.setOnClickListener(this);
    }

    /**
     * These are the default row labels for pool and ring entries. The ring overload may then
     * replace label3 with blinds, depending on game speed.
     */
    private void setTextForLabelsForCashAndFF(){
        label1.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_game));
        label2.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_format));
        label3.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_stakes));
        label4.setText(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
        label5.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_type));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ptm_lobby_info_view_more_info_btn) {
            // the more info button has no action here
        } else if (view.getId() == R.id.ptm_lobby_info_view_close_btn || view.getId()==R.id.ptm_lobby_info_view_redesign_close_btn) {
            // The close buttons hide the panel with GONE. They do not remove it, so the same
            // instance can be shown and filled again.
            setVisibility(View.GONE);
        }
    }

    public void setInfoData(PGPoolLobbyEntry entry, NumberFormatterMap formatterMap) {
        setTextForLabelsForCashAndFF();
        this.lobbyInfoViewHeader.setText(entry.getPoolName());
        StringBuilder gameText = new StringBuilder();
        // Value 1 joins the limit and the game type with one space, for example "A" and "B" become
        // "A B".
        gameText.append(PGPokerData.valueToString(entry.getLimitType()));
        gameText.append(" ");
        gameText.append(PGPokerData.valueToString(entry.getGameType()));
        this.value1.setText(gameText.toString());
        this.value2.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_formate));
        // With a null formatter map, row 3 keeps whatever text a previous call or the layout gave
        // it.
        if (formatterMap != null) {
            String currencyCode = entry.getGameCurrencyCode();
            boolean isPlayMoney = entry.getMoneyType() == PokerGameMoneyType.PLAY;
            NumberFormatter formatter = formatterMap.formatterForEntry(currencyCode, isPlayMoney);
            this.value3.setText(entry.makeStakesValueText(formatter));
        }
        StringBuilder typeFormat = new StringBuilder();
        typeFormat.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_type));
        typeFormat.append("");
        // The resource string acts as a format pattern, and the seat count is its only argument.
        // The empty append adds nothing.
        this.value5.setText(String.format(typeFormat.toString(), new Object[]{Integer.valueOf(entry.getTableSeatCount())}));
        this.lobbyInfoViewDescription.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_fast_forward));
        // Fast-forward pools never show an ante row. Only the ring and spins overloads make row 4
        // visible again.
        this.value4.setVisibility(View.GONE);
        this.label4.setVisibility(View.GONE);
        setHeaderImage(R.drawable.info_dialog_header_ff);
    }

    public void setInfoData(PGRingLobbyTableEntry entry, NumberFormatterMap formatterMap) {
        setTextForLabelsForCashAndFF();
        StringBuilder gameText = new StringBuilder();
        gameText.append(PGPokerData.valueToString(entry.getLimitType()));
        gameText.append(" ");
        gameText.append(PGPokerData.valueToString(entry.getPokerGameType()));
        this.value1.setText(gameText.toString());
        this.value2.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_formate));
        if (formatterMap != null) {
            String currencyCode = entry.getGameCurrencyCode();
            boolean isPlayMoney = entry.getMoneyType() == PokerGameMoneyType.PLAY;
            NumberFormatter formatter = formatterMap.formatterForEntry(currencyCode, isPlayMoney);
            // The header and the rows 3 and 4 are set only when a formatter map exists. Without
            // one, all three keep earlier values.
            this.lobbyInfoViewHeader.setText(LobbyUtils.getInfoDialogTitle(entry.getPokerGameType(), entry.getLimitType(), formatter.format(entry.getMaxBuyIn())));
            // Standard-speed tables are labelled as blinds using the blinds text. Every other
            // speed falls back to a stakes label and stakes text.
            if (entry.getGameSpeedType() == PokerGameSpeedType.STANDARD) {
                this.label3.setText(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
                this.value3.setText(entry.makeBlindsValueText(formatter));
            } else {
                this.label3.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_stakes));
                this.value3.setText(entry.makeStakesValueText(formatter));
            }
            // A positive ante shows row 4 with the formatted amount. Zero or below hides both
            // views, so an ante of 0 leaves the row out.
            if (entry.getAnteAmount() > 0) {
                this.label4.setVisibility(View.VISIBLE);
                this.label4.setText(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
                this.value4.setVisibility(View.VISIBLE);
                this.value4.setText(String.valueOf(formatter.format(entry.getAnteAmount())));
            } else {
                this.label4.setVisibility(View.GONE);
                this.value4.setVisibility(View.GONE);
            }
        }
        StringBuilder typeFormat = new StringBuilder();
        typeFormat.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_type));
        typeFormat.append("");
        this.value5.setText(String.format(typeFormat.toString(), new Object[]{Integer.valueOf(entry.getTableSeatCount())}));
        // simplify() maps the game type to a base type before the check. Every game type that
        // simplifies to SHORT_DECK gets the short-deck description.
        if (entry.getPokerGameType().simplify() == PokerGameType.SHORT_DECK) {
            this.lobbyInfoViewDescription.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_shortdeck));
        } else {
            this.lobbyInfoViewDescription.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_cash));
        }
        setHeaderImage(R.drawable.info_dialog_header_cash_games);
    }

    /**
     * hideTypeFlag false appends the type directly to the name with no separator. True shows the
     * name alone.
     */
    public void setInfoData(PGSngJpLobbyEntry entry, NumberFormatterMap formatterMap,  boolean hideTypeFlag) {
        boolean isPlayMoney = entry.getMoneyType() == PokerGameMoneyType.PLAY;
        // Every branch here depends on this formatter. Unlike the other overloads, formatterMap is
        // dereferenced without a null check.
        NumberFormatter formatter = formatterMap.formatterForEntry(entry.getGameCurrencyCode(), isPlayMoney);
        String winUpToText = formatter.format(entry.getWinUpToAmount());
        // All three expo card types take the short layout: one summary text, the detail rows
        // hidden through their container, and the expo header image.
        if ((entry.getCardType() == CardType.SPINS_EXPO)|| (entry.getCardType() == CardType.SPINS_EXPO_ULTRA) || (entry.getCardType() == CardType.SPINS_EXPO_BOTH)) {
            String summary=ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_expo_rhp_summary_new);
            lobbyInfoViewDescription.setText(summary);
            // The container lookup may come back null when the layout does not contain it, and
            // after detach the field is null. Both cases are skipped.
            if(gameInfoContainer!=null) {
                gameInfoContainer.setVisibility(View.GONE);
            }
            setHeaderImage(R.drawable.info_dialog_header_expo_spins);
            this.lobbyInfoViewHeader.setText(!hideTypeFlag ? entry.getName() + entry.getType() : entry.getName());
            Guideline vGuide1 = findViewById(R.id.vGuide1);
            ConstraintLayout.LayoutParams vGuide1LayoutParam= (ConstraintLayout.LayoutParams) vGuide1.getLayoutParams();
            // guidePercent is a fraction of the parent's size along the guideline's axis. On a
            // 400px-wide parent, 0.25 places the guideline at 100px and 0.78 at 312px. The other
            // branch does not reset these values, so they remain for later calls on this view.
            vGuide1LayoutParam.guidePercent=0.25F;
            vGuide1.setLayoutParams(vGuide1LayoutParam);
            Guideline vGuide2 = findViewById(R.id.vGuide2);
            ConstraintLayout.LayoutParams vGuide2LayoutParam = (ConstraintLayout.LayoutParams) vGuide2.getLayoutParams();
            vGuide2LayoutParam.guidePercent=0.78F;
            vGuide2.setLayoutParams(vGuide2LayoutParam);
        }else {
            // The fee is added before formatting, so a buy-in of 10 with a fee of 1 is shown as
            // the formatted value of 11.
            String buyInText = formatter.format(entry.getBuyIn() + entry.getTourneyFee());
            String prizePoolText = formatter.format(entry.getPrizePoolValue());
            // The win-up-to amount fills the summary pattern. It is the only place winUpToText is
            // used.
            String summaryText = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_summary_new), new Object[]{winUpToText}).toString();
            String seatsText = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seat), new Object[]{Integer.valueOf(entry.getMaxSeats())}).toString();
            String bountyText = ResourcesManager.getString(RR_basepokerapp.string.common_no);
            // Only BOUNTY_MTCT shows the yes text. Every other tournament type shows no.
            if (entry.getTournyType() == MtctType.BOUNTY_MTCT) {
                bountyText = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
            }
            String speedText = PGPokerData.valueToString(entry.getSpeedType());
            // The container is shown again because an earlier expo call may have hidden it.
            if(gameInfoContainer!=null) {
                gameInfoContainer.setVisibility(View.VISIBLE);
            }
            // Ultra and both-type cards use the ultra name in the header. All other non-expo card
            // types use the plain name.
            if ((entry.getCardType() == CardType.SPINS_ULTRA) || (entry.getCardType() == CardType.SPINS_BOTH)) {
                this.lobbyInfoViewHeader.setText(!hideTypeFlag ? entry.getUltraName() +entry.getType() : entry.getUltraName());
            }else {
                this.lobbyInfoViewHeader.setText(!hideTypeFlag ?  entry.getName() + entry.getType() : entry.getName());
            }
            this.lobbyInfoViewDescription.setText(summaryText);
            this.label1.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool));
            this.label2.setText(ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seats));
            this.label3.setText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_bounty));
            this.label4.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
            this.label5.setText(ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_speed));
            this.value1.setText(prizePoolText);
            this.value2.setText(seatsText);
            this.value3.setText(bountyText);
            this.value4.setText(buyInText);
            // Row 4 is made visible again because an earlier pool or ring call may have hidden it.
            this.label4.setVisibility(View.VISIBLE);
            this.value4.setVisibility(View.VISIBLE);
            this.value5.setText(speedText);
            setHeaderImage(R.drawable.info_dialog_header_spins);
        }
    }

    /**
     * The hidden label and value rows stay hidden for later setInfoData calls on this same view.
     * Only the ring and spins overloads turn any of them back on, and only row 4, the ring one
     * only when there is an ante.
     */
    public void setInfoData(PGHomeGameLobbyTableEntry infoDetail, NumberFormatterMap formatterMap) {
        // Home games show only the header and the description, so all ten row views are hidden.
        this.label1.setVisibility(GONE);
        this.label2.setVisibility(GONE);
        this.label3.setVisibility(GONE);
        this.label4.setVisibility(GONE);
        this.label5.setVisibility(GONE);
        this.value1.setVisibility(GONE);
        this.value2.setVisibility(GONE);
        this.value3.setVisibility(GONE);
        this.value4.setVisibility(GONE);
        this.value5.setVisibility(GONE);
        this.lobbyInfoViewHeader.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_home_game_club_game_text));
        this.lobbyInfoViewDescription.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_home_games_info_pop_up));
    }

    private void setHeaderImage(int imageResId) {
        // The image view can be null if it is missing from the layout, and it is always null after
        // detach. In that case the header image is skipped quietly.
        if (this.lobbyInfoTitleImageview != null) {
            this.lobbyInfoTitleImageview.setImageResource(imageResId);
        }
    }

    protected void onDetachedFromWindow() {
        // Listeners are removed before the fields are cleared, because the null checks need the
        // references to still be present.
        if (this.morInfo != null) {
            this.morInfo.setOnClickListener(null);
        }
        if (this.dialogClose != null) {
            this.dialogClose.setOnClickListener(null);
        }
        if(this.redesignDialogClose != null){
            this.redesignDialogClose.setOnClickListener(null);
        }
        // Every field is filled only in onFinishInflate, so after this point the fields stay null
        // for the rest of this instance's life.
        this.dialogClose = null;
        this.redesignDialogClose=null;
        headerContentSeperatorImageView=null;
        lobbyInfoViewHeaderBG=null;
        lobbyInfoTitleImageview=null;
        gameInfoContainer=null;
        this.morInfo = null;
        this.lobbyInfoViewHeader = null;
        this.lobbyInfoViewDescription = null;
        this.label1 = null;
        this.value1 = null;
        this.label2 = null;
        this.value2 = null;
        this.label3 = null;
        this.value3 = null;
        this.label4 = null;
        this.value4 = null;
        this.label5 = null;
        this.value5 = null;
        // The superclass detach runs last, after this view has released its own references.
        super.onDetachedFromWindow();
    }
}
