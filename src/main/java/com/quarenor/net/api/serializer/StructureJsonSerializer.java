/*
 * Wraps one Gson instance that the constructor builds once, with null serialization on and custom
 * deserializers for the envelope and several response types. The class then exposes it for turning
 * server text into typed objects and request lists into JSON. Callers choose the target by Class
 * or by reflective Type. They can also use the map method for a keyed set of ApiResponse entries.
 */
package com.quarenor.net.api.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.quarenor.net.api.ApiRequest;
import com.quarenor.net.api.ApiResponse;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.search.ResponseSearchVO;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class StructureJsonSerializer {
    private final Gson gson;

    @Inject
    public StructureJsonSerializer() {
        final GsonBuilder builder = new GsonBuilder();
        // Makes toJson write null fields as explicit JSON nulls instead of omitting them, which
        // shapes the output of fromApiRequestsToJson.
        builder.serializeNulls();
        builder.registerTypeAdapter(ApiResponse.class, new TwooApiResponseTypeAdapter());
        builder.registerTypeAdapter(ResponseSearchVO.class, new ResponseSearchVOTypeAdapter());
        builder.registerTypeAdapter(ProfileDetailEditEntryVO.class,
                new ProfileDetailEditEntryDeserealizer());
        builder.registerTypeAdapter(ResponseInboxVO.class, new ResponseInboxVOTypeAdapter());
        builder.registerTypeAdapter(NotificationsVO.class, new ResponseNotificationCenterTypeAdapter());
        gson = builder.create();
    }

    public <T> T deserialize(final String response, final Class<T> classOfT) {
        return gson.fromJson(response, classOfT);
    }

    /**
     * Three cases: a null type parses into a generic LinkedTreeMap, String.class returns the raw
     * text unparsed, and any other type is bound by Gson. The final cast is unchecked, so a wrong
     * T surfaces only as a ClassCastException where the caller uses the result.
     */
    public <T> T deserialize(final String response, final Type type) {
        Object object = response;
        if (type == null) {
            // No type given: parse into a generic map
            object = gson.fromJson(response, new TypeToken<LinkedTreeMap>() {
            }.getType());
        } else if (!type.equals(String.class)) {
            object = gson.fromJson(response, type);
        }
        return (T) object;
    }

    /**
     * Each top-level key becomes one entry whose value is built by the ApiResponse adapter
     * registered above. The TreeMap keeps the keys in natural string order.
     */
    public Map<String, ApiResponse> fromJsonToApiResponses(final String response) {
        final Type type = new TypeToken<TreeMap<String, ApiResponse>>() {
        }.getType();
        return gson.fromJson(response, type);
    }

    public String fromApiRequestsToJson(final List<ApiRequest> apiRequests) {
        return gson.toJson(apiRequests);
    }
}
