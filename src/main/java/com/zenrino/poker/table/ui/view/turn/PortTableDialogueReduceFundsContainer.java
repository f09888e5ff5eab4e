/*
 * Binds the reduce-funds dialog's views and passes user input to a presenter that implements
 * ITableDialogReduceFundsView.Listener. onAttachedToView finds the views and wires the two buttons
 * and the seek bar, onPresenterAttached takes the listener, and onViewDestroyed clears both. User
 * seek-bar moves go to the listener as progress out of the bar's max. The presenter sends back
 * formatted text through the set methods and places the bar with setSeekBarPosition. Each set
 * method builds a sentence from string resources, the given amount and the con string, and
 * enlarges or bolds the amount with spans.
 */
package com.zenrino.poker.table.ui.view.turn;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogReduceFundsView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.view.AutoResizeTextView;

@DialogIdTag("PortIntialCashReduceFundsView")
public class PortTableDialogueReduceFundsContainer extends AppDialogContainer
        implements ITableDialogReduceFundsView, SeekBar.OnSeekBarChangeListener,View.OnClickListener {

    private TextView table_reduce_funds_to_balance_and_con;
    private Button reduceFunds_button;
    private ImageButton cancelBtn;
    private TextView table_your_current_balance_balance_and_conv;
    private TextView table_reduceing_balance_to_changer;
    private SeekBar table_buyin_reduce_funds_amount_seekbar;
    private TextView table_balance_cannot_reduce_condition;
    private TextView table_auto_rebuy_cannot_happen_condition;
    private TextView table_reduce_funds_header_text;
    private AutoResizeTextView table_reduce_funds_amount_value;
    private View table_reduce_funds_amount_indicator;

    @Override
    public void onPresenterAttached() {
        IDialogPresenter presenter = getPresenter();
        // A presenter that is not a Listener leaves listener null, and then clicks and seek moves
        // are ignored.
        if ((presenter instanceof ITableDialogReduceFundsView.Listener)) {
            this.listener = ((ITableDialogReduceFundsView.Listener) presenter);
        }
    }

    @Override
    protected void onViewDestroyed() {
        table_reduce_funds_to_balance_and_con = null;
        reduceFunds_button = null;
        cancelBtn = null;
        table_your_current_balance_balance_and_conv = null;
        table_reduceing_balance_to_changer = null;
        table_buyin_reduce_funds_amount_seekbar = null;
        table_balance_cannot_reduce_condition = null;
        table_auto_rebuy_cannot_happen_condition = null;
        table_reduce_funds_header_text = null;
        table_reduce_funds_amount_indicator = null;
        table_reduce_funds_amount_value = null;

        // With the listener gone, later onClick and onProgressChanged calls return early.
        listener = null;
    }

    @Override
    protected void onAttachedToView(View view) {
        table_reduce_funds_to_balance_and_con = (TextView) view.findViewById(R.id.table_reduce_funds_to_balance_and_con);
        reduceFunds_button = (Button) view.findViewById(R.id.table_reduce_funds_now_btn);
        cancelBtn =  (ImageButton) view.findViewById(R.id.table_reduce_funds_cancel_btn);
        table_your_current_balance_balance_and_conv = (TextView) view.findViewById(R.id.table_your_current_balance_balance_and_conv);
        table_reduceing_balance_to_changer = (TextView) view.findViewById(R.id.table_reduceing_balance_to_changer);
        table_buyin_reduce_funds_amount_seekbar = (SeekBar) view.findViewById(R.id.table_buyin_reduce_funds_amount_seekbar);
        table_balance_cannot_reduce_condition = (TextView) view.findViewById(R.id.table_balance_cannot_reduce_condition);
        table_auto_rebuy_cannot_happen_condition = (TextView) view.findViewById(R.id.auto_rebuy_cannot_happen_text_view);
        table_reduce_funds_header_text = (TextView) view.findViewById(R.id.table_reduce_funds_header_text);
        table_reduce_funds_amount_value = (AutoResizeTextView) view.findViewById(R.id.table_reduce_funds_amount_value);
        table_reduce_funds_amount_indicator = view.findViewById(R.id.table_reduce_funds_amount_indicator);
        table_reduce_funds_header_text.setText(ResourcesManager.getString(RR_basepokerapp.string.reduce_funds));
        this.reduceFunds_button.setOnClickListener(this);
        this.cancelBtn.setOnClickListener(this);
        table_buyin_reduce_funds_amount_seekbar.setOnSeekBarChangeListener(this);

    }

    /**
     * Set only in onPresenterAttached. It is null before that and after onViewDestroyed.
     */
    ITableDialogReduceFundsView.Listener listener;
    @Override
    public void onClick(View v) {

        if (listener == null)
            return;

        // Views are matched by identity. Only these two buttons have this click listener.
        if (v == reduceFunds_button) {
            listener.onReduceFundsResult(this);

        }

        if (v == cancelBtn) {
            listener.onReduceFundsCanceled(this);

        }

    }

    @Override
    public void setMultiCurrency(boolean isMultiCurrency)
    {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Only user drags are forwarded. setProgress from setSeekBarPosition reports fromUser
        // false, so moves made by the presenter are not echoed back to it.
        if(fromUser){
            if (listener == null)
                return ;
            updateIndicatorPosition();
            // The max is sent with the progress so the presenter can scale it. For example,
            // progress 30 of max 100 is 30%.
            listener.onReduceFundsSeekChanged(this,progress,seekBar.getMax());

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }

    private void updateIndicatorPosition() {
        // post defers the read to a later pass of the UI thread, so the thumb bounds and indicator
        // width are not read in the middle of the change.
        table_buyin_reduce_funds_amount_seekbar.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = table_buyin_reduce_funds_amount_seekbar.getThumb().getBounds();
                // Adds the seek bar's left edge, the thumb center and half the left padding. For
                // example, left 100, thumb center 50 and padding 20 give 160.
                int centerX = table_buyin_reduce_funds_amount_seekbar.getLeft() + rect.centerX()+table_buyin_reduce_funds_amount_seekbar.getPaddingLeft()/2;
                // Subtracting half the indicator's width centers it on that point, so a 40 px
                // indicator at 160 is placed at x 140.
                table_reduce_funds_amount_indicator.setX(centerX - table_reduce_funds_amount_indicator.getWidth() / 2);
            }
        });
    }

    @Override
    public void setReduceFundsAmount(String min, String con) {

        String  p1= ResourcesManager.getString(RR_basepokerapp.string.reduce_funds_you_can_reduce_balance);
        String  p2= " "+min;
        String  p3 = " "+ResourcesManager.getString(RR_basepokerapp.string.common_antes);
        // The text is p1, a space and min, a space and the antes word, then con with no space. If
        // p1 is 20 chars and min is "500", the amount covers chars 20 to 24.
        String p4 = p1+p2+ p3 + con;
        SpannableString ss = new SpannableString(p4);

        // Enlarges from the end of p1 up to the start of con, covering the amount and the antes
        // word.
        ss.setSpan(new RelativeSizeSpan(1.2f), p1.length(),
                (p1+p2+p3).length(), 1);
        // Bold ends at total length minus con's length, the same point as the enlarged range, so
        // con stays plain.
        ss.setSpan(new StyleSpan(Typeface.BOLD), p1.length(),
                (p4).length()-con.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        table_reduce_funds_to_balance_and_con.setText(ss);

        String  p5= ResourcesManager.getString(RR_basepokerapp.string.reduce_funds_balance_cannot_be);
        String  p7 = p5+p2+p3 +con;
        SpannableString ss2 = new SpannableString(p7);
        // Only the amount is bold in this sentence, and nothing is enlarged.
        ss2.setSpan(new StyleSpan(Typeface.BOLD), p5.length(),(p5+p2).length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        table_balance_cannot_reduce_condition.setText(ss2);
        table_auto_rebuy_cannot_happen_condition.setText(ResourcesManager.getString(RR_basepokerapp.string.reduce_funds_rebuy_cannot_happen));
    }

    @Override
    public void setCurrentBalance(String max, String con) {
        String  p1= ResourcesManager.getString(RR_basepokerapp.string.reduce_funds_your_current_balance);
        String  p2= " "+max;
        String  p3 = " "+ResourcesManager.getString(RR_basepokerapp.string.common_antes);
        String p4 = p1+ p2 + p3 + con;
        SpannableString ss = new SpannableString(p4);
        // Here only the amount is enlarged, while the bold runs on through the antes word. con
        // stays plain in both cases.
        ss.setSpan(new RelativeSizeSpan(1.2f), p1.length(),
                (p1 + p2 ).length(), 1);
        ss.setSpan(new StyleSpan(Typeface.BOLD), p1.length(),
                (p1+p2+p3).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        table_your_current_balance_balance_and_conv.setText(ss);
        // The reduce button's label is set here, so it stays empty until the presenter sends a
        // balance.
        reduceFunds_button.setText(ResourcesManager.getString(RR_basepokerapp.string.reduce_now_reduce_funds_button_text));
    }

    @Override
    public void setCurrentBalanceConv(String max, String con)
    {
        String  p1= ResourcesManager.getString(RR_basepokerapp.string.reduce_funds_currently_reducing_balance_to);
        // Unlike the other two sentences, no space goes before the amount, so any separator must
        // come from the resource text.
        String  p2= max;
        String  p3 = " "+ResourcesManager.getString(RR_basepokerapp.string.common_antes);
        String p4 = p1+p2+ p3 + con;
        SpannableString ss = new SpannableString(p4);

        ss.setSpan(new RelativeSizeSpan(1.2f), p1.length(),
                (p1+p2).length(), 1);
        ss.setSpan(new StyleSpan(Typeface.BOLD), p1.length(),
                (p4).length()-con.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        table_reduceing_balance_to_changer.setText(ss);
        // The big amount label shows the amount and the antes word on two lines, without con.
        String res = max +"\n"+ResourcesManager.getString(RR_basepokerapp.string.common_antes);
        table_reduce_funds_amount_value.setAutoSizeText(res);

    }

    @Override
    public void setReduceFundsConv(String conv)
    {

    }

    @Override
    public void setSeekBarPosition(int progress, int total) {
        // Scales presenter progress to the bar's range, multiplying first to keep precision. With
        // max 100, progress 3 of total 12 gives 300 / 12 = 25. Integer division truncates, and a
        // total of zero throws ArithmeticException.
        int progressPx = (table_buyin_reduce_funds_amount_seekbar.getMax() * progress / total);
        table_buyin_reduce_funds_amount_seekbar.setProgress(progressPx);
        // The indicator must be moved here because this setProgress skips the fromUser branch that
        // would otherwise move it.
        updateIndicatorPosition();
    }

    @Override
    public void disableReduceFunds(boolean shouldDisable) {
        // The button's enabled state is the inverse of shouldDisable.
        if (shouldDisable){
            reduceFunds_button.setEnabled(false);
        }else {
            reduceFunds_button.setEnabled(true);

        }
    }
}
