package com.zenrino.poker.vo;

/**
 * Whether a table is protected. The server codes (0, 1) are mapped in PGPokerData.
 */
public enum ProtectionLevelType {

	IS_NOT_PROTECTED,
	IS_PROTECTED
}
