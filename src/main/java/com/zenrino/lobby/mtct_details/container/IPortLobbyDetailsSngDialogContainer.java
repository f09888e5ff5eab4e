/*
 * Dialog variant of the portrait container that only redeclares updateSessionInfo unchanged.
 */
package com.zenrino.lobby.mtct_details.container;

public interface IPortLobbyDetailsSngDialogContainer extends IPortLobbyDetailsSngContainer {
    void updateSessionInfo(String sessionId, String participationId);
}
