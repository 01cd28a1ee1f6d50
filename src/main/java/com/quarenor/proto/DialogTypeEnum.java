package com.quarenor.proto;

/**
 * Json Mapping: <br>
 * DialogTypeEnum -> dialog type
 */
public enum DialogTypeEnum {

	DEFAULT("DEFAULT", 0),
	PREMIUM("PREMIUM", 1),
	BOOST("BOOST", 2),
	SPOTLIGHT("SPOTLIGHT", 3),
	FIS("FIS", 4),
	PICKME("PICKME", 5),
	INPUT_TEXT("INPUT_TEXT", 6),
	CLIP_REPLAY("CLIP_REPLAY", 7),
	NOTINTERESTED("NOTINTERESTED", 8),
	VIP("VIP", 9),
	SUPERLIKE("SUPERLIKE", 10);

	
	private final int value;
	private final String name;
	DialogTypeEnum(String name, int value)
	{
		this.value = value;
		this.name = name;
	}
	public int getValue()
	{
		return this.value;
	}
	public String getName()
	{
		return this.name;
	}
	// Strips everything up to and including the last underscore
	public String getNameWithoutPrefix()
	{
		// For example, INPUT_TEXT becomes TEXT and CLIP_REPLAY becomes REPLAY. Names without an
		// underscore, like PREMIUM, come back unchanged.
		return this.name.replaceAll("^\\w+_", "");
	}

}
