/*
 * Immutable row data for the exercise list: an id, the title shown, and whether the entry is
 * selected.
 */
package com.valrenia.athylps.presentation.exercises.list.adapter;

public final class ListItem {
    private final int itemId;
    private final String title;
    private final boolean selected;

    /**
     * The name argument is stored as the title that getTitle returns.
     */
    public ListItem(int itemId, String name, boolean selected) {
        this.itemId = itemId;
        this.title = name;
        this.selected = selected;
    }

    public final int getItemId() {
        return itemId;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final String getTitle() {
        return title;
    }
}
