/*
 * Holds three flags from a server reply about an opened profile: whether it was liked, matched or
 * disliked. Gson fills the @Expose fields, and each setter writes only when the value differs,
 * which leaves the same end state as a plain assignment.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Response model for the explore opened profile request
 */
public class ExploreOpenProfileResponseModel implements Serializable
{
    /**
     * Each flag stays false when the reply omits it.
     */
    @Expose private boolean hasLiked;
    @Expose private boolean hasMatched;
    @Expose private boolean hasDisliked;
    
    public boolean isHasLiked()
    {
        return hasLiked;
    }
    
    public void setHasLiked(boolean newHasLiked)
    {
        if (this.hasLiked != newHasLiked)
        {
            this.hasLiked = newHasLiked;
        }
    }
    
    public boolean isHasMatched()
    {
        return hasMatched;
    }
    
    public void setHasMatched(boolean newHasMatched)
    {
        if (this.hasMatched != newHasMatched)
        {
            this.hasMatched = newHasMatched;
        }
    }
    
    public boolean isHasDisliked()
    {
        return hasDisliked;
    }
    
    public void setHasDisliked(boolean newHasDisliked)
    {
        if (this.hasDisliked != newHasDisliked)
        {
            this.hasDisliked = newHasDisliked;
        }
    }
}
