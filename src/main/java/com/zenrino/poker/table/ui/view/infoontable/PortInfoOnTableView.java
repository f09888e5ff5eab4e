/*
 * Panel that shows a game-name line and a tournament-info line; every other setter it implements
 * is a no-op here. The child views are looked up once after inflation and released when the view
 * leaves the window, so the setters work only between those two points.
 */
package com.zenrino.poker.table.ui.view.infoontable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerActionInfoOnTableView;
import com.zenrino.utils.StringUtils;

public class PortInfoOnTableView extends LinearLayout implements IPokerActionInfoOnTableView {

    private TextView gameNameTV;
    private TextView nextLevelInfoTV;

    private TextView tournamentInfo;

    public PortInfoOnTableView(Context context) {
        super(context);
    }
    
    public PortInfoOnTableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PortInfoOnTableView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * The layout must contain all three ids, because the setters use these fields without null
     * checks.
     */
    private void init() {
        gameNameTV = (TextView)findViewById(R.id.ptm_game_name_blind_value);
        nextLevelInfoTV = (TextView)findViewById(R.id.next_level_info);
        tournamentInfo = (TextView) findViewById(R.id.info_on_table_tournament_info);
    }

    @Override
    public void makeVisible() {
        this.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // INVISIBLE rather than GONE keeps the panel's space in its parent, so neighbouring views
        // do not shift when it is hidden and shown again.
        this.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setHandCount(int num) {
        // do nothing
    }

    @Override
    public void setupTitles(String firstValue, String secondValue) {
        // do nothing
    }

    @Override
    public void setNextLevelTime(String nextLevelTime) {
        // do nothing
    }

    @Override
    public void setBlinds(String blinds) {
        // do nothing
    }

    @Override
    public void setPlayers(String players) {
        // do nothing
    }

    @Override
    public void setHandNumber(String handNumber) {
        // do nothing
    }

    @Override
    public void setSngJpValues(String keyText, String value) {
        // do nothing
    }

    @Override
    public void setPortGameNameAndBuyIN(String firstText) {
        // Null hides the name line and also removes its space, because it uses GONE.
        if (firstText == null) {
            gameNameTV.setVisibility(GONE);
            return;
        }

        // An empty string changes nothing: the previous text and visibility stay, so "" does not
        // clear a name that was set earlier.
        if (firstText.length() > 0) {
            gameNameTV.setText(firstText);
            gameNameTV.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setPortNextLevelAndBlinds(String value) {
        // do nothing
    }

    @Override
    public void setTournamentInfo(String info) {
        tournamentInfo.setText(info);
        // The text is set even when hiding, so null or empty also clears the old value. The line
        // is then INVISIBLE, which keeps its space, unlike the GONE used for a null game name.
        tournamentInfo.setVisibility(StringUtils.isNullOrEmpty(info) ? INVISIBLE : VISIBLE);
    }

    @Override
    public void regulationDisplayTime(String fullData) {
        //do nothing
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops the child references on detach; the setters read these fields directly, so they
        // must not be called after this point.
        gameNameTV = null;
        nextLevelInfoTV = null;
        tournamentInfo = null;
    }
}
