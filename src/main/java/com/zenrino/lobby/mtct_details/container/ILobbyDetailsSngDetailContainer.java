package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngDetailState;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;

import java.util.List;

/**
 * Sng detail page: info, blinds, prize pool and players sections, and the paging buttons of the
 * players list. The state pushes the sections and then calls dataUpdated.
 */
public interface ILobbyDetailsSngDetailContainer {

    void setInfoSectionTitle(String title);

    void setBlindsSectionTitle(String title);

    void updateInfoSection(List<LobbyDetailsSngDetailCellVo> cells);

    void updateBlindsSection(List<LobbyDetailsBlindsCellVo> cells);

    void updatePrizePoolSection(String totalPrizePool, String bountyPrizes, List<String> prizePoolMessages);

    void updatePlayersSection(String title, List<LobbyDetailsSngDetailPlayersCellVo> cells);

    void setPlayersFirstButtonEnabled(boolean enabled);

    void setPlayersPrevButtonEnabled(boolean enabled);

    void setPlayersNextButtonEnabled(boolean enabled);

    void setPlayersLastButtonEnabled(boolean enabled);

    void dataUpdated();

    /**
     * Binds this view to the state object that drives it.
     */
    void attachToState(ILobbyDetailsSngDetailState lobbyDetailsSngDetailState);
}
