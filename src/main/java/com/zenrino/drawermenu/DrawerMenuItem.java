/*
 * Base for drawer menu entries that hold a resource id, a name and an optional URL. Subclasses
 * supply the tap behaviour through executeAction.
 */
package com.zenrino.drawermenu;

import com.zenrino.ui.state.MainMenuActivityState;

import java.util.Objects;

public abstract class DrawerMenuItem {

    private int itemResId;
    private String itemName;
    private String itemUrl;

    /**
     * The two-argument constructor leaves the URL null.
     */
    public DrawerMenuItem(int resId, String name, String url) {
        this(resId, name);
        itemUrl = url;
    }
    public DrawerMenuItem(int resId, String name) {
        itemResId = resId;
        itemName = name;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemResId() {
        return itemResId;
    }

    protected String getItemUrl() {
        return itemUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DrawerMenuItem other = (DrawerMenuItem) o;
        // Two items are equal when they have the same runtime class and resource id, whatever
        // their name or URL. This is consistent with hashCode, which also uses only the resource
        // id.
        return this.itemResId == other.itemResId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemResId);
    }

    public abstract void executeAction(MainMenuActivityState state);

}
