/*
 * Displays player and table counts in two text views that share one click handler, and shows
 * toaster messages anchored to this view. It implements IPlayerAndTableCountsContainer, so callers
 * drive it through updateValues, showPlayerCountToaster and the boolean visibility switch. The
 * views are bound in onFinishInflate, so every update must come after inflation.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;

public class PlayerAndTableCountsView extends LinearLayout implements IPlayerAndTableCountsContainer {

    private IPlayerAndTableCountsEventListener eventListener;

    public PlayerAndTableCountsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView playerCountTextView;
    private TextView tableCountTextView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        playerCountTextView = (TextView) findViewById(R.id.player_count);
        tableCountTextView = (TextView) findViewById(R.id.table_count);

        // Both counts use the same listener, so a tap on either one gives the same event. Without
        // an event listener, taps do nothing.
        OnClickListener clickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(eventListener != null)
                    eventListener.onPLayerAndTableCountClicked();
            }
        };

        playerCountTextView.setOnClickListener(clickListener);
        tableCountTextView.setOnClickListener(clickListener);
    }

    @Override
    public void updateValues(int playerCount, int tableCount) {
        playerCountTextView.setText(String.valueOf(playerCount));
        tableCountTextView.setText(String.valueOf(tableCount));
    }

    /**
     * Each call builds a new long-duration toaster, shown at the bottom centre relative to this
     * view.
     */
    @Override
    public void showPlayerCountToaster(String text) {
        View contentView = inflateToasterViewWithMessage(text);

        ToasterPopupWindow toasterPopupWindow = ToasterPopupWindow.createToasterWindow(ToasterPopupWindow.DURATION_LONG);
        toasterPopupWindow.setContentView(contentView);
        toasterPopupWindow.show(this, 0,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    
    /**
     * Reuses the sit-and-go toaster layout with its header hidden, so only the message line is
     * visible. Because it is inflated with a null root, the layout parameters from the layout
     * file's root are not applied.
     */
    private View inflateToasterViewWithMessage(String message){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.sng_toaster , null);
        TextView headerTextView = (TextView) contentView.findViewById(R.id.lobby_toaster_header_text);
        headerTextView.setVisibility(GONE);

        TextView valueTextView = (TextView) contentView.findViewById(R.id.lobby_toaster_value_text);
        valueTextView.setText(message);
        return contentView;
    }

    @Override
    public void setEventListener(IPlayerAndTableCountsEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * This boolean overload hides the view with GONE, which releases its space, rather than
     * INVISIBLE.
     */
    @Override
    public void setVisibility(boolean isVisible) {
        setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
