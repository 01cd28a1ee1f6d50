/*
 * Turns one search-result card JSON object into a SearchCardVO whose payload class depends on the
 * card's "type" string. deserialize reads "type" and the optional "data" object, then branches on
 * the type. FIRSTINSEARCH and USER bind data to a single object. ENDOFRESULTS carries no payload.
 * PROMO and PROMO_BIG both read the "promos" array inside data into a list wrapped in a
 * PromoSearchCardCollectionVO. Payloads are bound with a private plain Gson rather than the passed
 * context, and any type not listed yields null.
 */
package com.quarenor.net.api.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quarenor.net.api.structure.PersonVO;
import com.quarenor.net.api.structure.search.FisSearchCardDataVO;
import com.quarenor.net.api.structure.search.PromoSearchCardCollectionVO;
import com.quarenor.net.api.structure.search.PromoSearchCardDataVO;
import com.quarenor.net.api.structure.search.SearchCardVO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchVOTypeAdapter implements JsonDeserializer<SearchCardVO> {
    public static final String ATTR_TYPE = "type";
    public static final String ATTR_DATA = "data";
    public static final String ATTR_PROMOS = "promos";

    /**
     * A default Gson with no registered adapters, so payloads bound here ignore any adapters
     * registered on the Gson that invoked this deserializer.
     */
    private final Gson gson = new Gson();

    @Override
    public SearchCardVO deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        // Every card must be a JSON object, or the cast throws ClassCastException. It must also
        // carry a "type" key, or get returns null and getAsString throws NullPointerException.
        final JsonObject object = (JsonObject) json;
        final String type = object.get(ATTR_TYPE).getAsString();
        // data is null when the key is absent or explicitly JSON null; for example
        // {"type":"ENDOFRESULTS"} gives a card with type set and data left null.
        final JsonObject data =
                object.has(ATTR_DATA) && !object.get(ATTR_DATA).isJsonNull() ? object
                        .getAsJsonObject(ATTR_DATA) : null;

        SearchCardVO searchCardVO = null;

        if (type.equals("FIRSTINSEARCH")) {
            final SearchCardVO<FisSearchCardDataVO> searchCardVOTrue =
                    new SearchCardVO<FisSearchCardDataVO>();
            searchCardVOTrue.type = type;
            // Gson returns null when given a null JsonElement, so a FIRSTINSEARCH or USER card
            // without data ends up with a null payload rather than failing.
            final FisSearchCardDataVO fis = gson.fromJson(data, FisSearchCardDataVO.class);
            searchCardVOTrue.data = fis;
            searchCardVO = searchCardVOTrue;
        } else if (type.equals("USER")) {
            final SearchCardVO<PersonVO> companyVOTrue = new SearchCardVO<PersonVO>();
            companyVOTrue.type = type;
            final PersonVO company = gson.fromJson(data, PersonVO.class);
            companyVOTrue.data = company;
            searchCardVO = companyVOTrue;
        } else if (type.equals("ENDOFRESULTS")) {
            final SearchCardVO<Object> searchCardVOTrue = new SearchCardVO<Object>();
            searchCardVOTrue.type = type;
            searchCardVO = searchCardVOTrue;
        } else if (type.equals("PROMO")) {
            // This branch needs data to be present, since getAsJsonArray is called on it directly;
            // a PROMO card without data throws NullPointerException here.
            final JsonArray promos = data.getAsJsonArray(ATTR_PROMOS);
            searchCardVO = new SearchCardVO();
            // The anonymous TypeToken subclass captures the generic
            // ArrayList<PromoSearchCardDataVO> type, so Gson builds elements of that class instead
            // of generic maps.
            final Type listType =
                    new TypeToken<ArrayList<PromoSearchCardDataVO>>() {
                    }.getType();
            final PromoSearchCardCollectionVO promoSearchCardCollectionVO =
                    new PromoSearchCardCollectionVO();
            final List<PromoSearchCardDataVO> promoSearchCardDataVOs = gson.fromJson(promos, listType);
            promoSearchCardCollectionVO.setPromos(promoSearchCardDataVOs);
            searchCardVO.type = type;
            searchCardVO.data = promoSearchCardCollectionVO;
        } else if (type.equals("PROMO_BIG")) {
            final JsonArray promos = data.getAsJsonArray(ATTR_PROMOS);
            searchCardVO = new SearchCardVO();
            final Type listType =
                    new TypeToken<ArrayList<PromoSearchCardDataVO>>() {
                    }.getType();
            final PromoSearchCardCollectionVO promoSearchCardCollectionVO =
                    new PromoSearchCardCollectionVO();
            final List<PromoSearchCardDataVO> promoSearchCardDataVOs = gson.fromJson(promos, listType);
            promoSearchCardCollectionVO.setPromos(promoSearchCardDataVOs);
            searchCardVO.type = type;
            searchCardVO.data = promoSearchCardCollectionVO;
        }

        // Null for any type string not matched above, including one that differs only in letter
        // case, because equals is case-sensitive.
        return searchCardVO;
    }
}
