/*
 * Toggle button that draws its own pill-shaped track and circular knob instead of the platform
 * drawable. A float of 0 (unchecked) to 1 (checked) in an AnimatedValueBean drives both the
 * blended colors and the knob's horizontal position in onDraw. setChecked animates that float
 * toward the new end before updating the checked state. Paints, colors, evaluator and bean are
 * created only in onFinishInflate, so the view must be inflated from XML before it is drawn.
 */
package com.zenrino.ui.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.utils.AnimatedValueBean;

/**
 * Implements switcher button behavior - draws round with transition from one state to another
 * transition is values below, default is 0:
 * <p>
 * FALSE          TRUE
 * _____________
 *                  _____________
 * ( (          ))              ( (          ))
 * ( (   O )   ))               (   O  ))   ))
 * ( (          ))              ((          ))
 * """""""""""""                """""""""""""""
 * 0               0.50                 1
 * <p>
 * */

public class PortraitMenuSettingsSwitcher extends ToggleButton {

    private Paint buttonPaint;
    private Paint backgroundPaint;
    /**
     * Inset in pixels between the knob and the track edge on every side. The cast to int truncates
     * the dimension.
     */
    private int strokeW;
    private RectF bgRect = new RectF();

    /**
     * Knob position from 0 to 1. It stays null until onFinishInflate.
     */
    AnimatedValueBean.FloatBean valueBean;
    ArgbEvaluator argbEvaluator;

    /**
     * Boxed Integers, because ArgbEvaluator.evaluate takes and returns Object.
     */
    Integer colorChecked;
    Integer colorUnchecked;
    Integer colorCircleChecked;
    Integer colorCircleUnchecked;

    public PortraitMenuSettingsSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        createPaints();
    }

    private void createPaints() {
        buttonPaint = new Paint();
        buttonPaint.setColor(Color.WHITE);
        buttonPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        buttonPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);

        strokeW = (int) getResources().getDimension(R.dimen.switch_toggle_btn_stroke_width);

        prepareColors();
        argbEvaluator = new ArgbEvaluator();
        // Starts at the end matching the current checked state. setChecked skips the animation while
        // valueBean is still null, and that is the case until inflation finishes.
        float startValue = isChecked() ? 1f : 0f;
        valueBean = new AnimatedValueBean.FloatBean(startValue, startValue, 0l, this, new AccelerateDecelerateInterpolator());
    }

    /**
     * Protected, so a subclass can override it to supply a different palette. It must set all four
     * colors, because onDraw blends each pair.
     */
    protected void prepareColors() {
        colorChecked = ContextCompat.getColor(getContext(), R.color.switch_portrait_btn_color_checked);
        colorUnchecked = ContextCompat.getColor(getContext(), R.color.switch_portrait_btn_color_unchecked);
        colorCircleChecked = ContextCompat.getColor(getContext(), R.color.switch_toggle_btn_circle_color_checked);
        colorCircleUnchecked = ContextCompat.getColor(getContext(), R.color.switch_toggle_btn_circle_color_unchecked);
    }

    @Override protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        bgRect.right = width;
        bgRect.bottom = height;

        // Blends the two track colors by the animated fraction, so a value of 0.5 gives the color
        // halfway between them.
        int bgColor = (int) argbEvaluator.evaluate(valueBean.getValue(), colorUnchecked, colorChecked);
        backgroundPaint.setColor(bgColor);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(bgRect, height/2, height/2, backgroundPaint);

        int buttonColor = (int) argbEvaluator.evaluate(valueBean.getValue(), colorCircleUnchecked, colorCircleChecked);
        buttonPaint.setColor(buttonColor);

        // Worked example with width 100, height 40 and strokeW 4: diameter is 32 and maxRight is
        // 100-8-32 = 60. The knob center is 60*v + 20, so at v=0 it spans 4..36 and at v=1 it
        // spans 64..96, leaving 4px of track on each side.
        float diameter = height - strokeW*2;
        float maxRight = width - strokeW*2 - diameter;

        canvas.drawCircle(maxRight * valueBean.getValue() + height/2, height / 2, diameter / 2, buttonPaint);
    }

    @Override public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean animate) {
        // An unchanged state returns at once, so no animation restarts and super is not called
        // again.
        if(checked == isChecked()) return;

        if(valueBean!=null) {
            // Animated changes run for 100 ms. A duration of 0 jumps straight to the end value.
            valueBean.animateTo(checked ? 1f : 0f, animate ? 100l : 0l);
        }
        super.setChecked(checked);
    }
}
