/*
 * Builds a footer bar whose optional timer label shows times pushed through
 * NotificationMessageCenter. The constructor reads the styled attributes. onFinishInflate adds the
 * timer view and subscribes for NotificationUpdateTime messages. handleNotification formats each
 * message into the label. Attach and detach keep the subscription tied to the window lifetime.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.ui.utils.PortTimeDisplayHelper;
import com.zenrino.whitelabelus.lib.R;

public class PortFooterPanelViewUS extends RelativeLayout implements NotificationMessageCenter.CommonHandlerInterface {

    private boolean isRegulationVisible;
    private boolean isTimerVisible;
    private Drawable leftDrawable;
    private AttributeSet attrs;
    private PokerAppConfig config;
    private TextView timeStampTextView;

    public PortFooterPanelViewUS(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults when an attribute is absent: regulation hidden, timer shown, no left drawable.
        // The typed array is recycled once its values are copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FooterPanelViewUS, 0, 0);
        isRegulationVisible = typedArray.getBoolean(R.styleable.FooterPanelViewUS_regulationVisible, false);
        isTimerVisible = typedArray.getBoolean(R.styleable.FooterPanelViewUS_timerVisible, true);
        leftDrawable = typedArray.getDrawable(R.styleable.FooterPanelViewUS_leftDrawableResource);
        this.attrs = attrs;
        typedArray.recycle();


        config = BaseApplicationController.instance().appContext().appConfig();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each registration is preceded by an unregister so that inflation and a later attach do
        // not register this view twice.
        if (isTimerVisible) {
            timeStampTextView = addTimerView();
            NotificationMessageCenter.unregister(NotificationUpdateTime.class, this);
            NotificationMessageCenter.register(NotificationUpdateTime.class, this);
        }

    }

    /**
     * The label starts GONE and only appears when the first time update arrives. Its layout params
     * are RelativeLayout params, because addView without params gives it this layout's default
     * params. It sits at the left edge, centred, with a generic_margin left inset.
     */
    private TextView addTimerView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10f);
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        addView(textView);

        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.addRule(ALIGN_PARENT_LEFT, 1);
        layoutParams.addRule(CENTER_IN_PARENT, 1);
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.generic_margin), 0, 0, 0);
        textView.setCompoundDrawablePadding(8);
        textView.setVisibility(GONE);
        return textView;
    }

    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface message) {
        // The timestamp view is null when the timer is disabled, so messages are ignored in that
        // case. The text colour is set to white on every update.
        if (isTimerVisible && timeStampTextView != null) {
            if ( timeStampTextView.getVisibility() == GONE ){
                timeStampTextView.setVisibility(VISIBLE);
            }
            PortTimeDisplayHelper.TimeUpdateMessage updateMessage = PortTimeDisplayHelper.handleTimeUpdate(message);
            timeStampTextView.setText(updateMessage.getTime());
            timeStampTextView.setTextColor(Color.WHITE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isTimerVisible) {
            NotificationMessageCenter.unregister(NotificationUpdateTime.class, this);
            NotificationMessageCenter.register(NotificationUpdateTime.class, this);
        }
    }

    /**
     * Unregisters on every detach, whether or not the timer is enabled.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NotificationMessageCenter.unregister(NotificationUpdateTime.class, this);
    }
}
