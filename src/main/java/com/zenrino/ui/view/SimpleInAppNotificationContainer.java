/*
 * Shows an in-app notification's title and message and forwards close-button taps to the presenter
 * supplied by the base container. onFinishInflate looks up the title, message and close views, so
 * setup only works after inflation. The close button disables itself once tapped.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.inapppush.InAppNotificationViewContainer;
import com.zenrino.ui.view.inappnotification.SimpleInAppNotificationPresenter;

public class SimpleInAppNotificationContainer extends InAppNotificationViewContainer
	implements SimpleInAppNotificationPresenter.Container, View.OnClickListener {
	
	public SimpleInAppNotificationContainer(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void setup(String title, String message) {
		inAppTitle.setText(title);
		inAppMessage.setText(message);
	}
	
	protected ImageButton inAppCloseButton;
	private TextView inAppTitle;
	private TextView inAppMessage;
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// In the layout editor the lookups are skipped and the three view fields stay null.
		if (isInEditMode()) return;
		
		inAppTitle = (TextView) findViewById(R.id.inapp_notification_title);
		// The title gets a scrolling movement method, so title text longer than the view can be
		// scrolled.
		inAppTitle.setMovementMethod(new ScrollingMovementMethod());
		inAppMessage = (TextView) findViewById(R.id.inapp_notification_message);
		inAppCloseButton = (ImageButton) findViewById(R.id.inapp_notification_close);
		inAppCloseButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// With no presenter the tap only disables the button. Disabling it afterwards stops
		// further taps from calling closeButtonPressed again.
		SimpleInAppNotificationPresenter presenter = (SimpleInAppNotificationPresenter)getPresenter();
		if(presenter != null) presenter.closeButtonPressed();
		inAppCloseButton.setEnabled(false);
	}
	
}
