/*
 * Gson-mapped, serializable description of one API call: a method name, a parameter map, and a map
 * of file entries keyed by string. It is the Java form of the apiJson strings passed across the
 * bridge.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class ApiRequestModel implements Serializable {

    @Expose
    private String method;
    /**
     * Values are typed Object, so Gson picks their Java types when reading; by default, JSON
     * numbers in such a map become Double, not Integer.
     */
    @Expose
    private Map<String, Object> params;
    /**
     * Keys and values are both strings; what the value strings hold is up to the code that sends
     * the request.
     */
    @Expose
    private Map<String, String> files;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, String> getFiles() {
        return files;
    }

    public void setFiles(Map<String, String> files) {
        this.files = files;
    }
}
