package com.quarenor.app;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A link the app was opened with. App links use the twoo scheme and name a screen
 * (twoo://inbox/conversation?threadid=5); web links are http or https. A mail link comes from a
 * mail and stands for another link that the api resolves: an app link with host "mail"
 * (twoo://mail?...), or a web link whose path starts with the segment "mail".
 */
public final class TwooLink {

    public static final String SCHEME_APP = "twoo";
    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";
    private static final String MAIL = "mail";

    private final Uri uri;

    private TwooLink(String url) {
        this.uri = Uri.parse(url);
    }

    /**
     * A null url throws NullPointerException.
     */
    public static TwooLink newInstance(String url) {
        return new TwooLink(url);
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isAppLink() {
        return SCHEME_APP.equalsIgnoreCase(uri.getScheme());
    }

    public boolean isHttpLink() {
        return SCHEME_HTTP.equalsIgnoreCase(uri.getScheme()) || SCHEME_HTTPS.equalsIgnoreCase(uri.getScheme());
    }

    public boolean isMailUrl() {
        if (isAppLink()) {
            return MAIL.equalsIgnoreCase(uri.getHost());
        }
        if (isHttpLink()) {
            List<String> segments = uri.getPathSegments();
            return !segments.isEmpty() && MAIL.equalsIgnoreCase(segments.get(0));
        }
        return false;
    }

    /**
     * The query parameters, decoded as UTF-8, in the order of the link. A name without "=" gets
     * an empty value, and a name given twice keeps its last value. A link without query gives an
     * empty map.
     */
    public Map<String, String> getParameters() throws UnsupportedEncodingException {
        Map<String, String> parameters = new LinkedHashMap<>();
        String query = uri.getEncodedQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int separator = pair.indexOf('=');
                if (separator < 0) {
                    parameters.put(URLDecoder.decode(pair, "UTF-8"), "");
                } else {
                    parameters.put(URLDecoder.decode(pair.substring(0, separator), "UTF-8"),
                            URLDecoder.decode(pair.substring(separator + 1), "UTF-8"));
                }
            }
        }
        return parameters;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
