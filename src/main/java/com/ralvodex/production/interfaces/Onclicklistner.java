/*
 * Callback through which a drop-down row reports the tapped position to its host.
 */
package com.ralvodex.production.interfaces;

/**
 * A tap on a row of a drop-down list, by position.
 */
public interface Onclicklistner {
    void onclickCategory(int position);
}
