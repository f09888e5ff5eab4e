/*
 * Groups poker speed settings and folds them into coarser buckets. simplify keeps a three-way
 * split into STANDARD, TURBO and HYPER_TURBO. simplifySNG and standardOrSpeed give a two-way split
 * into STANDARD or SPEED, and standartOrTurbo gives STANDARD or TURBO. REGULAR and ANY always land
 * in STANDARD.
 */
package com.zenrino.poker.vo;

public enum PokerGameSpeedType {

	STANDARD, REGULAR, SPEED, TURBO , ANY, SUPER_SPEED, HYPER_TURBO;

	public PokerGameSpeedType simplify() {
		switch (PokerGameSpeedType.this) {
			case SPEED:
				return TURBO;
			case TURBO:
				return TURBO;
			case SUPER_SPEED:
				return TURBO;
            case HYPER_TURBO:
                return HYPER_TURBO;
            default:
				return STANDARD;
		}
	}
	
	public PokerGameSpeedType simplifySNG() {
		switch (PokerGameSpeedType.this) {
			case SPEED:				
			case TURBO:
			case SUPER_SPEED:			
			case HYPER_TURBO:
				return SPEED;
			default:
				return STANDARD;
		}
	}

    /**
     * Builds on simplify, so SUPER_SPEED goes to TURBO and then to SPEED. For every constant the
     * result equals what simplifySNG returns.
     */
    public PokerGameSpeedType standardOrSpeed() {
        PokerGameSpeedType simplify = simplify();
        if (simplify == TURBO || simplify == HYPER_TURBO) {
            return SPEED;
        } else {
            return STANDARD;
        }
	}

    public PokerGameSpeedType standartOrTurbo() {
        PokerGameSpeedType pokerGameSpeedType = standardOrSpeed();
        if (pokerGameSpeedType == SPEED) {
            return TURBO;
        }
        return STANDARD;
    }

    public boolean isTurbo() {
        return this == SPEED;
	}

}
