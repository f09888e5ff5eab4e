package com.zenrino.ui.CustomRadioButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A radio button made of its own layout. A subclass inflates its layout and styleable through the
 * constructor, then binds its views, applies its attributes and fills its views; it shows the
 * checked state in setChecked and setUnChecked.
 */
public abstract class BaseCustomRadioButton extends FrameLayout {

    /**
     * Told when a button becomes checked through setChecked(true), so its group can uncheck the
     * previous one.
     */
    public interface CustomeRadioButtonListener {
        void onChecked(BaseCustomRadioButton baseCustomRadioButton);
    }

    /**
     * The button's attributes, readable in initAttributes only; recycled afterwards.
     */
    protected TypedArray typedArray;

    private CustomeRadioButtonListener customeRadioButtonListener;

    public BaseCustomRadioButton(Context context, int layoutResId, int[] styleable) {
        this(context, null, 0, layoutResId, styleable);
    }

    public BaseCustomRadioButton(Context context, AttributeSet attrs, int layoutResId, int[] styleable) {
        this(context, attrs, 0, layoutResId, styleable);
    }

    public BaseCustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int layoutResId, int[] styleable) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(layoutResId, this, true);
        typedArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        try {
            bindViews();
            initAttributes();
            populateViews();
        } finally {
            typedArray.recycle();
            typedArray = null;
        }
    }

    protected boolean typedArrayHasValue(int index) {
        return typedArray != null && typedArray.hasValue(index);
    }

    public void setCustomeRadioButtonListener(CustomeRadioButtonListener customeRadioButtonListener) {
        this.customeRadioButtonListener = customeRadioButtonListener;
    }

    public void setChecked(boolean checked) {
        if (checked) {
            setChecked();
            if (customeRadioButtonListener != null) {
                customeRadioButtonListener.onChecked(this);
            }
        } else {
            setUnChecked();
        }
    }

    protected abstract void bindViews();

    protected abstract void initAttributes();

    protected abstract void populateViews();

    protected abstract void setChecked();

    protected abstract void setUnChecked();
}
