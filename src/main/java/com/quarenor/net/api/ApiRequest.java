package com.quarenor.net.api;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * One API call in a batch: the method, its params and the files to upload with it. Serialised as
 * {"method", "params", "files"} (files maps each upload's form name to its file name); the other
 * fields are transient and stay on this side: the type the response is read into, the type an
 * error's data is read into (null: a plain JSON value) and the key under which the response is handed
 * back.
 */
public class ApiRequest {

    /**
     * Methods that log in; they carry no session yet and give one.
     */
    private static final String[] AUTHORIZATION_METHODS = {
            "auth.loginbyuserpass",
            "auth.loginbyfacebook",
            "auth.loginbyautologintoken",
            "register.create"
    };

    private final String method;
    private final Map<String, ?> params;
    private Map<String, String> files;

    private final transient Map<String, File> uploads = new HashMap<>();
    private final transient Type responseType;
    private final transient Class<?> errorType;
    private final transient String key;

    public ApiRequest(String method, Map<String, ?> params, Type responseType) {
        this(method, params, responseType, null);
    }

    public ApiRequest(String method, Map<String, ?> params, Type responseType, Class<?> errorType) {
        this.method = method;
        this.params = params;
        this.responseType = responseType;
        this.errorType = errorType;
        this.key = method + "#" + UUID.randomUUID().toString();
    }

    /**
     * The file is sent as a form part named {@code name} after this request's key, so that requests
     * of one batch that use the same name each send their own file.
     */
    public void addFile(String name, File file) {
        if (files == null) {
            files = new HashMap<>();
        }
        files.put(key + "/" + name, file.getName());
        uploads.put(key + "/" + name, file);
    }

    public String getMethod() {
        return method;
    }

    public Map<String, ?> getParams() {
        return params;
    }

    public Map<String, File> getUploads() {
        return uploads;
    }

    public Type getResponseType() {
        return responseType;
    }

    public Class<?> getErrorType() {
        return errorType;
    }

    /**
     * Unique per request, also between requests of the same method.
     */
    public String getKey() {
        return key;
    }

    public boolean isAuthorizationCall() {
        final String lowerCaseMethod = method == null ? "" : method.toLowerCase(Locale.US);
        for (String authorizationMethod : AUTHORIZATION_METHODS) {
            if (authorizationMethod.equals(lowerCaseMethod)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return method;
    }
}
