/*
 * Represents one game entry whose identity is its uuid. equals and hashCode look only at uuid, so
 * two instances with the same uuid but different text, type or user compare equal and collapse
 * into one entry in hash-based collections. The two derived checks, isPromo and isSmartMatch, read
 * type and smartmatch at call time rather than storing a flag.
 */
package com.quarenor.net.api.structure;

public class GameVO {

    private String gameid;
    private String gametext;
    private boolean ishotornot;
    private SmartMatchVO smartmatch;
    private String type;
    private PersonVO userone;
    private String uuid;
    private String votetext;

    /**
     * Compares by uuid alone, and any argument that is not a GameVO, including null, returns
     * false.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            // The object checked is the object itself.
            return true;
        }

        if (object instanceof GameVO) {
            GameVO othergame = (GameVO) object;
            return uuid.equals(othergame.uuid);
        }

        return false;
    }

    /**
     * Returns 0 for a null uuid and the String hash otherwise, which agrees with equals for equal
     * non-null uuids.
     */
    @Override
    public int hashCode() {
        return uuid == null ? 0 : uuid.hashCode();
    }

    /**
     * The comparison ignores case, so "Promo" and "PROMO" both give true; type must be set before
     * this is called.
     */
    public boolean isPromo() {
        return type.equalsIgnoreCase("promo");
    }

    /**
     * True whenever a SmartMatchVO is attached, whatever its contents.
     */
    public boolean isSmartMatch() {
        return smartmatch != null;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGametext() {
        return gametext;
    }

    public void setGametext(String gametext) {
        this.gametext = gametext;
    }

    public boolean ishotornot() {
        return ishotornot;
    }

    public void setIshotornot(boolean ishotornot) {
        this.ishotornot = ishotornot;
    }

    public SmartMatchVO getSmartmatch() {
        return smartmatch;
    }

    public void setSmartmatch(SmartMatchVO smartmatch) {
        this.smartmatch = smartmatch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PersonVO getUserone() {
        return userone;
    }

    public void setUserone(PersonVO userone) {
        this.userone = userone;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVotetext() {
        return votetext;
    }

    public void setVotetext(String votetext) {
        this.votetext = votetext;
    }

}
