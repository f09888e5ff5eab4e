/*
 * Base for extra text lines shown with table information. Subclasses fill extraLines and toString
 * joins them. ItaliaVo builds its lines from localized format strings filled with a session id and
 * a ticket id.
 */
package com.zenrino.poker.common.proposals.state.vo;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;

import java.util.ArrayList;

public abstract class TableExtraInfoDataVo
{
    protected ArrayList<String> extraLines;

    public ArrayList<String> getExtraInfoLines()
    {
        return extraLines;
    }

    @Override
    public String toString()
    {
        StringBuilder ss = new StringBuilder();
        // extraLines must be set before toString is called. With two lines "A" and "B" the loop
        // yields "A\nB" with no trailing newline, and an empty list gives an empty string.
        int len = extraLines.size();
        for (int i = 0; i < len; ++i)
        {
            ss.append(extraLines.get(i));
            if (i != len -1)
                ss.append("\n");
        }
        return ss.toString();
    }

    public static class ItaliaVo extends TableExtraInfoDataVo
    {
        private final String sessionId;
        private final String ticketId;

        public ItaliaVo (String sessionId, String ticketId)
        {
            this.sessionId = sessionId;
            this.ticketId = ticketId;

            this.extraLines = new ArrayList<String>();
            // Each id adds a line only when it is non-empty, so the list holds zero, one or two
            // lines, with the session line first.
            if (!StringUtils.isNullOrEmpty(this.sessionId))
            {
                String line;
                line = String.format(ResourcesManager.getString(RR_basepokerapp.string.table_regulation_pgda_session_id), this.sessionId);
                extraLines.add(line);
            }
            if (!StringUtils.isNullOrEmpty(this.ticketId))
            {
                String line;
                line = String.format(ResourcesManager.getString(RR_basepokerapp.string.table_regulation_pgda_ticket_id), this.ticketId);
                extraLines.add(line);
            }
        }

        public String getSessionId()
        {
            return sessionId;
        }

        public String getTicketId()
        {
            return ticketId;
        }
    }
}
