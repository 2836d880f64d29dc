/*
 * Mutable holder of one filter's thumbnail string and three integer values (name, ID, category).
 * The values are reachable both as public fields and through matching getters and setters.
 */
package com.prirodex.analogfilmphoto.model;

public class Filter {


	public String FilterThumb;
	public int FilterName;
	public int FilterID;
	public int FilterCategory;

	/**
	 * The arguments come name, thumb, ID, then category, which is not the order the fields are
	 * declared in.
	 */
	public Filter(int filterName, String filterThumb, int filterID, int filterCategory){
		FilterName = filterName;
		FilterThumb = filterThumb;
		FilterID = filterID;
		FilterCategory = filterCategory;
	}

	/**
	 * Leaves FilterThumb null and the three ints at zero until the setters are called.
	 */
	public Filter(){
	}

	public int getFilterName() {
		return FilterName;
	}

	public void setFilterName(int filterName) {
		FilterName = filterName;
	}

	public String getFilterThumb() {
		return FilterThumb;
	}

	public void setFilterThumb(String filterThumb) {
		FilterThumb = filterThumb;
	}

	public int getFilterID() {
		return FilterID;
	}

	public void setFilterID(int filterID) {
		FilterID = filterID;
	}

	public int getFilterCategory() {
		return FilterCategory;
	}

	public void setFilterCategory(int filterCategory) {
		FilterCategory = filterCategory;
	}
}
