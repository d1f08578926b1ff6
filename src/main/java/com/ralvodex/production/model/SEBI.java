package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

/**
 * Holds one category string, null until set, with no check on its content.
 */
public class SEBI{
	@a_2
	@c_2("SEBICategory")
	private String sebiCategory;

	public String getSebiCategory() {
		return this.sebiCategory;
	}

	public void setSebiCategory(String sebiCategory) {
		this.sebiCategory = sebiCategory;
	}

}
