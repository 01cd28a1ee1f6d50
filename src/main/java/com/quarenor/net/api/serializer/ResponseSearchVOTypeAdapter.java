package com.quarenor.net.api.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.quarenor.net.api.structure.search.ResponseSearchVO;
import com.quarenor.net.api.structure.search.SearchCardVO;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads a search result {"list": [cards]}. Each card is read by {@link SearchVOTypeAdapter}, and
 * cards of a type it does not know (null) are left out, so the list holds only usable cards. A
 * missing or null "list" gives an empty list.
 */
public class ResponseSearchVOTypeAdapter implements JsonDeserializer<ResponseSearchVO> {
    public static final String ATTR_LIST = "list";

    private final SearchVOTypeAdapter searchVOTypeAdapter = new SearchVOTypeAdapter();

    @Override
    public ResponseSearchVO deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        final JsonObject object = json.getAsJsonObject();
        final ResponseSearchVO responseSearchVO = new ResponseSearchVO();
        responseSearchVO.list = new ArrayList<SearchCardVO>();

        if (object.has(ATTR_LIST) && !object.get(ATTR_LIST).isJsonNull()) {
            final JsonArray cards = object.getAsJsonArray(ATTR_LIST);
            for (final JsonElement card : cards) {
                final SearchCardVO searchCardVO =
                        searchVOTypeAdapter.deserialize(card, SearchCardVO.class, context);
                if (searchCardVO != null) {
                    responseSearchVO.list.add(searchCardVO);
                }
            }
        }
        return responseSearchVO;
    }
}
