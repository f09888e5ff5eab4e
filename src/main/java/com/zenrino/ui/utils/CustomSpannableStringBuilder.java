/*
 * Wraps a SpannableStringBuilder so text can be appended in a chain as plain, bold, italic or
 * bold-italic. Each styled append notes the length before appending and styles only the newly
 * added characters.
 */
package com.zenrino.ui.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class CustomSpannableStringBuilder {
    SpannableStringBuilder spannableStringBuilder;

    public CustomSpannableStringBuilder() {
        spannableStringBuilder = new SpannableStringBuilder();
    }

    public CustomSpannableStringBuilder(String string) {
        spannableStringBuilder = new SpannableStringBuilder(string);
    }

    public CustomSpannableStringBuilder append(String newString) {
        spannableStringBuilder.append(newString);
        return this;
    }

    public CustomSpannableStringBuilder boldAndAppend(String newString) {
        int startIndex = spannableStringBuilder.length();
        spannableStringBuilder.append(newString);

        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking on
        // the style, so a later plain append stays plain. Example: "Hi " followed by a bold "Bob"
        // spans indices 3 to 6.
        spannableStringBuilder.setSpan(boldStyleSpan, startIndex, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CustomSpannableStringBuilder italicsAndAppend(String newString) {
        int startIndex = spannableStringBuilder.length();
        spannableStringBuilder.append(newString);

        StyleSpan italicsStyleSpan = new StyleSpan(Typeface.ITALIC);
        spannableStringBuilder.setSpan(italicsStyleSpan, startIndex, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CustomSpannableStringBuilder boldItalicsAndAppend(String newString) {
        int startIndex = spannableStringBuilder.length();
        spannableStringBuilder.append(newString);

        StyleSpan boldItalicsStyleSpan = new StyleSpan(Typeface.BOLD_ITALIC);
        spannableStringBuilder.setSpan(boldItalicsStyleSpan, startIndex, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the builder itself rather than a copy, so later appends or clear change what callers
     * already hold.
     */
    public Spannable getSpannable() {
        return spannableStringBuilder;
    }

    /**
     * Removes all text and spans, so the instance can be reused from an empty state.
     */
    public void clear() {
        spannableStringBuilder.clear();
    }
}
