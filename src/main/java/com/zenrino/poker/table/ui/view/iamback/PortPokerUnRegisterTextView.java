/*
 * Shows a reason line in an auto-resizing text view that is bound by id once inflation finishes.
 * setReasonText fails on the null field if it is called before that.
 */
package com.zenrino.poker.table.ui.view.iamback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.ui.view.AutoResizeTextView;

public class PortPokerUnRegisterTextView extends LinearLayout implements IPortPokerUnRegisterText {

    private AutoResizeTextView UnRegisterReason;
    
    public PortPokerUnRegisterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        UnRegisterReason = (AutoResizeTextView) findViewById(R.id.port_table_unRegister_reason);
    }

    public void setReasonText(String text){
        UnRegisterReason.setText(text);
    }

    public void makeVisible(){
        setVisibility(VISIBLE);
    }


    public void dismiss(){
        // INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift when
        // the reason is hidden.
        setVisibility(INVISIBLE);
    }

}
