/*
 * Holds one sticker's path, which is read and written only through its getter and setter.
 */
package com.prirodex.analogfilmphoto.model;

public class Sticker {

	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
