package com.zenrino.ui.view;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Shared fitting logic for views that implement Item. Each view keeps its own Params.
 */
public class AutoResizeTools {

    private static final String mEllipsis = "\u2026";

    /**
     * superSetTextSize must set the size without updating Params.mTextSize. Otherwise every fit
     * would lower the base size for the next one.
     */
    public interface Item {
        public void setAutoSizeText(String text);

        public void superSetTextSize(int unit, float size);
    }

    static class Params {
        float mMinTextSize; // Minimum text size for this text view
        float mTextSize; // Cached text size for the text view
        float mSpacingMult = 1.0f; // Cached line spacing multiplier
        float mSpacingAdd = 0.0f; // Cached additional line spacing
        boolean mNeedsResize = false; // Indicates whether the text size needs to be recalculated
        float mMaxTextSize = 0; // Stores the maximum text size allowed
    }

    static void setAutoSizeText(TextView textView, String text) {
        /*
         * special char inserting to prevent 'ellipsis' when reducing
         * text size to much.
         * */

        textView.setText(text + "\u200B");

        // Only when no layout is pending: if the first line shows an ellipsis, a layout is
        // requested so onLayout refits. getLayout is null before the first layout.
        if (!textView.isLayoutRequested()) {
            Layout mLayout = textView.getLayout();
            if (mLayout != null) {
                if (mLayout.getEllipsisCount(0) > 0) {
                    textView.requestLayout();
                }
            }
        }
    }


    static void resizeText(int width, int height, TextView textView, AutoResizeTools.Params params) {
        CharSequence text = textView.getText();
        // Do not resize if the view does not have dimensions or there is no text
        if (text == null || text.length() == 0 || height <= 0 || width <= 0
                || params.mTextSize == 0) {
            return;
        }
        // Apply the view's transformation method, if any
        CharSequence txt = text;
        if (textView.getTransformationMethod() != null) {
            txt = textView.getTransformationMethod().getTransformation(text, textView);
        }
        // Get the text view's paint object
        TextPaint textPaint = textView.getPaint();
        // If there is a max text size set, use the lesser of that and the default text size
        float oldTextSize = params.mTextSize;

        // An mMaxTextSize of 0 means no cap.
        if (params.mMaxTextSize > 0) {
            oldTextSize = Math.min(params.mTextSize, params.mMaxTextSize);
        }

        float targetTextSize = oldTextSize;

        // Get the required text height
        int textHeight = getTextHeight(textView, txt, textPaint,
                width, targetTextSize, params);

        // Until we either fit within our text view or we had reached our min text size, incrementally try smaller sizes
        while (((textHeight > height) || (textHeight < 0))
                && targetTextSize > params.mMinTextSize) {
            // The int cast drops the fraction, so steps are about 1px. For example, 30 becomes
            // 29.5 and then 29, and 30.7 becomes 30.2 and then 30.
            targetTextSize = Math.max((int) (targetTextSize - 0.5f), params.mMinTextSize);
            textHeight = getTextHeight(textView, txt, textPaint, width,
                    targetTextSize, params);
        }

        // If we had reached our minimum text size and still don't fit, append ellipsis
        if (targetTextSize == params.mMinTextSize && (textHeight < 0 || textHeight > height)) {
            // Draw using a static layout
            TextPaint paint = new TextPaint(textPaint);
            paint.setTextSize(targetTextSize);
            StaticLayout layout = new StaticLayout(txt, paint, width,
                    Layout.Alignment.ALIGN_NORMAL, params.mSpacingMult,
                    params.mSpacingAdd, false);
            // Check that we have a least one line of rendered text
            if (layout.getLineCount() > 0) {
                // Since the line at the specific vertical position would be cut off,
                // we must trim up to the previous line
                int lastLine = layout.getLineForVertical(height) - 1;
                // If the text would not even fit on a single line, clear it
                if (lastLine < 0) {
                    textView.setText("");
                }
                // Otherwise, trim to the previous line and add an ellipsis
                else {
                    int start = layout.getLineStart(lastLine);
                    int end = layout.getLineEnd(lastLine);
                    float lineWidth = layout.getLineWidth(lastLine);
                    float ellipseWidth = paint.measureText(mEllipsis);

                    // Trim characters off until we have enough room to draw the ellipsis
                    while (end > start && width < lineWidth + ellipseWidth) {
                        end--;
                        lineWidth = paint.measureText(txt.subSequence(start, end + 1).toString());
                    }
                    // setText re-enters the view's onTextChanged, which restores the base size and
                    // sets mNeedsResize. The steps below run after it and override both.
                    textView.setText(txt.subSequence(0, end) + mEllipsis);
                }
            }
        }


        // Apply the resulting text size and the cached line spacing
        ((AutoResizeTools.Item) textView).superSetTextSize(TypedValue.COMPLEX_UNIT_PX, (int) targetTextSize);
        textView.setLineSpacing(params.mSpacingAdd, params.mSpacingMult);

        // Cleared last so the flag set by setText above does not trigger another pass.
        params.mNeedsResize = false;

    }

    /**
     * @return the measured text height for the string if the text view was to be laid out with the supplied size
     */
    static int getTextHeight(TextView textView, CharSequence source,
                              TextPaint originalPaint, int width, float textSize, AutoResizeTools.Params params) {
        // Update the text paint object
        TextPaint paint = new TextPaint(originalPaint);
        paint.setTextSize(textSize);
        // Draw using a static layout
        StaticLayout layout = new StaticLayout(source, paint, width,
                Layout.Alignment.ALIGN_NORMAL, params.mSpacingMult,
                params.mSpacingAdd, true);
        // Return the calculated height, or -1 if it needs more lines than the view has
        if (textView.getLineCount() == 0 || layout.getLineCount() <= textView.getLineCount()) {
            return layout.getHeight();
        } else {
            return -1;
        }
    }
}
