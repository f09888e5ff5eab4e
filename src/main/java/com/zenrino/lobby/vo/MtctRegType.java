/*
 * Registration kinds. isQualified is true for both qualified forms and false for REGISTERED.
 */
package com.zenrino.lobby.vo;

public enum MtctRegType {
    REGISTERED,
    QUALIFIED,
    QUALIFIED_WITH_BUYIN,
    ;

    public boolean isQualified() {
        switch (this) {
            case QUALIFIED:
            case QUALIFIED_WITH_BUYIN:
                return true;
            case REGISTERED:
            default:
                return false;
        }
    }


}
