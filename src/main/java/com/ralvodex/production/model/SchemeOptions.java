/*
 * Holds one option's label and tick state. The label is fixed at construction, while setSelected
 * changes the tick in place.
 */
package com.ralvodex.production.model;

/**
 * One choice of a multi-select list (MultiSelectionListAdapter): its name and whether it is ticked.
 */
public class SchemeOptions {

    private String name;
    private boolean selected;

    public SchemeOptions(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
