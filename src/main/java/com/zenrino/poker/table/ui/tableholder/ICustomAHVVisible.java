/*
 * Single method that receives an int visibility value to apply.
 */
package com.zenrino.poker.table.ui.tableholder;

public interface ICustomAHVVisible {

    void setVisible(int visibility);
}
