/*
 * Shows a message dialog with a header, a body and either a single OK button or a yes/no pair,
 * plus an optional check box and condition text, and reports the user's choice to its presenter.
 * When the presenter is attached it is kept as the listener if it implements Listener. After the
 * layout is attached, the views are looked up and click handlers are set, and then the presenter
 * is called back so it can fill the dialog through setup or setupWithCharSequence. Button clicks,
 * cancel and the back key each send one result to the listener, together with the check box state.
 * View references are dropped when the view is destroyed.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;

import java.text.Normalizer;
import java.util.Map;

/**
 * Kept equal to BaseAppDialogIds.BasicMessagePopup.
 */
@DialogIdTag(value = "BasicMessagePopup")
public class BasicMessagePopupContainer extends AppDialogContainer implements IBasicMessagePopupContainer, View.OnClickListener {

    protected TextView dialogHeader;
    protected TextView dialogBodyText;
    private Button okButton;
    private Button yesButton;
    protected Button noButton;
    protected CheckBox checkBox;

    private boolean isSessionLimit;

    protected Listener listener;
    protected TextView conditionBodyText;

    /**
     * Without a presenter that implements Listener, the listener stays null and every result
     * handler below returns without doing anything.
     */
    @Override
    public void onPresenterAttached() {
        IDialogPresenter presenter = getPresenter();
        if (presenter instanceof Listener) {
            listener = (Listener) presenter;
        }
    }

    @Override
    protected void onViewDestroyed() {
        dialogHeader = null;
        dialogBodyText = null;
        okButton = null;
        yesButton = null;
        noButton = null;
        conditionBodyText = null;
    }

    @Override
    protected void onAttachedToView(View view) {
        dialogHeader = (TextView) view.findViewById(R.id.dialog_header_text);
        dialogBodyText = (TextView) view.findViewById(R.id.dialog_body_text);
        okButton = (Button) view.findViewById(R.id.dialog_ok_button);
        okButton.setOnClickListener(this);
        yesButton = (Button) view.findViewById(R.id.dialog_yes_button);
        yesButton.setOnClickListener(this);
        noButton = (Button) view.findViewById(R.id.dialog_no_button);
        noButton.setOnClickListener(this);
        checkBox = (CheckBox) view.findViewById(R.id.dialog_check_box);
        conditionBodyText = (TextView) view.findViewById(R.id.dialog_condition_text);
        // The presenter is only notified after every view is bound, because setup writes to these
        // fields straight away.
        if (null != getPresenter()) {
            getPresenter().onAttachedToView(this);
        }
    }

    @Override
    public void setup(String header, String body, String okBtnTitle, String yesBtnTitle, String noBtnTitle,
                      String checkBoxTitle, boolean dismissOnBackpress, boolean sessionLimitReached,
                      String conditionText, Map<String, String> condition, boolean isNoLockPopup,
                      boolean isBodyTextAlignedToTheStart, String rgLabelSpan) {

        if (null == header) {
            header = ResourcesManager.getString(RR_basepokerapp.string._app_name);
        }

        // Only the deal submission confirmation header is bold; every other header is set back to
        // normal, because the same view may be reused.
        if (header != null && header.equals(ResourcesManager.getString(RR_basepokerapp.string.dm_Deal_submission_confirmation))) {
            dialogHeader.setTypeface(null, Typeface.BOLD);
        } else {
            dialogHeader.setTypeface(null, Typeface.NORMAL);
        }
        dialogHeader.setText(header);


        // Body and label are both normalized to NFD so that an accented character written as one
        // code point and one written as a base letter plus an accent still match in the contains
        // check below.
        if (null != body){
            body = Normalizer.normalize(body, Normalizer.Form.NFD);
        }
        if (null != rgLabelSpan){
            rgLabelSpan = Normalizer.normalize(rgLabelSpan, Normalizer.Form.NFD);
        }
        if (isBodyTextAlignedToTheStart){
            dialogBodyText.setGravity(Gravity.START);
        }

        // A label span turns on HTML parsing of the body; without one, the body is set as plain
        // text and any tags stay visible.
        if (rgLabelSpan != null && body != null){
            Spanned htmlContent =  HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV |
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE);

            // Checking contains first keeps indexOf from returning -1. For example, the body "Play
            // <b>safe</b>" parses to "Play safe", and the label "safe" is found at index 5, so
            // characters 5 to 9 are drawn at 1.2 times the size.
            if (htmlContent.toString().contains(rgLabelSpan)){
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(htmlContent);
                spannableStringBuilder.setSpan(
                        new RelativeSizeSpan(1.2f),
                        spannableStringBuilder.toString().indexOf(rgLabelSpan),
                        spannableStringBuilder.toString().indexOf(rgLabelSpan) + rgLabelSpan.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                dialogBodyText.setText(spannableStringBuilder);
            }else {
                // The label is not in the parsed text, so the parsed body is shown without enlargement.
                dialogBodyText.setText(htmlContent);
            }
        }else{
            dialogBodyText.setText(body);
        }

        // A non-null OK title chooses single-button mode, which can be cancelled; otherwise the
        // yes/no mode cannot be cancelled, so the user has to press a button. The OK button can
        // only be pressed when isNoLockPopup is true.
        if (okBtnTitle != null) {
            okButton.setText(okBtnTitle);
            okButton.setEnabled(isNoLockPopup);
            okButton.setVisibility(View.VISIBLE);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            setCancelable(true);
        } else {
            okButton.setVisibility(View.GONE);
            yesButton.setText(yesBtnTitle);
            yesButton.setVisibility(View.VISIBLE);

            noButton.setText(noBtnTitle);
            // A null or empty no-button title leaves only the yes button showing.
            if (TextUtils.isEmpty(noBtnTitle)) {
                noButton.setVisibility(View.GONE);
            } else {
                noButton.setVisibility(View.VISIBLE);
            }
            setCancelable(false);
        }

        if (null != checkBoxTitle) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(checkBoxTitle);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // The condition view is optional in the layout, so findViewById may have returned null.
        if (conditionBodyText != null) {
            if (conditionText != null && !conditionText.isEmpty()) {
                conditionBodyText.setVisibility(View.VISIBLE);
                conditionBodyText.setText(conditionText);
            } else {
                conditionBodyText.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void setupWithCharSequence(String header, CharSequence body, String okBtnTitle,
                                      String yesBtnTitle, String noBtnTitle, String checkBoxTitle,
                                      boolean dismissOnBackpress, boolean sessionLimitReached) {

        // setup sets up the header and buttons, but its toString call drops any spans from the
        // body. The original CharSequence is therefore set again afterwards, and
        // LinkMovementMethod makes its link spans respond to taps.
        setup(header, body.toString(), okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, dismissOnBackpress, sessionLimitReached, null, null, true, false, null);

        dialogBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBodyText.setClickable(true);
        dialogBodyText.setText(body);

    }

    @Override
    public void onClick(View view) {
        if (null == listener) {
            return;
        }

        // Any click other than the no button, meaning the OK or yes button, is reported as a
        // positive answer.
        if (view == noButton) {
            listener.onBasicMessagePopupResult(this, false, checkBox.isChecked());
        } else {
            listener.onBasicMessagePopupResult(this, true, checkBox.isChecked());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (null == listener) {
            return;
        }

        // If there is no listener, the base cancel handling is skipped as well.
        super.onCancel(dialog);

        // Cancelling the dialog counts as a positive answer, while the back key below counts as a
        // negative one.
        listener.onBasicMessagePopupResult(this, true, checkBox.isChecked());
    }

    @Override
    protected void onBackButtonPressed() {
        if (null == listener) {
            return;
        }
        listener.onBasicMessagePopupResult(this, false, checkBox.isChecked());
    }
}
