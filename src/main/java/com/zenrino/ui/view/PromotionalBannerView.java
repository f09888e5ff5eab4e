/*
 * Promotional banner layout that looks up its child views once inflation finishes, fills in the
 * fixed texts and forwards close and play-now taps to an optional listener. Views are found first,
 * then texts are set, then click handlers are attached, because the last two steps use the fields
 * found in the first. Closing always hides the banner itself. Play now leaves visibility to the
 * listener.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PromotionalBannerView extends ConstraintLayout {

    /**
     * Callbacks for the two buttons. Both fire on the UI thread from click handlers.
     */
    public interface  PromotionalBannerListener {
        void onCloseClick();

        void onPlayNowClick();
    }

    private TextView titleTV;
    private View closeIV;
    private ImageView mainBannerIV;
    private TextView headerTV;
    private TextView messageTV;
    private Button playNowButton;
    private TextView termAndConitionsTV;

    /**
     * May be null. Taps still work without it, and close still hides the banner.
     */
    private PromotionalBannerListener promotionalBannerListener;

    public PromotionalBannerView(Context context) {
        super(context);
    }

    public PromotionalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromotionalBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPromotionalBannerListener(PromotionalBannerListener promotionalBannerListener) {
        this.promotionalBannerListener = promotionalBannerListener;
    }

    /**
     * Every id looked up in initViews must exist in the inflated layout. If one is missing,
     * findViewById returns null and setUpViews or setupListeners throws.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initViews();
        setUpViews();
        setupListeners();
    }



    private void setUpViews() {
        playNowButton.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_now));
        // The title comes straight from the app name resource. The other two texts go through
        // ResourcesManager lookups by RR_basepokerapp keys.
        titleTV.setText(R.string.app_name);
        termAndConitionsTV.setText(ResourcesManager.getString(RR_basepokerapp.string.promotional_banner_terms_and_conditions_apply));
    }

    private void initViews() {
        titleTV = findViewById(R.id.promotional_banner_view_title_tv);
        closeIV = findViewById(R.id.promotional_banner_view_close_iv);
        mainBannerIV = findViewById(R.id.promotional_banner_view_main_iv);
        headerTV = findViewById(R.id.promotional_banner_view_header_tv);
        messageTV = findViewById(R.id.promotional_banner_view_msg_tv);
        playNowButton = findViewById(R.id.promotional_banner_view_play_now_button);
        termAndConitionsTV = findViewById(R.id.promotional_banner_view_t_and_c_msg_tv);
    }

    private void setupListeners() {
        closeIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is hidden before the callback runs, so the listener sees it already
                // GONE, and it hides even when no listener is set.
                setVisibility(View.GONE);
                if(promotionalBannerListener != null){
                    promotionalBannerListener.onCloseClick();
                }
            }
        });

        playNowButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike close, this leaves the banner visible.
                if(promotionalBannerListener != null){
                    promotionalBannerListener.onPlayNowClick();
                }
            }
        });
    }
}
