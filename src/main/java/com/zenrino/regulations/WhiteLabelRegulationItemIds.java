/*
 * Fixed set of regulation item identifiers, plain enum constants with no fields or behaviour.
 */
package com.zenrino.regulations;

public enum WhiteLabelRegulationItemIds {
	RESPONSIBLE_GAMING,
	GAMCARE,
	PLUS18,
	GOVERNMENT,
	CREST,
	PLUS21,
	MDHHS,
	RGE,
	ARJEL,
	PANIC,
	STOPSPILLET,
	KETHEA,
	INTERDICTION,
	MGA,
	LICENCING_INFO,
	GAMBLING_COMMISSION,
    LICENCE_INFO,
}
