/*
 * Shows and hides a one-line table toaster message, either instantly through visibility or with
 * one-second alpha fades. Both show and hide first call stopAnimations, so each new request
 * cancels a running fade instead of queuing behind it. The text view is found in onFinishInflate,
 * so show must come after inflation. dismiss is an instant hide, and makeVisible does nothing.
 */
package com.zenrino.poker.table.ui.view.toaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;

public class PortTableToasterView extends ConstraintLayout implements IPokerActionToasterView
{
    /**
     * Milliseconds for both the fade-in and the fade-out.
     */
    private static final int TOASTER_ANIMATION_TIME = 1000;
    private TextView text;
    private AlphaAnimation hideAnimation;

    public PortTableToasterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor the lookup is skipped, leaving text unset.
        if (isInEditMode())
            return;

        text = (TextView) findViewById(R.id.table_toaster_text);
        text.setText("");

    }

    @Override
    public void show(String message, boolean animated) {
        stopAnimations();
        text.setText(message);
        if (animated) {
            doShowAnimation();
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide(boolean animated) {
        stopAnimations();
        if (animated) {
            doHideAnimation();
        } else {
            setVisibility(View.GONE);
        }
    }

    private void stopAnimations(){
        if (showAnimation != null) {
            showAnimation.cancel();
            showAnimation = null;
        }

        if (hideAnimation != null) {
            hideAnimation.cancel();
            hideAnimation = null;
        }

        // clearAnimation also drops a fill-after alpha kept from an earlier fade, so an instant
        // show is not stuck at alpha zero left by a finished hide.
        clearAnimation();
    }

    private AlphaAnimation showAnimation;

    private void doHideAnimation() {
        hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimation.setDuration(TOASTER_ANIMATION_TIME);
        // Fill-after keeps alpha at zero once the fade ends, until a later stopAnimations clears
        // it.
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
                // Clearing the field means stopAnimations has nothing left to cancel for this
                // finished fade.
                hideAnimation = null;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(hideAnimation);
    }

    private void doShowAnimation() {
        showAnimation = new AlphaAnimation(0.0f, 1.0f);
        showAnimation.setDuration(TOASTER_ANIMATION_TIME);
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view becomes visible when the fade begins, not when show is called.
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showAnimation = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(showAnimation);
    }

    @Override
    public void makeVisible() {}

    @Override

	public void dismiss() {
		hide(false);
	}
}
