/*
 * Bar of five image buttons plus a hands-played label and counter. Every button's click goes
 * through this layout's own onClick, which maps the view id to one method of the listener passed
 * to setListener, so a listener must be set before the buttons can be tapped. The views are bound
 * in onFinishInflate, and emoji and replayer start disabled. On detach, the info, emoji and
 * replayer buttons lose their listeners and backgrounds.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class BottomButtonsLayout extends ConstraintLayout implements View.OnClickListener {

    private TextView handsPlayedTextView;
    private TextView handsPlayedCountTextView;

    public AppCompatImageView infoButton;
    public AppCompatImageView emojiButton;
    public AppCompatImageView replayerButton;
    public AppCompatImageView tileButton;
    /**
     * Second audio button, shown only in tile view and toggled by setTIleView; it reports to the
     * same onTileClick as the main audio button.
     */
    AppCompatImageView tileViewtileButton;

    public BottomButtonsLayout(Context context) {
        super(context);
    }

    public BottomButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.infoButton = (AppCompatImageView) findViewById(R.id.ptm_bottom_info_img_btn);
        this.emojiButton = (AppCompatImageView) findViewById(R.id.ptm_bottom_emoji_img_btn);
        this.replayerButton = (AppCompatImageView) findViewById(R.id.ptm_bottom_replayer_img_btn);
        this.tileButton = (AppCompatImageView) findViewById(R.id.ptm_bottom_audio_img_btn);
        this.tileViewtileButton = (AppCompatImageView) findViewById(R.id.ptm_bottom_audio_img_btn_tileView);
        this.handsPlayedTextView = (TextView) findViewById(R.id.handsPlayed);
        this.handsPlayedCountTextView = (TextView) findViewById(R.id.handsPlayedCount);
        this.infoButton.setOnClickListener(this);
        this.emojiButton.setOnClickListener(this);
        this.replayerButton.setOnClickListener(this);
        this.tileButton.setOnClickListener(this);
        this.tileViewtileButton.setOnClickListener(this);
        // Replayer and emoji start disabled; nothing in this class enables them again, so that is
        // left to code holding these public fields.
        replayerButton.setEnabled(false);
        emojiButton.setEnabled(false);

    }

    /**
     * Only onInfoClick receives the tapped view; the other callbacks take no arguments.
     */
    public interface BottomOptionsClickListener {
        void onInfoClick(View clickedView);
        void onEmojiClick();
        void onReplayerClick();
        void onTileClick();

    }

    private BottomOptionsClickListener optionsClickListener;

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Both audio ids, the normal button and the tile-view one, lead to
        // onTileClick, and clicks from any other id are ignored.
        int id = v.getId();
        if (id == R.id.ptm_bottom_info_img_btn){
            this.optionsClickListener.onInfoClick(v);
        } else if (id == R.id.ptm_bottom_emoji_img_btn){
            this.optionsClickListener.onEmojiClick();
        } else if (id == R.id.ptm_bottom_replayer_img_btn){
            this.optionsClickListener.onReplayerClick();
        } else if (id == R.id.ptm_bottom_audio_img_btn || id == R.id.ptm_bottom_audio_img_btn_tileView){
            this.optionsClickListener.onTileClick();
        }
    }


    public void setListener(BottomOptionsClickListener listener) {
        this.optionsClickListener = listener;
    }

    public void setHandCount(int count) {
        this.handsPlayedTextView.setVisibility(View.VISIBLE);
        this.handsPlayedCountTextView.setVisibility(View.VISIBLE);
        // Wraps the number in bold HTML; for example, count 7 gives "(<b>7</b>)", which
        // Html.fromHtml turns into a bold 7 in parentheses. Both labels are made visible on every
        // call.
        String handCountStr = String.format("(<b>%1s</b>)", count);
        handsPlayedTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.table_hands_played));
        handsPlayedCountTextView.setText(Html.fromHtml(handCountStr));
    }

    public void setTIleView(boolean isTileView){
        // GONE removes the button from layout when tile view is off, rather than leaving an empty
        // slot as INVISIBLE would.
        tileViewtileButton.setVisibility(isTileView?View.VISIBLE:View.GONE);
    }

    public void clearViews() {
        // The null checks let this run even if onFinishInflate never bound the buttons.
        if (infoButton != null) {
            infoButton.setOnClickListener(null);
            infoButton.setBackgroundDrawable(null);
        }
        if (emojiButton != null) {
            emojiButton.setOnClickListener(null);
            emojiButton.setBackgroundDrawable(null);
        }
        if (replayerButton != null) {
            replayerButton.setOnClickListener(null);
            replayerButton.setBackgroundDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Listeners are cleared before the base class finishes detaching.
        clearViews();
        super.onDetachedFromWindow();
    }
}
