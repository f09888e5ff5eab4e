/*
 * Shows a content view in a PopupWindow placed relative to a parent view, and can dismiss it after
 * a delay. Instances come only from the factory methods with a duration in milliseconds; a
 * negative value such as DURATION_FOREVER sets no timer. Each show variant dismisses the current
 * popup, restarts the timer and builds a fresh PopupWindow around the content view. onDismiss
 * cancels the timer whenever the popup closes. The relation-based show places content by wrapping
 * it in a padded frame, which its next call unwraps again.
 */
package com.zenrino.ui.view;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zenrino.utils.TimerUtils;

public class ToasterPopupWindow implements PopupWindow.OnDismissListener {
	
	public static final int DURATION_FOREVER = -1;
	
	public static final int DURATION_SHORT = 1000;
	
	public static final int DURATION_LONG = 2500;
	
	protected int displayDuration = DURATION_FOREVER;

	private PopupWindow popup;

	/**
	 * The pending auto-dismiss. It is replaced on each show and set to null once cancelled.
	 */
	private transient TimerUtils.Cancelable timer;

	private View contentView;

	/**
	 * The padded frame from the relation-based show. It is kept so the next such call can take the
	 * original content back out of it.
	 */
	private FrameLayout paddingWrapper;
	
	private ToasterPopupWindow() {
	}
	
	public void setContentView(View view) {
		contentView = view;
	}
	
	public View getContentView() {
		return contentView;
	}
	
	public static ToasterPopupWindow createToasterWindow(int displayDuration) {
		return new ToasterPopupWindow(displayDuration);
	}
	
	public static ToasterPopupWindow createToasterWindow() {
		return new ToasterPopupWindow(DURATION_FOREVER);
	}
	
	private ToasterPopupWindow(int duration) {
		this.displayDuration = duration;
	}
	
	public void dismiss() {
		if (popup != null) {
			popup.dismiss();
		}
	}
	
	/**
	 * For vertical gravity, relation 1 places the popup outside the parent. For horizontal
	 * gravity, relation 0 does. Other values align the popup with the parent's own edges.
	 */
	public void show(View parent, int relation, int gravity) {
		
		Rect parentRect = new Rect();
		parent.getGlobalVisibleRect(parentRect);
		
		View root = parent.getRootView();
		Rect rootRect = new Rect();
		root.getGlobalVisibleRect(rootRect);

		// calculate applied gravity, offsets and paddings
		int xOff = 0;
		int yOff = 0;
		int verticalGravity;
		int appliedGravity;
		
		int padding_left = 0;
		int padding_right = 0;
		int padding_top = 0;
		int padding_bottom = 0;

		// vertical placement: relation 1 puts the popup outside the parent
		int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
		if (vertical == Gravity.TOP) {
			verticalGravity = Gravity.TOP;
			// Top padding equal to a global y pushes the content down to that line. For example,
			// with relation 1 and the parent's bottom at 300, the content starts 300px down, just
			// below the parent.
			padding_top = (relation == 1) ? parentRect.bottom : parentRect.top;
		} else if (vertical == Gravity.BOTTOM) {
			verticalGravity = Gravity.BOTTOM;
			// Bottom padding is measured up from the root's bottom edge. Relation 1 uses the
			// parent's top, so the content ends just above the parent.
			padding_bottom = (relation == 1) ? rootRect.bottom - parentRect.top : rootRect.bottom - parentRect.bottom;
		} else {
			verticalGravity = Gravity.CENTER_VERTICAL;
			// Centered placement uses an offset from the root's center instead of padding. A
			// parent spanning 100–300 in a root spanning 0–1000 gives 200 - 500 = -300.
			yOff = (parentRect.top + parentRect.bottom)/2 - (rootRect.top + rootRect.bottom)/2;
		}
		
		// horizontal placement: relation 0 puts the popup outside the parent
		int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		if (horizontal == Gravity.LEFT) {
			appliedGravity = verticalGravity | Gravity.LEFT;
			padding_left = (relation == 0) ? parentRect.right : parentRect.left;
		} else if (horizontal == Gravity.RIGHT) {
			appliedGravity = verticalGravity | Gravity.RIGHT;
			padding_right = (relation == 0) ? rootRect.right - parentRect.left : rootRect.right - parentRect.right;
		} else {
			appliedGravity = verticalGravity | Gravity.CENTER_HORIZONTAL;
			xOff = (parentRect.left + parentRect.right)/2 - (rootRect.left + rootRect.right)/2;
		}
		
		// The content is taken out of the old frame first, because a view can be added to the new
		// frame only once it has no parent.
		dismiss();
		if (paddingWrapper != null && getContentView() == paddingWrapper) {
			View inner = paddingWrapper.getChildAt(0);
			paddingWrapper.removeView(inner);
			setContentView(inner);
		}
		paddingWrapper = null;
		
		// A frame is built only when some padding is non-zero. Centering on both axes shows the
		// bare content view.
		if (padding_left != 0 || padding_right != 0 || padding_top != 0 || padding_bottom != 0) {
			FrameLayout paddingFrame = new FrameLayout(parent.getContext());
			paddingFrame.setClickable(false);
			paddingFrame.setLayoutParams(
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			paddingFrame.addView(getContentView());
			paddingFrame.setPadding(padding_left, padding_top, padding_right, padding_bottom);
			// The frame also covers the padded area, so any touch on it, including the padding,
			// dismisses the popup and consumes the event.
			paddingFrame.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					dismiss();
					return true;
				}
			});
			
			paddingWrapper = paddingFrame;
			setContentView(paddingFrame);
		}
		
		
		setupTimer();
		// The timer starts before the popup is built. When it fires, dismiss acts on whatever
		// popup is current then.
		popup = initializePopup(getContentView());
		popup.showAtLocation(parent, appliedGravity, xOff, yOff);
		
	}
	
	/**
	 * Gravity and offsets go straight to showAtLocation, with no padding computed.
	 */
	public void show(View parent, int gravity, int xOff, int yOff) {
		dismiss();
		setupTimer();
		popup = initializePopup(getContentView());
		popup.showAtLocation(parent, gravity, xOff, yOff);
	}
	
	public void showAsDropDown(View parent, int gravity, int xOff, int yOff) {
		dismiss();
		setupTimer();
		popup = initializePopup(getContentView());
		popup.showAsDropDown(parent, xOff, yOff, gravity);
	}

	private PopupWindow initializePopup(View content) {
		PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
		        ViewGroup.LayoutParams.WRAP_CONTENT);

		// Every dismissal, from the timer, an outside touch or an explicit call, reaches
		// onDismiss.
		popup.setOnDismissListener(this);
		popup.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setOutsideTouchable(true);

		popup.setAnimationStyle(android.R.style.Animation_Dialog);
		// A non-null background together with outside touchability lets touches outside the popup
		// dismiss it.
		popup.setBackgroundDrawable(new BitmapDrawable());
		return popup;
	}

	private void setupTimer() {
		cancelTimer();
		// Negative durations, such as DURATION_FOREVER, leave the popup showing until something
		// dismisses it.
		if (displayDuration < 0) return; // infinite

		timer = TimerUtils.delayMS(displayDuration, new TimerUtils.Callback() {
			@Override
			public void onTimer(TimerUtils.Cancelable cancelable) {
				ToasterPopupWindow.this.dismiss();
			}
		});
	}

	private void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onDismiss() {
		// Cancelling here keeps a pending timer from outliving the popup it was set for.
		cancelTimer();
	}
}
