/*
 * Row with a level label and a table-size label, each filled by its own setter; unlike the sibling
 * cell views it has no setState, so its label colours come only from the layout.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;

public class MixMaxCellView extends BaseCellView{
    private TextView tvLvl;
    private TextView tvTableSize;

    public MixMaxCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        if (isInEditMode()) {
            return;
        }
        // Both lookups must happen before setLevel or setTableSize is called, since those setters
        // dereference these fields.
        tvLvl = findViewById(R.id.level_text);
        tvTableSize = findViewById(R.id.table_size_text);

        super.onFinishInflate();
    }

    public void setLevel(String level) {
        tvLvl.setText(level);
    }

    public void setTableSize(String tableSize) {
        tvTableSize.setText(tableSize);
    }
}
