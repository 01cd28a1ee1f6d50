/*
 * Holds three counters both as raw ints and as preformatted strings, mapped by Gson.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PersistentCountersModel implements Serializable {
    /**
     * Each int and its formatted string are separate fields with separate setters, so updating
     * likesCount leaves formattedLikesCount as it was. Callers must set both to keep them in step,
     * and a missing key leaves the int at 0 and the string null.
     */
    @Expose
    private int likesCount;
    /**
     * Unrelated to the field of the same name on NotificationCenterItemModel; the two objects
     * share no state.
     */
    @Expose
    private int visitorCount;
    @Expose
    private int matchesCount;
    @Expose
    private String formattedLikesCount;
    @Expose
    private String formattedVisitorCount;
    @Expose
    private String formattedMatchesCount;

    public PersistentCountersModel()
    {
    }

    public int getLikesCount()
    {
      return this.likesCount;
    }

    public void setLikesCount(int likesCount)
    {
      this.likesCount = likesCount;
    }

    public int getVisitorCount()
    {
      return this.visitorCount;
    }

    public void setVisitorCount(int visitorCount)
    {
      this.visitorCount = visitorCount;
    }

    public int getMatchesCount()
    {
      return this.matchesCount;
    }

    public void setMatchesCount(int matchesCount)
    {
      this.matchesCount = matchesCount;
    }

    public String getFormattedLikesCount()
    {
      return this.formattedLikesCount;
    }

    public void setFormattedLikesCount(String formattedLikesCount)
    {
      this.formattedLikesCount = formattedLikesCount;
    }

    public String getFormattedVisitorCount()
    {
      return this.formattedVisitorCount;
    }

    public void setFormattedVisitorCount(String formattedVisitorCount)
    {
      this.formattedVisitorCount = formattedVisitorCount;
    }

    public String getFormattedMatchesCount()
    {
      return this.formattedMatchesCount;
    }

    public void setFormattedMatchesCount(String formattedMatchesCount)
    {
      this.formattedMatchesCount = formattedMatchesCount;
    }
}
