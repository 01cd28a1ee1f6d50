package com.quarenor.l18n;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a nested JSON translation file into one flat HashMap of strings: nested keys are joined
 * with ".", e.g. {"chat": {"title": "Chat"}} gives "chat.title" -> "Chat". Array items use their
 * index as key part; nulls are left out.
 */
public class FlattenDeserializer implements JsonDeserializer<Map<String, String>> {
    public static final String SEPARATOR = ".";

    @Override
    public Map<String, String> deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        final HashMap<String, String> flattened = new HashMap<>();
        flatten(null, json, flattened);
        return flattened;
    }

    private void flatten(final String prefix, final JsonElement element, final Map<String, String> flattened) {
        if (element.isJsonObject()) {
            final JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                flatten(join(prefix, entry.getKey()), entry.getValue(), flattened);
            }
        } else if (element.isJsonArray()) {
            final JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                flatten(join(prefix, String.valueOf(i)), array.get(i), flattened);
            }
        } else if (element.isJsonPrimitive() && prefix != null) {
            flattened.put(prefix, element.getAsString());
        }
    }

    private static String join(final String prefix, final String key) {
        return prefix == null ? key : prefix + SEPARATOR + key;
    }
}
