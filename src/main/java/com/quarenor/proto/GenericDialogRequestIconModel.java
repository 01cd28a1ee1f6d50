/*
 * Points to an icon by a file string and a url string, held independently; either or both may be
 * null, and nothing here chooses between them.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GenericDialogRequestIconModel implements Serializable {
    @Expose
    private String file;
    public String getFile() { return this.file; }
    public void setFile(String file) { this.file = file; }

    @Expose
    private String url;
    public String getUrl() { return this.url; }
    public void setUrl(String url) { this.url = url; }
}
