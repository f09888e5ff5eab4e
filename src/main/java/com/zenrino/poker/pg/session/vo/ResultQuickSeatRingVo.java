/*
 * Pairs a seat number with a table id; both are set once in the constructor and read through
 * getters.
 */
package com.zenrino.poker.pg.session.vo;

public class ResultQuickSeatRingVo {
	private int seatNo;
	private int tableId;

	public ResultQuickSeatRingVo(int seatNo, int tableId) {
		this.seatNo = seatNo;
		this.tableId = tableId;
	}
	
	public int getSeatNo() {
		return seatNo;
	}

	public int getTableId() {
		return tableId;
	}

}
