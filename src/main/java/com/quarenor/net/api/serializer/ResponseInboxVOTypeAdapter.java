package com.quarenor.net.api.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quarenor.net.api.structure.PromoVO;
import com.quarenor.net.api.structure.ResponseInboxVO;
import com.quarenor.net.api.structure.ThreadVO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an inbox page {"threads": [...], "promos": [...], "hasMoreConversations": bool}. The
 * thread and promo lists are never null (a missing or null list gives an empty one), because the
 * inbox code reads their sizes straight away.
 */
public class ResponseInboxVOTypeAdapter implements JsonDeserializer<ResponseInboxVO> {
    public static final String ATTR_THREADS = "threads";
    public static final String ATTR_PROMOS = "promos";
    public static final String ATTR_HASMORECONVERSATIONS = "hasMoreConversations";

    private static final Type THREADS_TYPE = new TypeToken<ArrayList<ThreadVO>>() {
    }.getType();
    private static final Type PROMOS_TYPE = new TypeToken<ArrayList<PromoVO>>() {
    }.getType();

    @Override
    public ResponseInboxVO deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject object = json.getAsJsonObject();
        final ResponseInboxVO responseInboxVO = new ResponseInboxVO();

        List<ThreadVO> threads = new ArrayList<>();
        if (object.has(ATTR_THREADS) && !object.get(ATTR_THREADS).isJsonNull()) {
            threads = context.deserialize(object.get(ATTR_THREADS), THREADS_TYPE);
        }
        responseInboxVO.setThreads(threads);

        List<PromoVO> promos = new ArrayList<>();
        if (object.has(ATTR_PROMOS) && !object.get(ATTR_PROMOS).isJsonNull()) {
            promos = context.deserialize(object.get(ATTR_PROMOS), PROMOS_TYPE);
        }
        responseInboxVO.setPromos(promos);

        if (object.has(ATTR_HASMORECONVERSATIONS) && !object.get(ATTR_HASMORECONVERSATIONS).isJsonNull()) {
            responseInboxVO.setHasMoreConversations(object.get(ATTR_HASMORECONVERSATIONS).getAsBoolean());
        }
        return responseInboxVO;
    }
}
