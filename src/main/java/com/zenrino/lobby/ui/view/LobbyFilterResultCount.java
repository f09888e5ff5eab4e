/*
 * Shows a filter result line such as "12 of 40" in one child TextView and tints the filtered-count
 * digits in a highlight colour from resources.
 */
package com.zenrino.lobby.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;

public class LobbyFilterResultCount extends RelativeLayout {

    private TextView tv;

    public LobbyFilterResultCount( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    /**
     * Skipped in the layout editor, where no child lookup or text reset takes place.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        if ( isInEditMode() ) return;
        tv = (TextView) findViewById( R.id.result_value );
        tv.setText( "" );
    }

    public void updateValues( String text, long filteredCount, long totalExists ) {
        String countValue = String.format( "%d", filteredCount );
        // The template receives the filtered count as its first argument, as a number, and the
        // total as its second, already turned into a string. With "%d of %s", 12 and 40 the result
        // is "12 of 40".
        String countText = String.format( text, filteredCount, String.valueOf( totalExists ) );
        Spannable spannable = new SpannableString( countText );
        // The colour span covers the first occurrence of the count's digits, for example
        // characters 0 to 2 in "12 of 40".
        int startIndex = countText.indexOf( countValue );
        int endIndex = startIndex + countValue.length();
        int color = ContextCompat.getColor( getContext(), R.color.lobby_filter_result_count_view_part_text_color );
        spannable.setSpan( new ForegroundColorSpan( color ),
                           startIndex,
                           endIndex,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        tv.setText( spannable, TextView.BufferType.SPANNABLE );
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the child view reference when the layout leaves the window.
        tv = null;
        super.onDetachedFromWindow();
    }
}
