/*
 * Holds the single "SEBICategory" string read by Gson, which stays null when the key is absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SEBI{
	@Expose
	@SerializedName("SEBICategory")
	private String sebiCategory;

	public String getSebiCategory() {
		return this.sebiCategory;
	}

	public void setSebiCategory(String sebiCategory) {
		this.sebiCategory = sebiCategory;
	}

}
