/*
 * Shrinks its text to fit the view and paints it with a two-colour linear gradient set from XML
 * attributes. Text and size changes raise mNeedsResize in the lazily built Params. onLayout then
 * passes the padded content area to AutoResizeTools.resizeText, which applies the fitted size
 * through superSetTextSize so that mTextSize keeps the unshrunk size. onDraw sets the paint's
 * shader for the chosen mode before the TextView draws.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrino.baseapp.lib.R;

public class AutoResizeGradientTextView extends AppCompatTextView implements AutoResizeTools.Item {
    private int startColor;
    private int endColor;
    /**
     * 0, the default, is a black outline under a vertical fill; 1 is a diagonal gradient and 2 a
     * vertical gradient.
     */
    private int gradientType;
    private AutoResizeTools.Params params;

    public AutoResizeGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoResizeGradientTextView);
        startColor = typedArray.getColor(R.styleable.AutoResizeGradientTextView_startColor, Color.WHITE);
        endColor = typedArray.getColor(R.styleable.AutoResizeGradientTextView_endColor, Color.DKGRAY);
        gradientType = typedArray.getInt(R.styleable.AutoResizeGradientTextView_gradientType, 0);
        typedArray.recycle();
        // set the text size initially
        getParams().mTextSize = this.getTextSize();
        // getTextSize is in pixels, so a 40px size gives a 20px floor for shrinking.
        getParams().mMinTextSize = getParams().mTextSize / 2;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // The real resize waits for onLayout. Restoring the cached size first means each new text
        // is fitted from full size, not from the last shrunk one.
        getParams().mNeedsResize = true;
        // restore the original text size
        resetTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            getParams().mNeedsResize = true;
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        getParams().mTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        getParams().mTextSize = getTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        getParams().mSpacingMult = mult;
        getParams().mSpacingAdd = add;
    }

    /**
     * Reset the text to the original size
     */
    public void resetTextSize() {
        // Skipped while mTextSize is 0, as when the superclass constructor sets text before the
        // size is cached. The restored size also becomes mMaxTextSize, the size resizeText starts
        // shrinking from.
        if (getParams().mTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getParams().mTextSize);
            getParams().mMaxTextSize = getParams().mTextSize;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || getParams().mNeedsResize) {
            // Compound padding is excluded, so a view 300px wide with 20px on each side leaves
            // 260px. Resizing before super.onLayout lets this pass use the fitted size.
            int widthLimit = (right - left) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom()
                    - getCompoundPaddingTop();
            AutoResizeTools.resizeText(widthLimit, heightLimit, this, getParams());
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Check the gradient type and apply the gradient to the text paint
        switch (gradientType) {
            case 0: // Stroke
                // Set the paint style to stroke
                getPaint().setStyle(Paint.Style.STROKE);
                // The outline is drawn here at 5px. After the fill shader is set, the super.onDraw
                // at the end draws the filled text over it.
                getPaint().setStrokeWidth(5);
                // Define the gradient colors for the stroke
                LinearGradient strokeGradient = new LinearGradient(0, 0, 0, getHeight(),
                        Color.BLACK, Color.BLACK, Shader.TileMode.CLAMP);
                getPaint().setShader(strokeGradient);
                super.onDraw(canvas);
                // Reset the paint style back to fill
                getPaint().setStyle(Paint.Style.FILL);
                // Define the gradient colors for the fill
                LinearGradient fillGradient = new LinearGradient(0, 0, 0, getHeight(),
                        startColor, endColor, Shader.TileMode.CLAMP);
                getPaint().setShader(fillGradient);
                break;
            case 1: // Diagonal
                // Define the gradient colors for diagonal gradient
                LinearGradient diagonalGradient = new LinearGradient(0, 0, getWidth(), getHeight(),
                        startColor, endColor, Shader.TileMode.CLAMP);
                getPaint().setShader(diagonalGradient);
                break;
            case 2: // Vertical
                // Define the gradient colors for vertical gradient
                LinearGradient verticalGradient = new LinearGradient(0, 0, 0, getHeight(),
                        startColor, endColor, Shader.TileMode.CLAMP);
                getPaint().setShader(verticalGradient);
                break;
        }
        // A gradientType other than 0, 1 or 2 keeps whatever shader the paint last had.
        super.onDraw(canvas); // Call the super method to draw the text
    }

    @Override
    public void setAutoSizeText(String text) {
        AutoResizeTools.setAutoSizeText(this, text);
    }

    @Override
    public void superSetTextSize(int unit, float size) {
        // Bypasses this class's setTextSize overrides, so applying a fitted size never overwrites
        // mTextSize.
        super.setTextSize(unit, size);
    }

    private AutoResizeTools.Params getParams() {
        // Built on first use because superclass constructor callbacks can run before this
        // constructor body.
        if (params == null) {
            params = new AutoResizeTools.Params();
        }
        return params;
    }
}
