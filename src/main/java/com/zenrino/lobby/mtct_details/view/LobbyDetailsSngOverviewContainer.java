/*
 * Shows a tournament overview: name, type, a player progress ring, registration and tournament
 * status, and register, unregister, deposit and details buttons. onFinishInflate looks up the
 * child views by id and makes this view the click listener of all four buttons. attachToState
 * stores the state object, which then receives every button press through onClick. In return, the
 * state drives the display by calling the setters and show methods of the container interface.
 * Beyond routing those calls, the view only picks the colors for the registration text and the
 * three progress schemes.
 */
package com.zenrino.lobby.mtct_details.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngOverviewContainer;
import com.zenrino.lobby.mtct_details.container.LobbyDetailsBaseActivityContainer;
import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngOverviewState;
import com.zenrino.lobby.ui.view.CircleProgressView;
import com.zenrino.poker.droid.lib.R;

public class LobbyDetailsSngOverviewContainer extends RelativeLayout implements ILobbyDetailsSngOverviewContainer, LobbyDetailsBaseActivityContainer.ILobbyDetailsView, View.OnClickListener {

    /**
     * Set only by attachToState. onClick uses it without a check, so a state must be attached
     * before any button press arrives.
     */
    private ILobbyDetailsSngOverviewState state;

    private Button actionButtonRegister;
    private Button actionButtonUnregister;
    private Button detailsButton;
    private Button actionButtonDeposit;

    private CircleProgressView progressView;
    private ViewGroup  overviewContainer;
    private ProgressBar activityIndicator;
    private TextView registrationStatus;
    private TextView tournamentStatus;
    private TextView gameNameTitle;
    private TextView gameTypeTitle;
    private View detailsButtonContainer;


    public LobbyDetailsSngOverviewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor the lookups and listener setup are skipped, which leaves every view
        // field null.
        if (isInEditMode())
            return;

        // Each lookup assumes its id exists in the inflated layout. Only the deposit button is
        // null-checked later, so a layout may leave out that button but none of the others.
        activityIndicator         = (ProgressBar) findViewById(R.id.lobby_details_sng_overview_activity_indicator);
        overviewContainer         = (ViewGroup) findViewById(R.id.lobby_details_sng_overview_container);
        gameNameTitle             = (TextView) findViewById(R.id.lobby_details_sng_overview_game_name);
        gameTypeTitle             = (TextView) findViewById(R.id.lobby_details_sng_overview_game_type);
        progressView              = (CircleProgressView) findViewById(R.id.lobby_details_sng_overview_players);
        registrationStatus        = (TextView) findViewById(R.id.lobby_details_sng_overview_reg_status);
        tournamentStatus          = (TextView) findViewById(R.id.lobby_details_sng_overview_status);
        detailsButton             = (Button) findViewById( R.id.lobby_details_sng_overview_details_button );

        actionButtonRegister      = (Button) findViewById(R.id.lobby_details_sng_overview_action_button_register);
        actionButtonUnregister    = (Button) findViewById(R.id.lobby_details_sng_overview_action_button_unregister);
        actionButtonDeposit       = (Button) findViewById( R.id.lobby_details_sng_overview_action_button_deposit);

        detailsButtonContainer    = findViewById(R.id.lobby_details_sng_overview_details_button_layout);

        // A ScrollingMovementMethod lets the name text scroll within its bounds when it is longer
        // than the view can show.
        gameNameTitle.setMovementMethod(new ScrollingMovementMethod());

        actionButtonRegister.setOnClickListener(this);
        actionButtonUnregister.setOnClickListener(this);
        actionButtonDeposit.setOnClickListener(this);
        detailsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the four button fields. A click from any
        // other view is ignored.
        if (view == actionButtonRegister)
            state.onRegistrationButtonPressed();
        else if (view == actionButtonUnregister)
            state.onUnRegistrationButtonPressed();
        else if (view == detailsButton)
            state.onDetailsButtonPressed();
        else if (view == actionButtonDeposit)
            state.onDepositButtonPressed();
    }

    //region ILobbyDetailsSngOverviewContainer implementation
    @Override
    public void attachToState(ILobbyDetailsSngOverviewState state) {
        this.state = state;
    }

    @Override
    public void setRegistrationButtonTitle(String title) {
        actionButtonRegister.setText(title);
    }

    @Override
    public void showContent(boolean show) {
        // Hiding uses INVISIBLE rather than GONE, so the container keeps its space in the layout
        // while hidden.
        overviewContainer.setVisibility(show ? VISIBLE : INVISIBLE );
    }

    @Override
    public void setTourneyName(String tourneyName) {
        gameNameTitle.setText(tourneyName);
    }

    @Override
    public void setTourneyType(String tourneyType) {
        gameTypeTitle.setText(tourneyType);
    }

    @Override
    public void setStatusText(String status) {
        tournamentStatus.setText(status);
    }

    /**
     * Differs from showRegistrationStatusText only in text color. Each call sets the color itself,
     * so switching between the two needs no reset.
     */
    @Override
    public void showRegistrationStatusTextWithLateRegColor(String status) {
        registrationStatus.setText(status);
        registrationStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_late_reg_color));
    }

    @Override
    public void showRegistrationStatusText(String status) {
        registrationStatus.setText(status);
        registrationStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.lobby_details_overview_tournament_reg_status_text_color));
    }

    @Override
    public void setDetailsButtonTitle(String title) {
        detailsButton.setText(title);
    }

    @Override
    public void setUnRegistrationButtonTitle(String title) {
        actionButtonUnregister.setText(title);
    }

    @Override
    public void setDepositButtonTitle(String title) {
        // The button may be absent from the layout; in that case the title change is dropped.
        if (actionButtonDeposit != null) {
            actionButtonDeposit.setText(title);
        }
    }

    @Override
    public void showIndicator(boolean show) {
        // A hidden indicator uses GONE and frees its space. The action buttons below use INVISIBLE
        // and keep their slots.
        activityIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void showRegistrationButton(boolean show) {
        actionButtonRegister.setVisibility(show ? VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showUnRegistrationButton(boolean show) {
        actionButtonUnregister.setVisibility(show ? VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showDepositButton(boolean show) {
        if (actionButtonDeposit != null) {
            actionButtonDeposit.setVisibility(show ? VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void showRegistrationStatus(boolean show) {
        // The status texts collapse with GONE, so the views laid out around them can move into
        // their space.
        registrationStatus.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void showTourneyStatus(boolean show) {
        tournamentStatus.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void showDetailsButton(boolean show) {
        // Toggles the layout that wraps the details button, not the button itself.
        detailsButtonContainer.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setRegistrationButtonEnabled(boolean enabled) {
        actionButtonRegister.setEnabled(enabled);
    }

    @Override
    public void setUnRegistrationButtonEnabled(boolean enabled) {
        actionButtonUnregister.setEnabled(enabled);
    }

    @Override
    public void setDepositButtonEnabled(boolean enabled) {
        if (actionButtonDeposit != null) {
            actionButtonDeposit.setEnabled(enabled);
        }
    }

    /**
     * Colors are resolved from resources on every call, and all four ring properties are set each
     * time. Calling any of the three progress methods therefore fully replaces the scheme left by
     * another. playersRatio is passed to the ring unchanged.
     */
    @Override
    public void showProgress(float playersRatio, String playersInfo) {
        int colorProgressLineBackground = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_background_color);
        int colorProgressLine = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_color);
        int colorProgressText = ContextCompat.getColor(getContext(), R.color.generic_text_color);

        progressView.setProgressLineColors(colorProgressLineBackground, colorProgressLine);
        progressView.setProgress(playersRatio);
        progressView.setTextColor(colorProgressText);
        progressView.setText(playersInfo);
    }

    @Override
    public void showLateRegProgress(float playersRatio, String playersInfo) {
        // Late registration draws both the line and the text in the late-registration color over
        // the normal background.
        int colorProgressLineBackground = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_background_color);
        int colorProgressLine = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_late_reg_color);
        int colorProgressText = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_late_reg_color);

        progressView.setProgressLineColors(colorProgressLineBackground, colorProgressLine);
        progressView.setProgress(playersRatio);
        progressView.setTextColor(colorProgressText);
        progressView.setText(playersInfo);
    }

    @Override
    public void showPausedRegProgress(float playersRatio, String playersInfo) {
        // The paused scheme uses one color for background, line and text, so the filled and empty
        // parts of the ring look the same.
        int colorProgressLineBackground = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_complete_paused_color);
        int colorProgressLine = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_complete_paused_color);
        int colorProgressText = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_complete_paused_color);

        progressView.setProgressLineColors(colorProgressLineBackground, colorProgressLine);
        progressView.setProgress(playersRatio);
        progressView.setTextColor(colorProgressText);
        progressView.setText(playersInfo);
    }
//endregion
}
