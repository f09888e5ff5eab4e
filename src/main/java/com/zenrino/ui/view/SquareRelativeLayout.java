/*
 * A percent-based relative layout that is measured as a square whose side follows the width
 * constraint from its parent.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.percentlayout.widget.PercentRelativeLayout;

public class SquareRelativeLayout extends PercentRelativeLayout {
	

	public SquareRelativeLayout(Context context) {
		super(context);
	}
	
	public SquareRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * The parent's height constraint is ignored. For example, an exact 300px width spec yields a
	 * 300px-tall layout.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// width spec is used for both dimensions to keep the layout square
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
