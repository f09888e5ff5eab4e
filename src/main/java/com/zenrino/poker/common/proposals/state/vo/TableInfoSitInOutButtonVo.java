/*
 * Value holder for a sit-in/sit-out button's title and state, with a nested Response that carries
 * the chosen state. Equality and hashing use both fields.
 */
package com.zenrino.poker.common.proposals.state.vo;

public class TableInfoSitInOutButtonVo
{
    public final String title;
    public final boolean isSitOut;

    public TableInfoSitInOutButtonVo(final String title, final boolean sitOut)
    {
        this.title = title;
        isSitOut = sitOut;
    }

    public static class Response
    {
        public final boolean isSitOut;

        public Response(boolean sitOut)
        {
            isSitOut = sitOut;
        }
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final TableInfoSitInOutButtonVo that = (TableInfoSitInOutButtonVo) o;

        if (isSitOut != that.isSitOut) return false;
        // Titles match when both are null or when they are equal by equals; the double negation is
        // true exactly in those cases.
        return !(title != null ? !title.equals(that.title) : that.title != null);

    }

    @Override
    public int hashCode()
    {
        int result = title != null ? title.hashCode() : 0;
        // Uses the same fields as equals, so equal objects hash alike. For example, a null title
        // with isSitOut true hashes to 31*0+1 = 1.
        result = 31 * result + (isSitOut ? 1 : 0);
        return result;
    }


    @Override
    public String toString()
    {
        return "TableInfoSitInOutButtonVo{" +
                "title='" + title + '\'' +
                ", isSitOut=" + isSitOut +
                '}';
    }
}
