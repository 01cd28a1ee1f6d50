/*
 * Lists invite channels, each pairing a stored name with an int code that getValue returns
 * independently of the constant's position.
 */
package com.quarenor.proto;

public enum InviteTypeEnum {

    WHATSAPP("WHATSAPP",0),
    MESSENGER("MESSENGER",1),
    VIBER("VIBER",2),
    WECHAT("WECHAT",3),
    QQ("QQ",4),
    LINE("LINE",5),
    ZALO("ZALO",6),
    BBM("BBM",7),
    SMS("SMS",8),
    MAIL("MAIL",9),
    OTHER("OTHER",10),
    MANUAL("MANUAL",11);

    private final String name;
    private final int value;

    InviteTypeEnum(String name,int value){
        this.value = value;
        this.name = name;
    }

    public int getValue(){
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * The greedy pattern removes everything through the last underscore, so "A_B_C" gives "C";
     * every current name has no underscore and comes back unchanged.
     */
    public String getNameWithoutPrefix() {
        return name.replaceAll("^\\w+_", "");
    }

}
