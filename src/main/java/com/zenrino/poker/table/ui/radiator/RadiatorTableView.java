/*
 * Draws a row or column of four cells, one per table slot, and implements IRadiatorView to show
 * each slot's state: an empty or used background, an enlarged active cell, and a countdown fill
 * clipped over the cell. onFinishInflate chooses the drawable ids by orientation and then creates
 * the cells, so every other method expects inflation to have run. While enabled, a pulse animator
 * loops the strip's own background between two colours. Taps on the strip go to the Listener,
 * which is dropped on detach.
 */
package com.zenrino.poker.table.ui.radiator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder.IRadiatorView;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder.Listener;
import com.zenrino.ui.utils.AnimatedValueBean;
import com.zenrino.ui.utils.AnimatedValueHolder;
import com.zenrino.utils.TimerUtils;

public class RadiatorTableView extends LinearLayout implements IRadiatorView, View.OnClickListener {

    /**
     * Slot indices index radiatorBones directly, so an index outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    protected final int TABLE_COUNT = 4;

    /**
     * Index of the enlarged cell, or -1 when no cell is enlarged.
     */
    protected int activeBone = -1;
    protected RadiatorCell[] radiatorBones;

    /**
     * These ids must be set before any RadiatorCell is built, because the cell constructor reads
     * emptyResId.
     */
    protected int progressResId;
    protected int progressBgResId;
    protected int usedResId;
    protected int emptyResId;

    protected Listener listener;
    /**
     * Non-null only while a pulse is running; its presence is what stops a second pulse from
     * starting.
     */
    private PulseBackgroundAnimator pulseAnimator;

    public RadiatorTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        int margin = (int) getResources().getDimension(R.dimen.table_vertical_radiator_spacing);

        // Ids are chosen before the loop below creates cells, since each new cell loads emptyResId
        // at once.
        if (getOrientation() == LinearLayout.VERTICAL) {
            emptyResId = R.drawable.radiator_h_icon_0;
            usedResId = R.drawable.radiator_h_icon_1;
            progressResId = R.drawable.radiator_h_icon_2;
            progressBgResId = R.drawable.radiator_h_icon_3;
        } else {
            emptyResId = R.drawable.radiator_v_icon_0;
            usedResId = R.drawable.radiator_v_icon_1;
            progressResId = R.drawable.radiator_v_icon_2;
            progressBgResId = R.drawable.radiator_v_icon_3;
        }

        radiatorBones = new RadiatorCell[TABLE_COUNT];
        for (int i = 0; i < TABLE_COUNT; i++) {
            RadiatorCell cell = new RadiatorCell(getContext());
            radiatorBones[i] = cell;
            // The cell is added before its params are read, because addView gives it the parent's
            // default LinearLayout.LayoutParams; read earlier, getLayoutParams would return null.
            addView(cell);
            LayoutParams params = (LayoutParams) cell.getLayoutParams();
            // Each cell gets margin on its leading edge and on both cross sides, and only the last
            // cell gets a trailing margin, so cells are one margin apart. For a vertical strip
            // that gives five vertical gaps of one margin each.
            if (getOrientation() == VERTICAL) {
                params.topMargin = margin;
                params.leftMargin = margin;
                params.rightMargin = margin;
                if (i == (TABLE_COUNT - 1)) {
                    params.bottomMargin = margin;
                }
            } else {
                params.leftMargin = margin;
                params.topMargin = margin;
                params.bottomMargin = margin;
                if (i == (TABLE_COUNT - 1)) {
                    params.rightMargin = margin;
                }
            }
            cell.setLayoutParams(params);
        }

        // Sample states for the layout editor preview: two used cells, one enlarged, one partly
        // filled, one empty.
        if (isInEditMode()) {
            radiatorBones[0].setBoneUsed(true);
            radiatorBones[1].setBoneUsed(true);
            radiatorBones[1].setBoneActive(true);
            radiatorBones[2].setBoneUsed(true);
            radiatorBones[2].setProgress(0.6f);
            radiatorBones[3].setBoneUsed(false);
        }
    }

    @Override
    public void radiatorActivateTimeBar(int tableNum, long generatedAt, long expiredAt) {
        radiatorBones[tableNum].setTimeToAct(generatedAt, expiredAt);
    }

    @Override
    public void radiatorHideTimeBar(int tableNum) {
        // A generatedAt of -1 is the signal that hides the bar.
        radiatorBones[tableNum].setTimeToAct(-1, -1);
    }

    @Override
    public void radiatorSetUsed(int tableNum, boolean used) {
        radiatorBones[tableNum].setBoneUsed(used);
    }

    @Override
    public void radiatorSetActive(int tableNum) {
        // The active highlight applies only to a vertical strip; in a horizontal one the call is
        // ignored and activeBone stays -1.
        if (getOrientation() != VERTICAL) {
            return;
        }

        // The previous cell is scaled back before the new one is enlarged; passing -1 just clears
        // the highlight.
        if (activeBone != -1) {
            radiatorBones[activeBone].setBoneActive(false);
        }

        activeBone = tableNum;

        if (activeBone != -1) {
            radiatorBones[activeBone].setBoneActive(true);
        }
    }

    @Override
    public void reset() {
        // setBoneUsed(false) also hides each cell's time bar; activeBone is left as it is.
        for (RadiatorCell c : radiatorBones) {
            c.setBoneUsed(false);
        }
        enableNotificationPulse(false);
    }

    @Override
    public void enableNotificationPulse(boolean enabled) {
        if (enabled) {
            // Enabling while a pulse already runs keeps the current animator instead of restarting
            // it.
            if (pulseAnimator == null) {
                int idleColor = ContextCompat.getColor(getContext(), R.color.radiator_idle_color);
                int activeColor = ContextCompat.getColor(getContext(), R.color.radiator_active_color);
                pulseAnimator = new PulseBackgroundAnimator(idleColor, activeColor);
                // Each full idle-to-active-to-idle cycle lasts three seconds and is restarted from
                // onFinished.
                pulseAnimator.start(3 * TimerUtils.SECOND);
            }
        }
        else if (pulseAnimator != null) {
            // cancel also restores the idle background through the override below.
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    /**
     * Animates the background of the enclosing strip, not of a single cell, and loops until cancel
     * is called.
     */
    protected class PulseBackgroundAnimator extends AnimatedValueHolder {

        private final int idleColor;
        private final int activeColor;
        private long duration;
        ArgbEvaluator evaluator = new ArgbEvaluator();

        public PulseBackgroundAnimator(int idleColor, int activeColor) {
            super(new AccelerateDecelerateInterpolator());

            this.idleColor = idleColor;
            this.activeColor = activeColor;
        }

        @Override
        public void cancel() {
            super.cancel();
            setBackgroundColor(idleColor);
        }

        @Override
        protected void onUpdate(float fraction) {
            int color;
            // Triangle wave: the first half fades from idle to active and the second half fades
            // back. For example, a fraction of 0.25 evaluates at 0.5 from idle to active, and 0.75
            // evaluates at 0.5 from active back to idle.
            if (fraction < 0.5) {
                color = (int) evaluator.evaluate(fraction * 2, idleColor, activeColor);
            }
            else {
                color = (int) evaluator.evaluate((fraction - 0.5f) * 2, activeColor, idleColor);
            }

            setBackgroundColor(color);
        }

        @Override
        public void start(long duration) {
            // The duration is stored so that onFinished can restart the cycle with the same
            // length.
            this.duration = duration;
            super.start(duration);
        }

        @Override
        protected void onFinished() {
            super.start(duration);
        }
    }

    protected class RadiatorCell extends View {

        private Drawable backgroundDrawable;
        private Drawable progressDrawable;
        /**
         * Drives the fill amount used as a clip in draw; null when no bar is shown.
         */
        private AnimatedValueBean.FloatBean progressBean;
        private final Rect progressClipRect = new Rect();
        private boolean used;

        public RadiatorCell(Context context) {
            super(context);

            backgroundDrawable = UiUtils.getDrawable(getContext(), emptyResId);
        }

        public void setBoneUsed(boolean used) {
            this.used = used;
            // Reloads the background for the new state and hides any running time bar.
            backgroundDrawable = UiUtils.getDrawable(getContext(), (this.used ? usedResId : emptyResId));
            setTimeToAct(-1, -1);
        }

        public void setBoneActive(boolean active) {
            // Scale changes only how the cell is drawn, not its layout, so an enlarged cell
            // spreads into its margins.
            setScaleX(active ? 1.2f : 1.0f);
            setScaleY(active ? 1.2f : 1.0f);
        }

        public void setTimeToAct(long generatedAt, long expiredAt) {
            // In the hide case expiredAt is ignored; cancelling the bean and restoring the plain
            // background ends the countdown.
            if (generatedAt == -1) {
                if (progressBean != null) {
                    progressBean.cancel();
                    progressBean = null;
                }
                backgroundDrawable = UiUtils.getDrawable(getContext(), (used ? usedResId : emptyResId));
                invalidate();
            } else {
                if (progressBean != null) {
                    progressBean.cancel();
                }

                // The fill drawable is loaded once and then kept for the cell's lifetime.
                if (progressDrawable == null) {
                    progressDrawable = UiUtils.getDrawable(getContext(), progressResId);
                }

                backgroundDrawable = UiUtils.getDrawable(getContext(), progressBgResId);
                // The bean follows the two timestamps with this cell attached, and its value sets
                // the clipped fill in draw.
                progressBean = AnimatedValueBean.FloatBean.timeStampBeanReverse(generatedAt, expiredAt, this, null);
            }
        }

        /**
         * Shows a fixed fill; the only caller in this class is the edit-mode preview.
         */
        private void setProgress(float val) {
            if (progressDrawable == null) {
                progressDrawable = UiUtils.getDrawable(getContext(), progressResId);
            }

            if (progressBean != null) {
                progressBean.cancel();
            }

            // Start and end values are equal, so the fill stays constant at val.
            progressBean = new AnimatedValueBean.FloatBean(val, val, 0, this, null);
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The cell is always measured to the exact intrinsic size of its current background,
            // whatever the parent offers.
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(backgroundDrawable.getIntrinsicWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(backgroundDrawable.getIntrinsicHeight(), MeasureSpec.EXACTLY)
            );
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);

            backgroundDrawable.draw(canvas);
            if (progressDrawable != null && progressBean != null) {
                // In a horizontal strip the fill grows down the cell's height; in a vertical strip
                // it grows across the width. For example, a value of 0.6 on a 40-pixel-tall cell
                // clips at bottom 24, and left and top stay 0.
                if (getOrientation() == HORIZONTAL) {
                    progressClipRect.right = getWidth();
                    progressClipRect.bottom = (int) (getHeight() * progressBean.getValue());
                } else {
                    progressClipRect.bottom = getHeight();
                    progressClipRect.right = (int) (getWidth() * progressBean.getValue());
                }
                // save and restore keep the clip from affecting anything drawn after the fill.
                canvas.save();
                canvas.clipRect(progressClipRect);
                progressDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
        // Makes the whole strip one click target. Passing null leaves it clickable, and onClick
        // then does nothing.
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onRadiatorClick(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is dropped and the pulse stopped so that nothing keeps calling back into or
        // animating a detached view.
        listener = null;
        enableNotificationPulse(false);
        super.onDetachedFromWindow();
    }
}
