package com.zenrino.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrino.baseapp.lib.R;

/**
 * Text view whose text is painted with a vertical gradient from startColor to endColor.
 */
public class GradientTextView extends AppCompatTextView {
    private final int startColor;
    private final int endColor;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, Color.WHITE);
        endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, Color.DKGRAY);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getPaint().setShader(new LinearGradient(0, 0, 0, h, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
