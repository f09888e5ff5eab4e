/*
 * Holds string identifiers for table activities; each value is spelled the same as its field.
 */
package com.zenrino.poker.table.ui.consts;

public class TableActivityIds {

    public static final String TableActivityId = "TableActivityId";
    public static final String BaseHeaderFooterActivityId = "BaseHeaderFooterActivityId";
    public static final String PortTableActivityId = "PortTableActivityId";

}
