/*
 * Carries the reply to a request that starts a live stream: a success flag, a ws string, and
 * sharing details (whether sharing is on, a URL and a description). Gson reads and writes the
 * @Expose fields; setters skip the write when the new value already matches.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Response model for explore start live stream
 */
public class ExploreStartLiveStreamResponseModel implements Serializable
{
    @Expose private boolean success;
    /**
     * The strings stay null when the reply omits them, so callers should check before use; success
     * and shareEnabled fall back to false.
     */
    @Expose private String ws;
    @Expose private boolean shareEnabled;
    @Expose private String shareUrl;
    @Expose private String shareDescription;
    
    public boolean isSuccess()
    {
        return success;
    }
    
    public void setSuccess(boolean newSuccess)
    {
        if (this.success != newSuccess)
        {
            this.success = newSuccess;
        }
    }
    
    public String getWs()
    {
        return ws;
    }
    
    public void setWs(String newWs)
    {
        // The != check compares references, so an equal but distinct string is still assigned; in
        // every case the field ends up holding the argument.
        if (this.ws != newWs)
        {
            this.ws = newWs;
        }
    }
    
    public boolean isShareEnabled()
    {
        return shareEnabled;
    }
    
    public void setShareEnabled(boolean newShareEnabled)
    {
        if (this.shareEnabled != newShareEnabled)
        {
            this.shareEnabled = newShareEnabled;
        }
    }
    
    public String getShareUrl()
    {
        return shareUrl;
    }
    
    public void setShareUrl(String newShareUrl)
    {
        if (this.shareUrl != newShareUrl)
        {
            this.shareUrl = newShareUrl;
        }
    }
    
    public String getShareDescription()
    {
        return shareDescription;
    }
    
    public void setShareDescription(String newShareDescription)
    {
        if (this.shareDescription != newShareDescription)
        {
            this.shareDescription = newShareDescription;
        }
    }
}
