/*
 * Holds a list of table rows with a page number and page total; tables starts immutable and empty,
 * and the copy constructor makes a mutable list sharing the same PGMtctTableInfo objects.
 */
package com.zenrino.lobby.mtct_details.vo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PGMtctDetailsLobbyTablesEntry {
    public List<PGMtctTableInfo> tables = Collections.emptyList();
    public int totalPagesWithTables;
    public int pageNo;

    public PGMtctDetailsLobbyTablesEntry() {
    }

    public PGMtctDetailsLobbyTablesEntry(PGMtctDetailsLobbyTablesEntry fromCopy) {
        tables = new ArrayList<>(fromCopy.tables);
        totalPagesWithTables = fromCopy.totalPagesWithTables;
        pageNo = fromCopy.pageNo;
    }
}
