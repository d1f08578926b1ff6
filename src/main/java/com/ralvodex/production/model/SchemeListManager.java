/*
 * Keeps one process-wide purchase selection in static fields. Screens add schemes to the shared
 * list and record the category name and id, and later screens read them back.
 */
package com.ralvodex.production.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds, for the whole process, the schemes picked for purchase and the product category they
 * belong to. getSelectedSchemeList always returns the same list, so changes made through it are
 * seen by every holder of that list.
 */
public class SchemeListManager {

    /**
     * Final only fixes the reference, not the contents. To start a new selection, clear this list
     * rather than replace it.
     */
    private static final List<Scheme> selectedSchemeList = new ArrayList<>();
    /**
     * Category name, e.g. the fixed-deposit or bond label; null until a category screen sets it.
     */
    private static String type;
    /**
     * Zero until setCategoryId is called.
     */
    private static int categoryId;

    public static List<Scheme> getSelectedSchemeList() {
        return selectedSchemeList;
    }

    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        SchemeListManager.type = type;
    }

    public static int getCategoryId() {
        return categoryId;
    }

    public static void setCategoryId(int categoryId) {
        SchemeListManager.categoryId = categoryId;
    }
}
