/*
 * Holds a menu cell's fixed integer tag and a changeable button title, and compares two items
 * either by tag and title together or by tag alone.
 */
package com.zenrino.poker.tableinfo.vo;

/**
 * View object for table info menu cell
 */
public class TableInfoMenuItem
{
    private final int tag;
    private String buttonTitle;

    public TableInfoMenuItem(int tag, String title)
    {
        this.tag = tag;
        this.buttonTitle = title;
    }

    public int getTag()
    {
        return this.tag;
    }

    public String getButtonTitle()
    {
        return this.buttonTitle;
    }

    public void setButtonTitle(String buttonTitle)
    {
        this.buttonTitle = buttonTitle;
    }

    public boolean isEqual(TableInfoMenuItem tableInfoMenuItem)
    {
        // A match needs equal tags and two non-null, equal titles, so an item whose title is null
        // never equals any item, including itself.
        return (this.getTag() == tableInfoMenuItem.getTag()) && (this.isEqualTitles(this.buttonTitle, tableInfoMenuItem.buttonTitle));
    }

    public boolean isDisableReduceFunds(TableInfoMenuItem tableInfoMenuItem)
    {
        // Only the tags are compared here; the titles are ignored.
        return (this.getTag() == tableInfoMenuItem.getTag());
    }

    private boolean isEqualTitles(String str1, String str2)
    {
        return (str1 != null && str2 != null && str1.equals(str2));
    }
}
