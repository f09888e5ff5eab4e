/*
 * Fills the portrait top panel with a balance readout, a deposit button, an optional FX conversion
 * link, and a title that shares space with the logo. onFinishInflate binds the views and wires the
 * clicks. The ITopPanelBalanceContainer methods then drive visibility and the balance text. The
 * deposit button and the balance area both resolve the deposit URL. If that URL asks for an
 * external browser, they open it there; otherwise they report BALANCE_BUTTON to the inherited
 * listener.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PortTopPanelBalanceView extends PortTopPanelView implements ITopPanelBalanceContainer {

    private AppCompatButton depositButton;

    private TextView balanceValueTV;
    private TextView balanceLabelTV;
    private View balanceClickView;
    private AppCompatImageView logoIV;
    private ImageView topIcon;
    private TextView title;
    /**
     * The config key that is resolved into the deposit URL on each click.
     */
    private final String DEPOSIT_KEY = "portal:deposit-url-new";
    /**
     * When the resolved URL contains this marker, it is opened outside the app rather than passed
     * to the listener.
     */
    public static final String EXTERNAL_BROWSER_PARAM = "externalbrowser=true";
    private TextView fxTV;


    public PortTopPanelBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        depositButton = (AppCompatButton) findViewById(R.id.deposit_btn);

        balanceValueTV = (TextView) findViewById(R.id.ptm_top_panel_balance_value);
        balanceLabelTV = (TextView) findViewById(R.id.ptm_top_panel_balance_label);
        balanceClickView = findViewById(R.id.ptm_top_panel_balance_click_view);
        logoIV = (AppCompatImageView) findViewById(R.id.ptm_top_panel_balance_logo_iv);
        fxTV = (TextView) findViewById(R.id.fxTV);

        // Example: a common_balance string of Balance gives the label Balance >.
        balanceLabelTV.setText(String.format("%s >", ResourcesManager.getString(RR_basepokerapp.string.common_balance)));
        depositButton.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn));

        depositButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is checked before the URL is resolved, so with no listener a tap
                // neither opens a browser nor reports anything.
                if(listener != null){
                    final String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), DEPOSIT_KEY);
                    final boolean openPlatformUrl = url.contains(EXTERNAL_BROWSER_PARAM);
                    if (openPlatformUrl){
                        NativeUtilityFactory.instance().openExternalUrl(url);
                    } else {
                        listener.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.BALANCE_BUTTON);
                    }
                }
            }
        });


        // This is the same handling as the deposit button, so tapping the balance area acts as a
        // deposit entry point.
        balanceClickView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(listener != null) {
                    final String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), DEPOSIT_KEY);
                    final boolean openPlatformUrl = url.contains(EXTERNAL_BROWSER_PARAM);
                    if (openPlatformUrl){
                        NativeUtilityFactory.instance().openExternalUrl(url);
                    } else {
                        listener.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.BALANCE_BUTTON);
                    }
                }
            }
        });

        // The FX view is optional in the layout. Its tap only reaches listeners that implement
        // IPortTopPanelEventListener.
        if (fxTV != null) {
            fxTV.setText(ResourcesManager.getString(RR_basepokerapp.string.fx_conversion_text));
            fxTV.setOnClickListener(v -> {
                if (listener instanceof IPortTopPanelEventListener) {
                    ((IPortTopPanelEventListener) listener).onFxConversionButtonClicked();
                }
            });
        }

        // In the layout editor, topIcon and title stay null, which the null checks in
        // showTopPanelLogo allow for.
        if (isInEditMode()) return;

        topIcon = (ImageView) findViewById(R.id.top_icon);
        title = (TextView) findViewById(R.id.title);
        // The title is hidden whenever the top icon is visible. A visible logo image also hides
        // it.
        title.setVisibility(topIcon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        if(logoIV != null && logoIV.getVisibility() == View.VISIBLE) {
            title.setVisibility(logoIV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        }

    }

    @Override
    public void showTopPanelLogo(boolean isShow) {
        if (topIcon != null) {
            topIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (title != null){
            title.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * This relies on onFinishInflate having bound the button.
     */
    @Override
    public void showDepositButton(boolean isShow) {
        if(isShow) {
            depositButton.setVisibility(View.VISIBLE);
        } else {
            depositButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void shouldHideButtonView(boolean shouldHide) {
        //noop
    }

    /**
     * Only the top-left balance string is shown; the other arguments are not used here.
     */
    @Override
    public void updateBalance(String topLeftAccBalance, String accountBalance, PokerGameMoneyType activeMoneyType) {
        balanceValueTV.setText(topLeftAccBalance);
    }

    @Override
    public void onResumeContainer() {
        //noop
    }

    /**
     * The tap area, label and value are shown or hidden together, so the balance never appears
     * without its label.
     */
    @Override
    public void showBalanceButtonView(boolean isShow) {
        balanceClickView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        balanceLabelTV.setVisibility(isShow ? View.VISIBLE : View.GONE);
        balanceValueTV.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setSpinsType(SpinsType spinsType) {
        //noop
    }

    /**
     * Uses INVISIBLE rather than GONE, so the link keeps its space in the layout when hidden.
     */
    @Override
    public void showFxConversionButton(boolean show) {
        if (fxTV != null) {
            fxTV.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
