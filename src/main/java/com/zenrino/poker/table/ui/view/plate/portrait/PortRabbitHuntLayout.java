/*
 * Shows a tappable sprite and a diamond count for the rabbit-hunt action, but only while a user
 * game setting allows it and no animation is flagged as running. The controller stores the count
 * with updateRabbitValue and then calls makeVisible, which writes the text 380 ms later on the
 * main looper. Only one tap is accepted per showing: the first tap sets isSpriteViewClick, and
 * makeVisible or dismiss clears it. An accepted tap goes to the listener, and then to the
 * IamBackListener if the stored table-info proposal offers a SIT_IN button.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPortRabbitHunt;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;

public class PortRabbitHuntLayout extends ConstraintLayout implements View.OnClickListener, IPortRabbitHunt, IPokerAnimationListener {
    private IPortRabbitHunt.Listener listener;
    private SpriteView mSpriteView;
    /**
     * Read when the delayed runnable runs, not when it is posted, so a value updated within the
     * 380 ms delay is the one shown.
     */
    private int rabbitValue;
    private TextView mDiamondValue;
    private IamBackListener iamBackListener;
    private BaseTableInfoProposal proposal;
    /**
     * Set on the first tap even when the feature check then fails, so every later tap is ignored
     * until makeVisible or dismiss clears it.
     */
    private boolean isSpriteViewClick;
    /**
     * Bound to the main looper, so posted runnables always touch views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * While true, isRabbitAnimate returns false, so makeVisible leaves visibility unchanged and
     * taps reach no listener.
     */
    private boolean mIsAnimationInProgress;


    public PortRabbitHuntLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initViews() {
        mSpriteView = findViewById(R.id.ptm_rabbit_sprite_view);
        mDiamondValue = findViewById(R.id.diamondValue);
        mSpriteView.setOnClickListener(this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation; until this runs, mSpriteView and mDiamondValue are
        // null.
        initViews();
    }

    @Override
    public void setListener(IPortRabbitHunt.Listener listener) {
        this.listener = listener;
    }

    public void setIamBackListener(IamBackListener iamBackListener) {
        this.iamBackListener = iamBackListener;
    }

    public void setSitInfoStatus(BaseTableInfoProposal data) {
        proposal = data;
    }

    /**
     * Fires once for each SIT_IN item in the button states, so duplicate items give duplicate
     * callbacks; iamBackListener must be set whenever such an item can be present.
     */
    private void updateIamBackStatus() {
        if (proposal != null) {
            for (TableInfoMenuItem item : proposal.getButtonStates()) {
                if (item.getTag() == TableInfoMenuItemTag.SIT_IN.getId()) {
                    iamBackListener.onRabbitClick(TableInfoMenuItemTag.SIT_IN.getId());
                }
            }
        }
    }


    @Override
    public void updateRabbitValue(int value) {
        rabbitValue = value;
    }

    @Override
    public void makeVisible() {
        // When the feature is off or an animation is running, the current visibility stays as it
        // is.
        if (!isRabbitAnimate()) {
            return;
        }
        setVisibility(VISIBLE);
        isSpriteViewClick = false;
        // The diamond text is filled and shown 380 ms after the layout itself becomes visible.
        setViewStatus(VISIBLE, mDiamondValue, 380);
    }

    @Override
    public void setAnimationInProgress(boolean animationInProgress) {
        mIsAnimationInProgress = animationInProgress;
    }

    @Override
    public void dismiss() {
        isSpriteViewClick = false;
        // Clearing the latch lets the next showing accept a tap again.
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // With no listener, the tap is dropped and the latch is left untouched.
        if (listener != null) {
            if (isSpriteViewClick) {
                return;
            }
            isSpriteViewClick = true;
            if (isRabbitAnimate()) {
                listener.portRabbitHunt(this);
                updateIamBackStatus();
            }
        }


    }

    /**
     * Reads the session setting on every call; a missing session or missing user settings counts
     * as disabled.
     */
    private boolean isRabbitAnimate() {
        boolean isPortEnable = false;
        SessionState state = BaseApplicationController.instance().appContext().sessionState();
        if (state != null && state.userSettings() != null) {
            isPortEnable = (state.userSettings().gameSettings().isRabbitFeatureEnabled());
        }
        return isPortEnable && !mIsAnimationInProgress;
    }

    /**
     * Hands a builder to the sprite view that plays the given sheet centred and scaled inside the
     * bounds, for TotalCount frames, reporting through animCallBack.
     */
    private void rabbitHuntAnim(String spriteSheet, AnimCallBack animCallBack, int TotalCount) {
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(spriteSheet)
                .setScaleWithInBounds(true)
                .setDrawUsingCenter(false)
                .setCentered(true)
                .setAnimCallBack(animCallBack)

                .setTotalFrames(TotalCount);
        mSpriteView.applySequenceAnimation(builder);

    }

    public interface IamBackListener {
        void onRabbitClick(int TableInfoMenuItemTag);
    }

    /**
     * INVISIBLE only fades alpha from 1 to 0 over 160 ms and leaves visibility as it was. Any
     * other status needs a TextView: it writes rabbitValue, restores alpha and applies the status.
     * For example, with rabbitValue 25, makeVisible gives text "25" at full alpha 380 ms later.
     */
    private void setViewStatus(final int status, final View mView, long delayTime) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status == View.INVISIBLE) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mView, "alpha", 1, 0);
                    animator.setDuration(160);
                    animator.start();

                } else {
                    ((TextView) mView).setText(String.valueOf(rabbitValue));
                    mView.setAlpha(1);
                    mView.setVisibility(status);
                }
            }
        }, delayTime);
    }

    /**
     * Detaches the click handler and drops the sprite reference, so taps no longer reach onClick.
     */
    public void clearRabbitSpriteAnimObject() {
        if (mSpriteView != null) {
            mSpriteView.setOnClickListener(null);
        }
        mSpriteView = null;
    }
}
