/*
 * Renders one tournament registration as a lobby list row by filling text, colours, icons and
 * visibility on the child views of the item view. The constructor builds a
 * PortLobbyMyRegistrationItemViewHelper and passes it this holder as its ItemView, so the
 * overridden setters below are the interface the helper uses to draw a registration. setupView
 * must run before any setter, because every setter uses view fields that only it assigns.
 * setupViewWithData and updateTimeInformation pass the inherited dataBundle to the helper.
 * setMtctStatus and setTimeProgressText both switch the same time, date, label and player views on
 * and off, so the look of the row depends on which of them ran last.
 */
package com.zenrino.lobby.mtct;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.common.LobbyItemViewHolder;
import com.zenrino.lobby.mtct.utils.PortLobbyMyRegistrationItemViewHelper;
import com.zenrino.lobby.mtct_details.port_view.PortLobbyDetailsTourneyTypeIconsView;
import com.zenrino.lobby.ui.view.CircleProgressView;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.ui.view.CircleView;
import com.zenrino.ui.view.VerticalTextView;
import com.zenrino.utils.LoggerD;

import java.text.MessageFormat;

public class PortLobbyMyRegistrationItemViewHolder extends LobbyItemViewHolder<TournamentRegistrationVo>
        implements PortLobbyMyRegistrationItemViewHelper.ItemView<Integer> {
    PortLobbyMyRegistrationItemViewHolder dllNext;
    PortLobbyMyRegistrationItemViewHolder dllPrev;
    /**
     * Built once per holder. It keeps the colour set and receives the bound data on every
     * setupViewWithData or updateTimeInformation call.
     */
    private final PortLobbyMyRegistrationItemViewHelper helper;
    /**
     * Title most recently written to both title views. setTableNameText compares against it to
     * skip redundant updates.
     */
    private String lastUsedTitle;
    private TextView tableNameTextView;
    private TextView tableNameTextView2;
    private TextView buyInTextView;
    private TextView timeInformationText;
    private CircleProgressView timeProgressView;
    private CircleView mtctStatusIcon;
    private AutoResizeTextView mtctStatusText;
    private AutoResizeTextView mtctStatusText2;

    private AppCompatImageView tourneyTypeImageView;
    private TextView tourneyDateTextView;
    private VerticalTextView tourneyTypeTextView;
    private View verticalLineView;
    private TextView levelLabelTextView;
    private TextView levelTextView;
    private TextView playersLabelTextView;
    private TextView playerValueTextView;
    private TextView gameTypeTextView;
    private TextView buyInLabelTextView;
    private TextView gameBuyInValueTextView;
    private ImageView ticketImageView;
    private TextView prizePoolLabelTextView;
    private TextView gamePrizeValueTextView;
    private PortLobbyDetailsTourneyTypeIconsView cvLobbyDetailsTourneyTypeIcons;
    private TextView closeInLabelTextView;
    private TextView remainingTimeTextView;
    private TextView sngPlayersLabelTextView;
    private TextView sngPlayersRegisteredTextView;
    private TextView sngPlayersTotalCountTextView;
    private TextView playersRegisteredTextView;
    private TextView playersTotalCountTextView;

    /**
     * The colour set holds Android colour resource ids, not resolved ARGB values. Each setter that
     * applies one resolves it against the item view's context at that time.
     */
    public PortLobbyMyRegistrationItemViewHolder(View itemView, LobbyItemViewHolder.Listener<TournamentRegistrationVo> listener) {
        super(itemView, listener);
        PortLobbyMyRegistrationItemViewHelper.ItemViewColors<Integer> colors = new PortLobbyMyRegistrationItemViewHelper.ItemViewColors<>(
                R.color.lobby_tourney_status_running_color,
                R.color.lobby_tourney_status_registered_color,
                R.color.lobby_tourney_status_paused_color,
                R.color.lobby_tourney_status_unknown_color,
                R.color.lobby_tourney_status_finished_color,
                R.color.lobby_circle_progress_view_background_color,
                R.color.lobby_circle_progress_view_color,
                R.color.lobby_circle_progress_view_late_reg_color,
                R.color.lobby_circle_progress_view_paused_color,
                R.color.lobby_circle_progress_view_finished_color,
                R.color.ptm_lobby_my_tourney_status_running_color,
                R.color.ptm_lobby_my_tourney_status_registered_color,
                R.color.ptm_lobby_my_tourney_status_waiting_color,
                R.color.ptm_lobby_my_tourney_status_paused_color,
                R.color.ptm_lobby_my_tourney_status_completed_color
        );
        helper = new PortLobbyMyRegistrationItemViewHelper<>(this, colors);
    }

    @Override
    public void setupView() {
        tableNameTextView = itemView.findViewById(R.id.lobby_mtt_cell_tablename);
        tableNameTextView2 = itemView.findViewById(R.id.lobby_mtt_cell_tablename2);
        // Makes the first title view scrollable by touch. setTableNameText resets its scroll
        // offset whenever the title changes.
        tableNameTextView.setMovementMethod(new ScrollingMovementMethod());
        buyInTextView = itemView.findViewById(R.id.lobby_mtt_cell_buyin_value);
        timeInformationText = itemView.findViewById(R.id.lobby_mtt_cell_time_value);
        timeProgressView = itemView.findViewById(R.id.lobby_mtt_cell_time_progress);
        mtctStatusIcon = itemView.findViewById(R.id.lobby_mtt_cell_status_circle_view);
        // Two status text views are kept. setMtctStatusText and setMtctStatusTextColor write to
        // mtctStatusText2, while setMtctStatus, setMtctColor and setQualifiedMtctStatusText write
        // to mtctStatusText.
        mtctStatusText2 = itemView.findViewById(R.id.lobby_mtt_cell_status_text_view);
        mtctStatusText = itemView.findViewById(R.id.ptm_lobby_mtct_cell_state_tv);
        tourneyTypeImageView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_tourney_type_btn);
        tourneyTypeTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_tourney_type_tv);
        closeInLabelTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_closes_in_label_tv);
        remainingTimeTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_remaining_time_tv);
        sngPlayersLabelTextView = itemView.findViewById(R.id.lobby_sng_players_label);
        sngPlayersRegisteredTextView = itemView.findViewById(R.id.lobby_sng_players_registered_tv);
        sngPlayersTotalCountTextView = itemView.findViewById(R.id.lobby_sng_players_total_count_tv);
        tourneyDateTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_tourney_date_tv);
        verticalLineView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_vertical_line_v);
        levelLabelTextView = itemView.findViewById(R.id.lobby_mtt_starting_level_label);
        levelTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_level_tv);
        playersLabelTextView = itemView.findViewById(R.id.lobby_mtt_players_label);
        playersRegisteredTextView = itemView.findViewById(R.id.lobby_mtt_players_registered);
        playerValueTextView = itemView.findViewById(R.id.lobby_mtt_players_value);
        gameTypeTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_gametype_tv);
        buyInLabelTextView = itemView.findViewById(R.id.lobby_mtt_buy_in_label);
        gameBuyInValueTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_game_buyin_value_tv);
        ticketImageView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_ticket_iv);
        prizePoolLabelTextView = itemView.findViewById(R.id.lobby_mtt_prizepool_label);
        gamePrizeValueTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_game_prize_value_tv);
        cvLobbyDetailsTourneyTypeIcons = itemView.findViewById(R.id.ptm_lobby_details_tourney_type);
        // Fills the fixed localised captions right after lookup, so the labels show text before
        // any data is bound.
        initLabels();
    }

    private void initLabels() {
        playersLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_players));
        sngPlayersLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_players));
        levelLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_lvl));
        buyInLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for));
        prizePoolLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_spins_prize_pool));
    }

    @Override
    public void setTableNameText(String tableName) {
        // Compares references with != rather than equals. Passing the same String instance again
        // skips the update and keeps the user's scroll position. An equal string held in a
        // different object counts as new and resets the scroll.
        if (lastUsedTitle != tableName) {
            lastUsedTitle = tableName;
            // Scrolls back to the origin so a new title doesn't appear partly scrolled from the
            // previous one.
            tableNameTextView.scrollTo(0, 0);
            tableNameTextView.setText(lastUsedTitle);
            tableNameTextView2.setText(lastUsedTitle);
        }
    }

    @Override
    public void setBuyInText(String buyInText) {
        // The same buy-in text goes to the plain view and, through setBuyIn, to the
        // gradient-styled value view.
        buyInTextView.setText(buyInText);
        setBuyIn(buyInText);
    }


    /**
     * Builds a vertical gradient for the buy-in value. Both end points sit at x = textWidth / 2,
     * so colour changes only from y = 0 down to y = the text size of buyInTextView. For example, a
     * text 80 px wide gives a line at x = 40. The four colours are spaced evenly because positions
     * is null, and CLAMP repeats the edge colours beyond the line.
     */
    private void setBuyIn(String buyInText) {
        float textWidth = gameBuyInValueTextView.getPaint().measureText(buyInText);
        LinearGradient textShader = new LinearGradient(textWidth / 2, 0, textWidth / 2, buyInTextView.getTextSize(), new int[]{
                Color.parseColor("#A50C0C"), Color.parseColor("#BF4646"),
                Color.parseColor("#BC271F"), Color.parseColor("#5A0F05")}, null,
                Shader.TileMode.CLAMP);
        // A new shader is made on every call and set on the paint before setText, so its width
        // follows the text being shown.
        gameBuyInValueTextView.getPaint().setShader(textShader);
        gameBuyInValueTextView.setText(buyInText);
    }

    @Override
    public void setTimeInformationText(String timeInformationTextText) {
        timeInformationText.setText(timeInformationTextText);
    }

    @Override
    public void setMtctStatusIconColor(Integer color) {
        mtctStatusIcon.setColor(ContextCompat.getColor(itemView.getContext(), color));
    }
    @Override
    public void setMtctStatusTextColor(Integer color) {
        mtctStatusText2.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
    }

    @Override
    public void setMtctStatusText(String stateText) {
        mtctStatusText2.setAutoSizeText(stateText);
    }

    @Override
    public void setTimeProgressValue(float value) {
        timeProgressView.setProgress(value);
    }

    @Override
    public void setTimeProgressVisible(boolean isVisible) {
        // INVISIBLE keeps the progress view's layout space, unlike GONE, so the neighbouring views
        // don't shift when it hides.
        timeProgressView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * TextUtils.isEmpty is true for both null and "". Non-empty text shows the remaining-time
     * value and the close-in label and hides the side players block. The empty branch hides only
     * the time and the label and leaves the players block as it was.
     */
    @Override
    public void setTimeProgressText(String text) {
        timeProgressView.setText(text);
        if (!TextUtils.isEmpty(text)) {
            remainingTimeTextView.setText(text);
            remainingTimeTextView.setVisibility(View.VISIBLE);
            closeInLabelTextView.setVisibility(View.VISIBLE);
            sngPlayersLabelTextView.setVisibility(View.GONE);
            sngPlayersRegisteredTextView.setVisibility(View.GONE);
        } else {
            remainingTimeTextView.setVisibility(View.GONE);
            closeInLabelTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTimeProgressLineColors(Integer progressLineColor,
                                          Integer backgroundLineColor) {
        // Both arguments are colour resource ids, resolved here against the item's context.
        timeProgressView.setProgressLineColors(ContextCompat.getColor(itemView.getContext(), progressLineColor),
                ContextCompat.getColor(itemView.getContext(), backgroundLineColor));
    }

    @Override
    public void setGameType(String gameType) {
        gameTypeTextView.setText(gameType);
        // The background follows the exact game-type string; see setGameTypebg.
        setGameTypebg(gameType);
    }

    @Override
    public void setSeatCount(int seatCount) {
        cvLobbyDetailsTourneyTypeIcons.showSitterIcon(seatCount);
    }

    /**
     * The on-demand flag takes precedence over category and reuses the MTT image with its own
     * label. When the flag is false, category must be non-null, because a switch on a null enum
     * throws NullPointerException. Any category other than MTCT and SNG_JP falls through to the
     * SNG image and title.
     */
    @Override
    public void setMtctCategory(MtctCategory category, boolean isMttOnDemand) {
        if (isMttOnDemand) {
            tourneyTypeImageView.setImageResource(R.drawable.ptm_lobby_my_registrations_cell_tourney_type_mtt);
            tourneyTypeTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_my_registrations_cell_tourney_type_mtt_on_demand));
        } else {
            switch (category) {
                case MTCT:
                    tourneyTypeImageView.setImageResource(R.drawable.ptm_lobby_my_registrations_cell_tourney_type_mtt);
                    tourneyTypeTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_mtt));
                    break;
                case SNG_JP:
                    tourneyTypeImageView.setImageResource(R.drawable.ptm_lobby_my_registrations_cell_tourney_type_spins);
                    tourneyTypeTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_my_registrations_cell_tourney_type_spins));
                    break;
                default:
                    tourneyTypeImageView.setImageResource(R.drawable.ptm_lobby_my_registrations_cell_tourney_type_sng);
                    tourneyTypeTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_sng));
                    break;
            }
        }
    }

    /**
     * The branches are tested in order: paused or waiting, then running, then registration or
     * SEATING, then finished. SEATING is checked in both the running and registration branches, so
     * which branch it reaches depends on what isRunning reports for it. mtctStatus must be
     * non-null, since its methods are called first.
     */
    @Override
    public void setMtctStatus(MtctStatus mtctStatus, MtctCategory category, int finishedCount, PortLobbyMyRegistrationItemViewHelper.ItemViewColors<Integer> colors, boolean showStartsWith) {
        // Paused and waiting share the myStatusPaused colour and the waiting close-in caption but
        // lay out the row differently.
        if (mtctStatus.isPaused() || mtctStatus.isWaitingState()) {
            if (mtctStatus.isPaused()) {
                updatePausedState();
                mtctStatusText.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused));
            } else {
                // Waiting shows the right-hand players block together with the remaining time,
                // date and close-in label.
                showLeftPlayers(false);
                showRightPlayers(true);
                remainingTimeTextView.setVisibility(View.VISIBLE);
                tourneyDateTextView.setVisibility(View.VISIBLE);
                closeInLabelTextView.setVisibility(View.VISIBLE);
                mtctStatusText.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting));
            }
            setMtctColor(colors.myStatusPaused);
            // The caption is set even when the paused layout has hidden the label, so the text is
            // already there if another call shows it.
            closeInLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_my_tourneys_status_label_waiting));
        } else if (mtctStatus.isRunning()) {
            // Any positive finished count overrides the running state. For example, finishedCount
            // 1 gives the finished text, the completed colour and the finished layout.
            if (finishedCount > 0) {
                mtctStatusText.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished));
                finishedTourney(colors);
            } else {
                if (mtctStatus == MtctStatus.SEATING) {
                    mtctStatusText.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_registered));
                } else if (mtctStatus == MtctStatus.BREAK) {
                    mtctStatusText.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_on_break));
                } else {
                    mtctStatusText.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running));
                }
                setMtctColor(colors.myStatusRunning);
                tourneyDateTextView.setVisibility(View.GONE);
                closeInLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_my_tourneys_status_label_running));
                // All three category branches show the right-hand players block and hide the left
                // one. Only MTCT keeps the close-in label visible.
                if (category == MtctCategory.MTCT) {
                    showLeftPlayers(false);
                    showRightPlayers(true);
                    closeInLabelTextView.setVisibility(View.VISIBLE);
                } else if (category == MtctCategory.SNG_JP) {
                    showRightPlayers(true);
                    showLeftPlayers(false);
                    closeInLabelTextView.setVisibility(View.GONE);
                } else {
                    showRightPlayers(true);
                    showLeftPlayers(false);
                    closeInLabelTextView.setVisibility(View.GONE);
                }
            }
        } else if (mtctStatus.isRegistrationState() || mtctStatus == MtctStatus.SEATING) {
            setMtctColor(colors.myStatusRegistered);
            mtctStatusText.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_registered));
            if (category == MtctCategory.MTCT) {
                if (showStartsWith) {
                    closeInLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_starts_with));
                    tourneyDateTextView.setVisibility(View.GONE);
                } else {
                    closeInLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_mtct_starts_in));
                    tourneyDateTextView.setVisibility(View.VISIBLE);
                }
                closeInLabelTextView.setVisibility(View.VISIBLE);
                remainingTimeTextView.setVisibility(View.VISIBLE);
                showRightPlayers(true);
                showLeftPlayers(false);

            } else {
                showRightPlayers(false);
                showLeftPlayers(true);
                closeInLabelTextView.setVisibility(View.GONE);
                remainingTimeTextView.setVisibility(View.GONE);
                tourneyDateTextView.setVisibility(View.VISIBLE);
                tourneyDateTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_my_tourneys_status_label_sng_registered));
            }
        } else if (mtctStatus.isFinished()) {
            mtctStatusText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_my_tourneys_status_text_completed));
            finishedTourney(colors);
        } else if (LoggerD.isLoggableD()) {
            LoggerD.d("Need to handle this mtct : " + mtctStatus.toString());
        }
    }

    /**
     * Paused uses the same layout as finished: only the left-hand players block, with time, date
     * and label hidden.
     */
    private void updatePausedState() {
        updateFinishedState();
    }

    /**
     * Shows the left-hand players pair and hides the right-hand pair, the remaining time, the date
     * and the close-in label.
     */
    private void updateFinishedState() {
        showLeftPlayers(true);
        showRightPlayers(false);
        remainingTimeTextView.setVisibility(View.GONE);
        tourneyDateTextView.setVisibility(View.GONE);
        closeInLabelTextView.setVisibility(View.GONE);
    }

    /**
     * Applies the completed colour and caption before updateFinishedState. Since
     * updateFinishedState runs last, closeInLabelTextView ends up GONE while still holding the
     * completed caption.
     */
    private void finishedTourney(PortLobbyMyRegistrationItemViewHelper.ItemViewColors<Integer> itemViewColors) {
        setMtctColor(itemViewColors.myStatusCompleted);
        closeInLabelTextView.setVisibility(View.VISIBLE);
        closeInLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_my_tourneys_status_label_completed));
        updateFinishedState();
    }

    /**
     * Toggles only the players label and the registered count on the right. playerValueTextView is
     * left alone.
     */
    private void showRightPlayers(boolean isVisible) {
        playersLabelTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        playersRegisteredTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the players label and count pair used for SNG-style rows.
     */
    private void showLeftPlayers(boolean isVisible) {
        sngPlayersLabelTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        sngPlayersRegisteredTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Re-runs the helper's time update on the data already bound, without rebinding the whole row.
     */
    public void updateTimeInformation() {
        helper.updateTimeInformation(dataBundle);
    }

    @Override
    protected void setupViewWithData(NumberFormatterMap nfm) {
        helper.setupViewWithData(dataBundle, nfm);
    }

    @Override
    public void setPrizePool(String prizePool) {
        // The exact string "--" gets no background and black text; any other value gets the
        // prize-pool drawable and white text. A null prizePool throws NullPointerException at
        // equals.
        gamePrizeValueTextView.setBackground(prizePool.equals("--") ? null : AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ptm_lobby_mtt_cell_prizepool_bgm));
        gamePrizeValueTextView.setTextColor(prizePool.equals("--") ? Color.BLACK : Color.WHITE);
        gamePrizeValueTextView.setText(prizePool);
    }

    @Override
    public void setTicketVisible(boolean ticketVisible) {
        // GONE removes the ticket icon from layout when no ticket applies.
        ticketImageView.setVisibility(ticketVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setPlayerPosition(String playerPosition, String playerCount, int playersCountVisible) {
    }

    @Override
    public void setLevel(int blindsLevel) {
        // Positive levels are formatted by MessageFormat, which uses locale grouping for numbers,
        // so 1200 shows as "1,200" in an English locale. Zero or negative levels show "--".
        levelTextView.setText(blindsLevel > 0 ? MessageFormat.format("{0}", blindsLevel) : "--");
    }

    @Override
    public void setGameSpeed(PokerGameSpeedType speed) {
        // Both icons are reset before the null check, so a null speed hides both. TURBO shows only
        // the turbo icon, HYPER_TURBO only the hyper icon, and any other speed neither.
        cvLobbyDetailsTourneyTypeIcons.showTurboIcon(false);
        cvLobbyDetailsTourneyTypeIcons.showHyperIcon(false);
        if (speed == null) return;
        cvLobbyDetailsTourneyTypeIcons.showTurboIcon(speed == PokerGameSpeedType.TURBO);
        cvLobbyDetailsTourneyTypeIcons.showHyperIcon(speed == PokerGameSpeedType.HYPER_TURBO);
    }

    @Override
    public void showRealNameIcon(boolean showRealNameTour) {
        cvLobbyDetailsTourneyTypeIcons.showRealNameIcon(showRealNameTour);
    }


    @Override
    public void setBountyIcon(MtctBountyType bountyType) {
        // Both icons are hidden first, so a null bounty type shows neither.
        cvLobbyDetailsTourneyTypeIcons.showProgressiveBountyIcon(false);
        cvLobbyDetailsTourneyTypeIcons.showProgressiveKickoutIcon(false);
        if (bountyType == null) return;
        // PROGRESSIVE shows only the progressive-bounty icon, REGULAR only the kickout icon, and
        // any other type neither.
        cvLobbyDetailsTourneyTypeIcons.showProgressiveBountyIcon(bountyType == MtctBountyType.PROGRESSIVE);
        cvLobbyDetailsTourneyTypeIcons.showProgressiveKickoutIcon(bountyType == MtctBountyType.REGULAR);
    }

    @Override
    public void showMixMaxIcon(boolean showMixMaxIcon) {
        cvLobbyDetailsTourneyTypeIcons.showMixMaxIcon(showMixMaxIcon);
    }

    @Override
    public void setPlayersCount(int registeredPlayers, int totalPlayers) {
        // Re-sets the same captions that initLabels wrote, so the labels are correct on every
        // bind.
        playersLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_players));
        sngPlayersLabelTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_players));

        // Both players blocks get the same "registered/total" text, so whichever block
        // setMtctStatus left visible shows the count. For example, 1500 and 2000 give
        // "1,500/2,000" with locale grouping.
        playersRegisteredTextView.setText(MessageFormat.format("{0}/{1}", registeredPlayers, totalPlayers));
        sngPlayersRegisteredTextView.setText(MessageFormat.format("{0}/{1}", registeredPlayers, totalPlayers));
    }

    @Override
    public void setTimeDateInformationText(String time) {
        tourneyDateTextView.setText(time);
    }

    /**
     * Writes only the progress view's text and skips the visibility changes that
     * setTimeProgressText makes.
     */
    @Override
    public void setTimeProgressText2(String text) {
        timeProgressView.setText(text);
    }

    @Override
    public void setQualifiedMtctStatusText(String text) {
        // Writes to the same view as setMtctStatus, so whichever runs later decides the text
        // shown.
        mtctStatusText.setText(text);
    }

    @Override
    public void viewClickable(boolean isQualifiedTournament) {
        // Clickable, focusable and enabled all follow the one flag. false makes the row ignore
        // taps and focus.
        itemView.setClickable(isQualifiedTournament);
        itemView.setFocusable(isQualifiedTournament);
        itemView.setEnabled(isQualifiedTournament);
    }

    @Override
    public void setOnDemandMinPlayersCount(int onDemandMinPlayersCount) {
        // Fetches the application context and its string resolver from the application singleton,
        // then builds the players text from the template with the given count.
        AppContext appContext = BaseApplicationController.instance().appContext();
        StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
        String minPlayersText = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_cell_x_players), appContext, stringExResolver, onDemandMinPlayersCount);
        // This is the same view setTimeProgressText fills, so the later of the two calls decides
        // what it shows.
        remainingTimeTextView.setText(minPlayersText);
    }

    @Override
    public void showMttOnDemandIcon(boolean showOnDemandIcon) {
        cvLobbyDetailsTourneyTypeIcons.showMttOnDemandIcon(showOnDemandIcon);
    }

    /**
     * One colour id is applied three ways: as a resolved int for the status text, and as a
     * ColorStateList tint on the remaining-time and vertical-line backgrounds. The tint has a
     * visible effect only where those views have a background.
     */
    private void setMtctColor(Integer color) {
        mtctStatusText.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        remainingTimeTextView.setBackgroundTintList(AppCompatResources.getColorStateList(remainingTimeTextView.getContext(), color));
        verticalLineView.setBackgroundTintList(AppCompatResources.getColorStateList(remainingTimeTextView.getContext(), color));
    }

    /**
     * Matches four game-type codes exactly and case-sensitively. Any other string leaves whatever
     * background was set before, and a null string throws NullPointerException in the switch.
     */
    private void setGameTypebg(String gameType) {
        switch (gameType) {
            case "NLH":
                gameTypeTextView.setBackgroundResource(R.drawable.mtct_cell_nlh_bg);
                break;
            case "PLO":
                gameTypeTextView.setBackgroundResource(R.drawable.mtct_cell_plo_bg);
                break;
            case "FLH":
                gameTypeTextView.setBackgroundResource(R.drawable.mtct_cell_flh_bg);
                break;
            case "PLH":
                gameTypeTextView.setBackgroundResource(R.drawable.mtct_cell_plh_bg);
                break;
        }
    }

}
