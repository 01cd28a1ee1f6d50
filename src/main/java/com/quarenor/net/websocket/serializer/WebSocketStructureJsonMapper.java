package com.quarenor.net.websocket.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarenor.net.websocket.structure.LoppyMessageVO;

import javax.inject.Inject;

/**
 * Deserializes structures of the loppy protocol
 */
public class WebSocketStructureJsonMapper {

    /**
     * One Gson instance is built per mapper and reused for every call.
     */
    private final Gson gson;

    @Inject
    public WebSocketStructureJsonMapper() {
        final GsonBuilder builder = new GsonBuilder();
        // Nulls are written out when this Gson serializes; reading JSON is not affected by this
        // setting.
        builder.serializeNulls();
        gson = builder.create();
    }

    /**
     * Maps the JSON response of the network layer to a {@link LoppyMessageVO}
     */
    public LoppyMessageVO deserializeLoppyMessageResponse(final String LoppyMessageResponse) {
        // Gson returns null for null or empty input; keys missing from the JSON leave the matching
        // fields null.
        return gson.fromJson(LoppyMessageResponse, LoppyMessageVO.class);
    }

}
