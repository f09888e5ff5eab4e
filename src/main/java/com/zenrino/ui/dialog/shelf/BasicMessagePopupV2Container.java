/*
 * Shows a message dialog whose body supports bold runs and tappable links, built on the base popup
 * container. The presenter's setup call first lets the base class fill the views. It then replaces
 * the body with a styled SpannableStringBuilder: text between pairs of "!!" markers is bolded,
 * each key of the link map is coloured, bold-italic and wrapped in a URL span, and the markers are
 * deleted last. The close button is found at attach time and its visibility follows the
 * showCrossButton flag. A click on it counts as a negative answer.
 */
package com.zenrino.ui.dialog.shelf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.dialog.impl.DialogIdTag;

import java.util.Map;

@DialogIdTag("BasicMessagePopupV2")
public class BasicMessagePopupV2Container extends BasicMessagePopupContainer {
    /**
     * Close button; it shares onClick with the inherited buttons, so onClick tells them apart by
     * identity.
     */
    private View crossButton;
    /**
     * Read by onAttachedToView; stays true unless setup has stored false.
     */
    private boolean showCrossButton = true;

    @Override
    protected void onAttachedToView(View view) {
        super.onAttachedToView(view);
        crossButton = view.findViewById(R.id.dialog_close_btn);
        // Routes the close button to this class's onClick, which reports it as a negative result.
        crossButton.setOnClickListener(this);
        crossButton.setVisibility(showCrossButton ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setup(String title, String body, String okBtnTitle, String yesBtnTitle, String noBtnTitle, String checkBoxTitle, boolean checkBoxState, boolean showCrossButton, String conditionBody, Map<String, String> spannableLinks, boolean isOkButtonEnabled, boolean isSessionLimit, String param) {
        // The base class gets null as the last argument instead of param, and the body text it
        // sets is overwritten below.
        super.setup(title, body, okBtnTitle, yesBtnTitle, noBtnTitle, checkBoxTitle, checkBoxState, showCrossButton, conditionBody, spannableLinks, isOkButtonEnabled, isSessionLimit, null);
        this.showCrossButton = showCrossButton;
        SpannableStringBuilder toBePut = getSpannableStringBuilder(body, spannableLinks);
        // The styled body replaces the plain text the base setup put in the body view.
        dialogBodyText.setText(toBePut);
        dialogHeader.setTypeface(null, Typeface.BOLD);
        // LinkMovementMethod makes the URL spans respond to taps; without it they would only be
        // drawn.
        dialogBodyText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    // Text between "!!" markers is made bold; keys of the link map become styled URL spans.
    private SpannableStringBuilder getSpannableStringBuilder(String body, Map<String, String> spannableLinks) {
        // Any exception falls back to the unstyled body, or to empty text for a null body. For
        // example, a link key missing from the body gives index -1, and setSpan throws on that.
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(body);
            // Bold spans run from the opening marker up to the closing one, and they shrink to the
            // inner text once removeMarkers deletes both markers. For "a !!b!! c": start 2, end 5,
            // span [2,5); deleting the markers leaves "a b c" with "b" bold.
            int startIndex = body.indexOf("!!");
            int endIndex = body.indexOf("!!", startIndex + 2);

            if (startIndex >= 0 && endIndex >= 0) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Each further pair is found by searching past the previous closing marker.
            while (body.indexOf("!!", endIndex + 2) != -1) {
                startIndex = body.indexOf("!!", endIndex + 2);
                endIndex = body.indexOf("!!", startIndex + 2);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spannableLinks != null) {
                for (Map.Entry<String, String> entry : spannableLinks.entrySet()) {
                    String textToLink = entry.getKey();
                    String url = entry.getValue();
                    // Only the first occurrence of each key is linked. Positions refer to the body
                    // before markers are removed, and the spans move with the text when markers
                    // are deleted.
                    int indexOfTextToLink = body.indexOf(textToLink);
                    // Colour and bold-italic are separate spans because CustomURLSpan sets no
                    // colour of its own.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(74, 168, 215)), indexOfTextToLink, indexOfTextToLink + textToLink.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), indexOfTextToLink, indexOfTextToLink + textToLink.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(new CustomURLSpan(url), indexOfTextToLink, indexOfTextToLink + textToLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Markers are removed last so every indexOf position above stays valid on the
            // unchanged body.
            removeMarkers(spannableStringBuilder);
            return spannableStringBuilder;
        } catch (Exception ex) {
            return new SpannableStringBuilder(body != null ? body : "");
        }
    }

    private void removeMarkers(SpannableStringBuilder spannableStringBuilder) {
        int i = 0;
        // The bound is re-read after each delete. Only "!!" marker pairs are deleted, including one
        // at the very end; a single '!' stays.
        while (i < spannableStringBuilder.length() - 1) {
            if (spannableStringBuilder.charAt(i) == '!' && spannableStringBuilder.charAt(i + 1) == '!') {
                spannableStringBuilder.delete(i, i + 2);
            } else
                i++;
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Only the no button and the close button give false; any other click routed here, such as
        // ok or yes, gives true. The checkbox state goes with either answer.
        if (v == noButton || v == crossButton)
            listener.onBasicMessagePopupResult(this, false, checkBox.isChecked());
        else
            listener.onBasicMessagePopupResult(this, true, checkBox.isChecked());
    }

    /**
     * Draws links underlined. It does not call the URLSpan default, so the colour comes from the
     * ForegroundColorSpan set on the same range.
     */
    static class CustomURLSpan extends URLSpan {

        public CustomURLSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }

    }
}
