package com.quarenor.net.api.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quarenor.net.api.structure.JobVO;
import com.quarenor.net.api.structure.LocationVO;
import com.quarenor.net.api.structure.ProfileDetailEditEntryVO;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Reads one editable profile detail. Its untyped "value" is read by the entry's "type": a job or
 * location object becomes a JobVO or LocationVO, a date (seconds) a Long, any other object (the
 * chosen options) a HashMap of strings, any other primitive a String. Missing keys keep the VO's
 * defaults.
 */
public class ProfileDetailEditEntryDeserealizer implements JsonDeserializer<ProfileDetailEditEntryVO> {
    public static final String ATTR_ID = "id";
    public static final String ATTR_LABEL = "label";
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_MAXSELECTEDOPTIONS = "maxSelectedOptions";
    public static final String ATTR_OPTIONCLEARSALLELSE = "optionClearsAllElse";
    public static final String ATTR_VALUE = "value";
    public static final String ATTR_POSSIBLEOPTIONS = "possibleOptions";
    public static final String ATTR_SELECTEDOPTIONS = "selectedOptions";

    public static final String TYPE_JOB = "job";
    public static final String TYPE_LOCATION = "location";
    public static final String TYPE_DATE = "date";

    private static final Type OPTIONS_TYPE = new TypeToken<HashMap<String, String>>() {
    }.getType();

    @Override
    public ProfileDetailEditEntryVO deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject object = json.getAsJsonObject();
        final ProfileDetailEditEntryVO vo = new ProfileDetailEditEntryVO();

        if (has(object, ATTR_ID)) {
            vo.setId(object.get(ATTR_ID).getAsString());
        }
        if (has(object, ATTR_LABEL)) {
            vo.setLabel(object.get(ATTR_LABEL).getAsString());
        }
        final String type = has(object, ATTR_TYPE) ? object.get(ATTR_TYPE).getAsString() : null;
        vo.setType(type);
        if (has(object, ATTR_MAXSELECTEDOPTIONS)) {
            vo.setMaxSelectedOptions(object.get(ATTR_MAXSELECTEDOPTIONS).getAsInt());
        }
        if (has(object, ATTR_OPTIONCLEARSALLELSE)) {
            vo.setOptionClearsAllElse(object.get(ATTR_OPTIONCLEARSALLELSE).getAsString());
        }
        if (has(object, ATTR_POSSIBLEOPTIONS)) {
            final HashMap<String, String> possibleOptions =
                    context.deserialize(object.get(ATTR_POSSIBLEOPTIONS), OPTIONS_TYPE);
            vo.setPossibleOptions(possibleOptions);
        }
        if (has(object, ATTR_SELECTEDOPTIONS)) {
            final HashMap<String, String> selectedOptions =
                    context.deserialize(object.get(ATTR_SELECTEDOPTIONS), OPTIONS_TYPE);
            vo.setSelectedOptions(selectedOptions);
        }
        if (has(object, ATTR_VALUE)) {
            vo.setValue(readValue(type, object.get(ATTR_VALUE), context));
        }
        return vo;
    }

    private Object readValue(final String type, final JsonElement value,
            final JsonDeserializationContext context) {
        final Object result;
        if (value.isJsonObject()) {
            if (TYPE_JOB.equals(type)) {
                result = context.deserialize(value, JobVO.class);
            } else if (TYPE_LOCATION.equals(type)) {
                result = context.deserialize(value, LocationVO.class);
            } else {
                result = context.deserialize(value, OPTIONS_TYPE);
            }
        } else if (value.isJsonPrimitive()) {
            if (TYPE_DATE.equals(type)) {
                result = value.getAsLong();
            } else {
                result = value.getAsString();
            }
        } else {
            // An array is kept as Gson reads an untyped value: a list.
            result = context.deserialize(value, Object.class);
        }
        return result;
    }

    private static boolean has(final JsonObject object, final String key) {
        return object.has(key) && !object.get(key).isJsonNull();
    }
}
