/*
 * Maps seat numbers to view placeholders 0–8 and back, for tables of 2 to 9 seats. The full layout
 * takes a per-size row of proxyLayoutMap and rotates it so the player's seat always lands on
 * placeholder 5. The mini layout maps seats to placeholders 0..n-1 in circular order. Each
 * instance holds a forward array and its inverse.
 */
package com.zenrino.poker.utils;

public class PortTableRotation implements ITableRotation {
	
	// layout positions used for each table size (index = table size)
	protected static final int[][] proxyLayoutMap = new int[][] 
    { null
	, null
	, {0,5}
	, {2,5,8}
	,  {0,2,5,8}
	,  {2,4,5,6,8}
	, {0,2,4,5,6,8}
	, {0,1,2,4,5,6,8}
	, {0,2,3,4,5,6,7,8}
	, {0,1,2,3,4,5,6,7,8}
	};
	  
	private final int playerPos;
	
	private final int[] proxySeatMap; 
	private final int[] reverseSeatMap;
	
	/**
	 * The seat maps to placeholder (seat - vacantPos + mainPosStart) mod n. With mainPosStart 0,
	 * the player's seat gets placeholder 0. LayoutMini with n=6 sends seat 2 to placeholder 0 and
	 * seat 0 to placeholder 4.
	 */
	private PortTableRotation(int tableSize, int vacantPos, int mainPosStart) {
		playerPos = mainPosStart == 0 ? vacantPos : -1;
		
		proxySeatMap = new int[tableSize];
		reverseSeatMap = new int[9];
		
		for ( int i = 0; i < reverseSeatMap.length; i++) {
			reverseSeatMap[i] = -1;
		}
		
		for ( int i = 0; i < tableSize; i++) {
			int proxyPos = (vacantPos+i) % tableSize;
			int seatPos = (mainPosStart+i) % tableSize;
			proxySeatMap[proxyPos] = seatPos;
			reverseSeatMap[seatPos] = proxyPos;
		}
	}
	
	private PortTableRotation(int tableSize, int mainPos)
	{
		this.playerPos = mainPos;
		int centerPos = tableSize/2;
		// The row already has 5 at index mainPos, so it is stored as is; it is the shared static
		// array, not a copy.
		if (mainPos == centerPos && tableSize % 2 == 0) {
			proxySeatMap = proxyLayoutMap[tableSize];
		}
		else {
			int[] layoutMap = proxyLayoutMap[tableSize];
			proxySeatMap = new int[layoutMap.length];
			// shift by one when the center layout slot is not position 5
			int centerFix = layoutMap[centerPos]==5 ?0: 1;
			// Example with 7 seats and mainPos 0: row index 3 holds 4, so centerFix is 1 and
			// vacantLeftPos is 4. proxySeatMap becomes {5,6,8,0,1,2,4}, which puts seat 0 on
			// placeholder 5.
			int vacantLeftPos = (centerPos+centerFix-mainPos+tableSize) % tableSize;

			for ( int i = 0; i < tableSize; i++) {
				int proxyPos = (vacantLeftPos+i) % tableSize;
				proxySeatMap[i] = layoutMap[proxyPos];
			}
		}
		
		reverseSeatMap = new int[9];
		for ( int i = 0; i < reverseSeatMap.length; i++) {
			reverseSeatMap[i] = -1;
		}

		for ( int i = 0; i < proxySeatMap.length; i++ ) {
			reverseSeatMap[proxySeatMap[i]] = i;
		}
	}
	
	
	public static PortTableRotation RotationForPlayer(int tableSize, int myPos)
	{
		return myPos<0? Layout(tableSize): new PortTableRotation(tableSize, myPos);
	}
	
	/**
	 * In this spectator view the middle seat n/2 takes placeholder 5, and getPlayerPos reports
	 * n/2, not -1.
	 */
	public static PortTableRotation Layout(int tableSize) {
		return new PortTableRotation(tableSize, tableSize/2);
	}
	
	public static PortTableRotation RotationForPlayerMini(int tableSize, int myPos)
	{
		return myPos<0? LayoutMini(tableSize): new PortTableRotation(tableSize, myPos, 0);
	}
	
	public static PortTableRotation LayoutMini(int tableSize) {
		return new PortTableRotation(tableSize, 0, tableSize/2+1);
	}
	
	@Override
	public int getViewPlaceHolder(int pos) {
		return pos<0? pos: proxySeatMap[pos];
	}
	
	@Override
	public int getSeatByPlaceholder(int pos) {
		// Returns -1 for an unused placeholder; values above 8 throw.
		return reverseSeatMap[pos];
	}
	
	@Override
	public int getPlayerPos() {
		return playerPos;
	}
	
	@Override
	public int getTableSize() {
		return proxySeatMap.length;
	}
	
	/**
	 * Overloads Object.equals rather than overriding it, so equals(Object) and hash collections
	 * still compare by identity.
	 */
	@Override
	public boolean equals(ITableRotation otherTableRotation) {
		// Compares only size and player position; two mini layouts of the same size both report
		// -1 and compare equal.
		return getTableSize() == otherTableRotation.getTableSize() && getPlayerPos() == otherTableRotation.getPlayerPos();
	}

	public static int[] getSeatingPositions(int tableSize) {
		return proxyLayoutMap[tableSize];
	}

}
