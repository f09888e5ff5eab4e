/*
 * Shows a single-button message dialog whose body can carry tappable in-app links. The presenter
 * is cached as listener when it implements the listener interface, and the views are bound on
 * attach. The presenter's setup call then fills the header, body, subtitle and button. Each key of
 * the link map is a 4-character marker placed on both sides of the link text, and the enclosed
 * text becomes a ClickableSpan that opens the URL in an in-app web activity state. Ok, cancel and
 * back reach the listener as true, true and false.
 */
package com.zenrino.ui.dialog.shelf;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.google.common.base.Strings;

import java.text.Normalizer;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DialogIdTag("BasicSEMessagePopup")
public class BasicMessageSEPopupContainer extends AppDialogContainer implements IBasicSEMessagePopupContainer, View.OnClickListener {
    protected TextView dialogHeader;
    protected TextView dialogBodyText;
    protected TextView dialogSubtitleText;

    /**
     * Null until onPresenterAttached finds a presenter that implements the listener; every handler
     * below does nothing while it is null.
     */
    protected IBasicSEMessagePopupContainer.Listener listener;

    private Button okButton;

    @Override
    public void onPresenterAttached() {
        IDialogPresenter presenter = getPresenter();
        if (presenter instanceof IBasicSEMessagePopupContainer.Listener) {
            listener = (IBasicSEMessagePopupContainer.Listener) presenter;
        }
    }

    @Override
    protected void onViewDestroyed() {
        // Drops the view references when the view is destroyed; they are set again on the next
        // attach.
        dialogHeader = null;
        dialogBodyText = null;
        okButton = null;

        dialogSubtitleText = null;
    }

    @Override
    protected void onAttachedToView(View view) {
        dialogHeader = (TextView) view.findViewById(R.id.dialog_header_text);
        dialogBodyText = (TextView) view.findViewById(R.id.dialog_body_text);
        dialogSubtitleText = (TextView) view.findViewById(R.id.dialog_subtitle_text);
        okButton = (Button) view.findViewById(R.id.dialog_ok_button);
        okButton.setOnClickListener(this);
        // Views are bound before the presenter is told, so a following setup call has them to
        // write to.
        getPresenter().onAttachedToView(this);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }

        // Only the ok button has this listener, so every click here is an ok, reported as true.
        listener.onBasicMessagePopupResult(this, true);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener == null) {
            return;
        }
        // Without a listener the base onCancel is skipped too.
        super.onCancel(dialog);
        // Cancel counts as acceptance (true), unlike back, which gives false.
        listener.onBasicMessagePopupResult(this, true);
    }

    @Override
    protected void onBackButtonPressed() {
        if (listener == null) {
            return;
        }
        listener.onBasicMessagePopupResult(this, false);
    }

    @Override
    public void setup(String title, String body, String okBtnTitle, String subTitle, Map<String, String> spannableLinks) {
        if (title == null) {
            // A null title falls back to the app name.
            title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
        }
        // The header is bold only for the title that matches this resource string; every other
        // title gets normal weight.
        if (title != null && title.equals(ResourcesManager.getString(RR_basepokerapp.string.dm_Deal_submission_confirmation))) {
            dialogHeader.setTypeface(null, Typeface.BOLD);
        } else {
            dialogHeader.setTypeface(null, Typeface.NORMAL);
        }
        dialogHeader.setText(title);
        // NFD splits accented letters into a base letter plus combining marks, so the marker
        // search and deletions below work on the decomposed text and its length.
        String normalizedString = body != null ? Normalizer.normalize(body, Normalizer.Form.NFD) : body;
        SpannableStringBuilder toBePut = getSpannableStringBuilder(normalizedString, spannableLinks);
        dialogBodyText.setText(toBePut);
        if (okBtnTitle != null) {
            okButton.setText(okBtnTitle);
            okButton.setVisibility(View.VISIBLE);
            // Showing the ok button makes the dialog cancelable; with no button title it is not
            // cancelable.
            setCancelable(true);
        } else {
            okButton.setVisibility(View.GONE);
            setCancelable(false);
        }

        dialogBodyText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogSubtitleText.setText(subTitle);

    }

    /**
     * A null body throws in the builder constructor, and the catch returns empty text. Any
     * exception from a link key, such as a key that is not a valid regex, falls back to the
     * unstyled body.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String body, Map<String, String> spannableLinks) {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(body);

            if (spannableLinks != null) {
                for (Map.Entry<String, String> entry : spannableLinks.entrySet()) {
                    String linkMapKey = entry.getKey();
                    String URL = entry.getValue();

                    createClickableLink(linkMapKey, spannableStringBuilder, URL);
                }
            }
            return spannableStringBuilder;

        } catch (Exception ex) {
            return new SpannableStringBuilder(body != null ? body : "");
        }
    }


    /**
     * Ignores a null or empty URL. Otherwise it starts the web activity state the factory resolves
     * for GeneralRadiatorWebActivityState, passing URL, title and body in a
     * GeneralWebActivityState bundle.
     */
    public void openInternalUrl(String internalUrl, final String title, final String body) {
        if (Strings.isNullOrEmpty(internalUrl) == true) {
            return;
        }
        GeneralWebActivityState.DataBundle bundle = new GeneralWebActivityState.DataBundle(internalUrl, title, body);
        ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), bundle);
    }

    // Text enclosed between two occurrences of the 4-character marker becomes a link; the markers are removed.
    void createClickableLink(String linkString, SpannableStringBuilder spannableStringBuilder, final String URL) {

        // The key is compiled as a regex as written, and .*? makes each match the shortest
        // enclosed run. The loop re-matches on the updated text until no match is left. For key
        // "%%%%" and "see %%%%here%%%% now", the match is [4,16) and the span is set there. Then
        // [12,16) and [4,8) are deleted, leaving "see here now" with the span on [4,8).
        boolean exit = false;
        Pattern pattern = Pattern.compile(linkString + ".*?" + linkString);
        while (!exit) {
            Matcher matcher = pattern.matcher(spannableStringBuilder.toString());
            if (!matcher.find()) {
                exit = true;
            } else {
                spannableStringBuilder.setSpan(new CustomClickableSpan(URL), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The closing marker is deleted first so matcher.start() still points at the
                // opening one.
                spannableStringBuilder.delete(matcher.end() - 4, matcher.end());
                spannableStringBuilder.delete(matcher.start(), matcher.start() + 4);
            }
        }
    }

    /**
     * An inner class, so onClick can call the container's openInternalUrl with an empty title and
     * body. It is drawn underlined only, without the ClickableSpan default colouring.
     */
    class CustomClickableSpan extends ClickableSpan {
        String url;

        CustomClickableSpan(String URL) {
            this.url = URL;
        }

        @Override
        public void onClick(View widget) {
            openInternalUrl(this.url, "", "");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }

    }
}
