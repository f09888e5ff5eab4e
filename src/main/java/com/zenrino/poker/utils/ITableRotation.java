package com.zenrino.poker.utils;

public interface ITableRotation {

	/**
	 * Returns the view placeholder (table layout position) for the given seat.
	 * 
	 * @param seatPos seat position 0 - tableSize-1
	 * @return placeholder position
	 */
	int getViewPlaceHolder(int seatPos);
	   
	/**
	 * Inverse of getViewPlaceHolder: maps a placeholder back to its seat.
	 */
	int getSeatByPlaceholder(int myPos);

	int getPlayerPos();
	
	int getTableSize();

	boolean equals(ITableRotation otherTableRotation);
}
