/*
 * Gives the lobby details blinds cell its own label colors by overriding the color setup of
 * BlindsCellView.
 */
package com.zenrino.lobby.mtct_details.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.poker.tableinfo.view.BlindsCellView;

import java.util.HashMap;

public class LobbyDetailsDetailBlindsCell extends BlindsCellView {
    
    public LobbyDetailsDetailBlindsCell( Context context, AttributeSet attrs ) { super( context, attrs ); }
    
    @Override
    protected void prepareCellColors() {
        // Builds a new map each time, replacing whatever the base class held, with one entry each
        // for the enabled, disabled and selected states. The values are color resource ids, not
        // resolved colors.
        mapCellStateToColor = new HashMap<>();
        mapCellStateToColor.put(CellState.CELL_ENABLED, R.color.lobby_details_detail_blinds_section_cell_label_color_normal);
        mapCellStateToColor.put(CellState.CELL_DISABLED, R.color.lobby_details_detail_blinds_section_cell_label_color_disabled);
        mapCellStateToColor.put(CellState.CELL_SELECTED, R.color.lobby_details_detail_blinds_section_cell_label_color_active);
    }
}
