/*
 * Lets a list cell fill itself from one data item of type T.
 */
package com.zenrino.lobby.view.filter;

public interface ILobbyFilterCell<T> {
    void setupWithData(T filterData);
}
