/*
 * Extends the sit-and-go detail contract with more tournament sections: linked tournaments,
 * multi-day, mix-max and rebuy/add-on. Each section is filled from a title and its cell data, and
 * a listener reports taps on linked-tournament rows.
 */
package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;

import java.util.List;

public interface ILobbyDetailsMttDetailContainer extends ILobbyDetailsSngDetailContainer {
    void updateLinkedTournamentsSection(String title, List cells);

    void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> cells);

    /**
     * Overload that passes the scheduled time and the late-registration start and end cells apart
     * from the general cell list.
     */
    void updateMultiDaySection(
            String title, List<LobbyDetailsSngDetailCellVo> cells,
            LobbyDetailsSngDetailCellVo scheduledTime, LobbyDetailsSngDetailCellVo lateregStartTime,
            LobbyDetailsSngDetailCellVo lateregEndTime
    );

    void updateMixMaxSection(String title, String overlayText, List<PGPokerTourneyMixMaxEntry> mixMaxEntries,
                             boolean isHoldingStackVisible);

    void updateRebuyAddonSection(String title, String periodText, List<LobbyDetailsSngDetailCellVo> cells);

    void setLinkedTournamentRowSelectedListener(LinkedTournamentRowSelectedListener listener);

    /**
     * Receives the cell value of the tapped linked-tournament row.
     */
    public static interface LinkedTournamentRowSelectedListener {
        void rowSelected(LobbyDetailsLinkedTournamentsCellVo cell);
    }
}
