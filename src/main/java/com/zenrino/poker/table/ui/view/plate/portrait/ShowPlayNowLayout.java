/*
 * Holds a play-now image button and an auto-resizing label whose text comes from resources at
 * inflation. A tap on the button goes to the single listener. showPlayNowBtn toggles the two
 * children together, while makeVisible and dismiss toggle the whole frame, so both must be visible
 * for the button to show.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IShowPlayNow;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;

public class ShowPlayNowLayout extends FrameLayout implements View.OnClickListener, IShowPlayNow {
    private ImageView playNowBtn;
    private AutoResizeTextView play_now_txt;
    /**
     * Only one listener is held; setListener replaces it, and with null, taps are dropped.
     */
    private IShowPlayNow.Listener listener;

    public ShowPlayNowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initViews() {
        playNowBtn = findViewById(R.id.play_now_btn);
        play_now_txt = findViewById(R.id.play_now_txt);
        // Set once at inflation, so the label keeps this string unless something else rewrites it.
        play_now_txt.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_now));
        playNowBtn.setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child lookups need the inflated children, so they cannot run in the constructor.
        initViews();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.PlayNowBtnListener(this);
        }
    }

    @Override
    public void setListener(IShowPlayNow.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void showPlayNowBtn(boolean isShow) {
        // GONE, so hidden children give up their space in the frame.
        playNowBtn.setVisibility(isShow ? VISIBLE : GONE);
        play_now_txt.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Adds nothing to the parent's handling, so the listener reference stays in place.
        super.onDetachedFromWindow();
    }

}
