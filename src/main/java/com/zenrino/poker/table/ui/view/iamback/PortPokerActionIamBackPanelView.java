package com.zenrino.poker.table.ui.view.iamback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.IPokerActionIamBackPanelView;
import com.zenrino.ui.view.AutoResizeTextView;

import java.util.Locale;

public class PortPokerActionIamBackPanelView extends FrameLayout implements IPokerActionIamBackPanelView, View.OnClickListener{
    private IPokerActionIamBackPanelView.Listener listener;

    private ImageView iamBackButton;
    private AutoResizeTextView iamBackTxt;

    
    public PortPokerActionIamBackPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview the children are not bound, so the fields stay null there.
        if (isInEditMode()) {
            return;
        }
        
        iamBackButton = (ImageView)findViewById(R.id.ptm_table_iamback_btn);
        iamBackButton.setBackgroundResource(R.drawable.ptm_iam_back);
        iamBackTxt = (AutoResizeTextView)findViewById(R.id.ptm_table_iamback_txt);

        iamBackButton.setOnClickListener(this);
    }

    // == View.OnClickListener =========================================================================================
    @Override
    public void onClick(View v) {
        // A click before setListener has been called is dropped.
        if (listener!= null) {
            listener.onIamBackClick(this);
        }
    }

    // == Impl =========================================================================================================
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setButtonEnabled(boolean isEnabled){
        iamBackButton.setEnabled(isEnabled);
    }

    public void setButtonTitle(String title){
        // Upper-cases the title using the device's default locale; a null title throws.
        iamBackTxt.setAutoSizeText(title.toUpperCase(Locale.getDefault()));
    }
    @Override
    public void isUnregisterAction(boolean isRegister) {
        if(!isRegister){
            iamBackButton.setBackgroundResource(R.drawable.ptm_iam_back);
            iamBackTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_table_action_i_am_back_text_color));
        }else{
            iamBackButton.setBackgroundResource(R.drawable.ptm_unregister);
            iamBackTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_table_action_unregister_text_color));
        }
    }

    public void makeVisible(){
        setVisibility(VISIBLE);
    }

    @Override
    public void setReasonText(String s, boolean fading) {

    }

    public void dismiss(){
        // GONE frees the panel's layout space, unlike PortPokerUnRegisterTextView.dismiss, which
        // hides with INVISIBLE.
        setVisibility(GONE);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
