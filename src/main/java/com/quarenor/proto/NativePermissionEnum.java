/*
 * Lists five permission kinds, each with a name string and an int code from 0 to 4 in declaration
 * order.
 */
package com.quarenor.proto;

public enum NativePermissionEnum {
	PHOTO("PHOTO",0),
	
	VIDEO("VIDEO",1),
	
	LIBRARY("LIBRARY",2),
	
	CONTACTS("CONTACTS",3),
	
	/**
	 * Location permission
	 */
	LOCATION("LOCATION",4);
	
	private final int value;
	private final String name;
	private NativePermissionEnum(String name, int value) {
		this.value = value;
		this.name = name;
	}
	
	public int getValue() {
		return value;
	}
	
	public String getName() {
		return name;
	}
	
	public String getNameWithoutPrefix() {
		// The regex removes everything up to the last underscore, because \w also matches
		// underscores and + is greedy. "A_B_C" gives "C", and the shown names come back unchanged.
		return name.replaceAll("^\\w+_", "");
	}
}
