/*
 * Holds two Gson instances, one that turns objects into JSON for React and one that reads JSON
 * back into Java types. Serialization writes null fields and skips every field without @Expose.
 * Deserialization sends Map<String, Object> and raw List targets through
 * ApiRequestObjectTypeAdapter.
 */
package com.quarenor.react;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReactSerializer {

    private final Gson serialize;
    private final Gson deserialize;

    @Inject
    ReactSerializer() {
        final ApiRequestObjectTypeAdapter typeAdapter = new ApiRequestObjectTypeAdapter();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        // Only @Expose fields are written, so an object with none serializes as {}.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        serialize = gsonBuilder.create();

        GsonBuilder deserializeBuilder = new GsonBuilder();
        deserializeBuilder.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), typeAdapter);
        // Matches raw List.class only; a parameterized type such as List<String> is a different
        // Type.
        deserializeBuilder.registerTypeAdapter(List.class, typeAdapter);
        deserializeBuilder.serializeNulls();
        deserialize = deserializeBuilder.create();
    }

    String serialize(Object event) {
        return serialize.toJson(event);
    }

    <T> T deserialize(String data, Class<T> tclass) {
        return deserialize.fromJson(data, tclass);
    }

    <T> T deserialize(String data, Type tclass) {
        return deserialize.fromJson(data, tclass);
    }
}
