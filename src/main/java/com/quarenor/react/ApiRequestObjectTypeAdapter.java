package com.quarenor.react;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the untyped params of a request from React (maps and lists) keeping their JSON types, so
 * that they reach the API as they were written: a whole number stays an Integer (or a Long when it
 * does not fit), where plain Gson would make every number a Double (5 would be sent as 5.0).
 * Objects become maps in key order, arrays lists.
 */
public class ApiRequestObjectTypeAdapter implements JsonDeserializer<Object> {

    @Override
    public Object deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        return read(json);
    }

    private Object read(final JsonElement element) {
        if (element.isJsonObject()) {
            final JsonObject object = element.getAsJsonObject();
            final Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                map.put(entry.getKey(), read(entry.getValue()));
            }
            return map;
        } else if (element.isJsonArray()) {
            final JsonArray array = element.getAsJsonArray();
            final List<Object> list = new ArrayList<>(array.size());
            for (JsonElement item : array) {
                list.add(read(item));
            }
            return list;
        } else if (element.isJsonPrimitive()) {
            final JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            } else if (primitive.isNumber()) {
                return readNumber(primitive);
            }
            return primitive.getAsString();
        }
        return null;
    }

    private Object readNumber(final JsonPrimitive primitive) {
        final BigDecimal number = primitive.getAsBigDecimal();
        if (number.signum() == 0 || number.stripTrailingZeros().scale() <= 0) {
            try {
                return number.intValueExact();
            } catch (ArithmeticException notAnInt) {
                try {
                    return number.longValueExact();
                } catch (ArithmeticException notALong) {
                    return number.doubleValue();
                }
            }
        }
        return number.doubleValue();
    }
}
