/*
 * Gives the same seat-to-placeholder mapping as PortTableRotation, but for 2 to 10 seats over
 * placeholders 0–9. Every row's middle entry is 5, so the full layout puts the player's seat on
 * placeholder 5 with no correction, and the center-seat shortcut applies at any size.
 */
package com.zenrino.poker.utils;

public class TableRotation implements ITableRotation {
	
	// layout positions used for each table size (index = table size)
	protected static final int[][] proxyLayoutMap = new int[][] 
    { null
	, null
	, {0,5}
	, {2,5,8}
	, {0,2,5,8}
	, {1,3,5,7,9}
	, {0,2,4,5,6,8}
	, {1,2,3,5,7,8,9 }
	, {0,1,2,3,5,7,8,9 }
	, {1,2,3,4,5,6,7,8,9 }
	, {0,1,2,3,4,5,6,7,8,9 }
	};
	  
	private final int playerPos;
	
	private final int[] proxySeatMap; 
	private final int[] reverseSeatMap;
	
	private TableRotation(int tableSize, int vacantPos, int mainPosStart) {
		// A seated player's rotation starts at seat 0 with the player's seat as vacantPos.
		playerPos = mainPosStart == 0 ? vacantPos : -1;
		
		proxySeatMap = new int[tableSize];
		// Ten slots cover placeholders 0–9. In the mini layout, the entries from n to 9 stay -1.
		reverseSeatMap = new int[10];
		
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
	
	private TableRotation(int tableSize, int mainPos)
	{
		this.playerPos = mainPos;
		int centerPos = tableSize/2;
		// For every size the row already has 5 at index n/2, so it is stored as is; it is the
		// shared static array, not a copy.
		if (mainPos == centerPos) {
			proxySeatMap = proxyLayoutMap[tableSize];
		}
		else {
			int[] layoutMap = proxyLayoutMap[tableSize];
			proxySeatMap = new int[layoutMap.length];
			// rotate the layout so the player lands on the center slot
			int vacantLeftPos = (centerPos-mainPos+tableSize) % tableSize;

			// Example with 5 seats and mainPos 0: vacantLeftPos is 2, and proxySeatMap becomes
			// {5,7,9,1,3}, which puts seat 0 on placeholder 5.
			for ( int i = 0; i < tableSize; i++) {
				int proxyPos = (vacantLeftPos+i) % tableSize;
				proxySeatMap[i] = layoutMap[proxyPos];
			}
		}
		
		reverseSeatMap = new int[10];
		for ( int i = 0; i < reverseSeatMap.length; i++) {
			reverseSeatMap[i] = -1;
		}

		for ( int i = 0; i < proxySeatMap.length; i++ ) {
			reverseSeatMap[proxySeatMap[i]] = i;
		}
	}
	
	
	public static TableRotation RotationForPlayer(int tableSize, int myPos)
	{
		return myPos<0? Layout(tableSize): new TableRotation(tableSize, myPos);
	}
	
	public static TableRotation Layout(int tableSize) {
		// In this spectator view getPlayerPos reports n/2, not -1.
		return new TableRotation(tableSize, tableSize/2);
	}
	
	public static TableRotation RotationForPlayerMini(int tableSize, int myPos)
	{
		return myPos<0? LayoutMini(tableSize): new TableRotation(tableSize, myPos, 0);
	}
	
	public static TableRotation LayoutMini(int tableSize) {
		return new TableRotation(tableSize, 0, tableSize/2+1);
	}
	
	@Override
	public int getViewPlaceHolder(int pos) {
		return pos<0? pos: proxySeatMap[pos];
	}
	
	@Override
	public int getSeatByPlaceholder(int pos) {
		// Returns -1 for an unused placeholder; values above 9 throw.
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
	
	@Override
	public boolean equals(ITableRotation otherTableRotation) {
		return getTableSize() == otherTableRotation.getTableSize() && getPlayerPos() == otherTableRotation.getPlayerPos();
	}

	
}
