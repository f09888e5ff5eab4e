/*
 * Rate-us popup view. It binds the title, body and yes/no text views and turns clicks, cancel and
 * back presses into a yes/no result for the presenter. The listener is taken from the presenter
 * only when the presenter implements IRateUsPopupContainer.Listener. Cancel and back both report
 * no. When the view is destroyed, click handlers are detached and all view and listener references
 * are cleared, after which no event is reported.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.view.View;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.view.AutoResizeTextView;

@DialogIdTag("RateUSPopup")
public class RateUSPopupContainer extends AppDialogContainer implements IRateUsPopupContainer,
        View.OnClickListener {

    private AutoResizeTextView rate_us_popup_title;
    private AutoResizeTextView rate_us_popup_title_body;
    private AutoResizeTextView rate_us_popup_no;
    private AutoResizeTextView rate_us_popup_yes;

    private IRateUsPopupContainer.Listener listener;

    @Override
    protected void onPresenterAttached() {
        IDialogPresenter presenter = getPresenter();
        if (presenter instanceof IRateUsPopupContainer.Listener) {
            this.listener = (IRateUsPopupContainer.Listener) presenter;
        }
    }

    @Override
    protected void onViewDestroyed() {
        // The null checks cover a view destroyed before onAttachedToView set these fields.
        if (rate_us_popup_no != null) {
            this.rate_us_popup_no.setOnClickListener(null);
        }
        if (rate_us_popup_yes != null) {
            this.rate_us_popup_yes.setOnClickListener(null);
        }

        rate_us_popup_title = null;
        rate_us_popup_title_body = null;
        rate_us_popup_no = null;
        rate_us_popup_yes = null;

        // With the listener cleared, any later click, cancel or back press returns early.
        listener = null;
    }

    @Override
    public void setup(String title, String body, String yesBtnTitle, String noBtnTitle) {
        this.rate_us_popup_title.setText(title);
        this.rate_us_popup_title_body.setText(body);
        this.rate_us_popup_yes.setText(yesBtnTitle);
        this.rate_us_popup_no.setText(noBtnTitle);
    }

    @Override
    protected void onAttachedToView(View rootView) {
        this.rate_us_popup_title = (AutoResizeTextView) rootView.findViewById(R.id.rate_us_popup_title);
        this.rate_us_popup_title_body = (AutoResizeTextView) rootView.findViewById(R.id.rate_us_popup_title_body);

        this.rate_us_popup_no = (AutoResizeTextView) rootView.findViewById(R.id.rate_us_popup_no);
        this.rate_us_popup_no.setOnClickListener(this);

        this.rate_us_popup_yes = (AutoResizeTextView) rootView.findViewById(R.id.rate_us_popup_yes);
        this.rate_us_popup_yes.setOnClickListener(this);

        // The presenter is notified only after all four views and click handlers are in place, so
        // a setup call made in response finds them bound.
        getPresenter().onAttachedToView(this);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;

        // Any clicked view other than the no button counts as yes. Only the yes and no views have
        // this handler.
        if (v == rate_us_popup_no) {
            listener.onRateUsPopupPopupResult(this, false);
        } else {
            listener.onRateUsPopupPopupResult(this, true);
        }
    }

    @Override
    public void  onCancel(DialogInterface dialog) {
        // Without a listener, the method returns before super.onCancel, so the base cancel
        // handling is skipped as well.
        if (listener == null) return;
        super.onCancel(dialog);
        listener.onRateUsPopupPopupResult(this, false);
    }

    @Override
    protected void onBackButtonPressed() {
        // Back is reported as no, and the base handler is not called.
        if (listener == null) return;
        listener.onRateUsPopupPopupResult(this, false);
    }

}
