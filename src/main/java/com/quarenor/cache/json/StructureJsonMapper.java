/*
 * Wraps one Gson instance, configured once with null serialization and custom adapters for several
 * API response types, and exposes it through fromJson and toJson for use by the caches.
 */
package com.quarenor.cache.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarenor.net.api.ApiResponse;
import com.quarenor.net.api.serializer.ProfileDetailEditEntryDeserealizer;
import com.quarenor.net.api.serializer.ResponseInboxVOTypeAdapter;
import com.quarenor.net.api.serializer.ResponseNotificationCenterTypeAdapter;
import com.quarenor.net.api.serializer.ResponseSearchVOTypeAdapter;
import com.quarenor.net.api.serializer.SearchVOTypeAdapter;
import com.quarenor.net.api.serializer.TwooApiResponseTypeAdapter;
import com.quarenor.net.api.structure.NotificationsVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.search.ResponseSearchVO;
import com.quarenor.net.api.structure.search.SearchCardVO;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class StructureJsonMapper {
    private final Gson gson;

    @Inject
    public StructureJsonMapper() {
        GsonBuilder builder = new GsonBuilder();

        // keep null fields in the serialized output
        builder.serializeNulls();

        // Each adapter applies only to the exact class it is registered with, because
        // registerTypeAdapter does not cover subclasses; a subtype of one of these classes falls
        // back to Gson's default reflection.
        builder.registerTypeAdapter(ApiResponse.class, new TwooApiResponseTypeAdapter());
        builder.registerTypeAdapter(ResponseSearchVO.class, new ResponseSearchVOTypeAdapter());
        builder.registerTypeAdapter(SearchCardVO.class, new SearchVOTypeAdapter());
        builder.registerTypeAdapter(ProfileDetailEditEntryVO.class,
                new ProfileDetailEditEntryDeserealizer());
        builder.registerTypeAdapter(ResponseInboxVO.class, new ResponseInboxVOTypeAdapter());
        builder.registerTypeAdapter(NotificationsVO.class, new ResponseNotificationCenterTypeAdapter());

        // The built Gson is kept for the mapper's whole life, so adapters must be registered
        // before this line; later builder changes would not reach it.
        gson = builder.create();
    }

    @SuppressWarnings({"unchecked", "unused"})
    public <T> T fromJson(String json,  Type classOfT) {
        return gson.fromJson(json, classOfT);
    }

    @SuppressWarnings("unused")
    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
