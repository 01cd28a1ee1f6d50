/*
 * Classifies one server response envelope as either ApiData or ApiError. For a JSON object it
 * reads the integer "code" and then inspects "response". A primitive response is kept as its
 * string value. An object holding "error" or "errors" becomes an ApiError. Anything else is stored
 * as its raw JSON text in ApiData. Input that is not an object gives an ApiData with a fixed code
 * and text.
 */
package com.quarenor.net.api.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.quarenor.net.api.ApiData;
import com.quarenor.net.api.ApiError;
import com.quarenor.net.api.ApiResponse;

import java.lang.reflect.Type;
import java.util.Map;

public class TwooApiResponseTypeAdapter implements JsonDeserializer<ApiResponse> {
    public static final String ATTR_CODE = "code";
    public static final String ATTR_RESPONSE = "response";
    public static final String ATTR_ERROR = "error";
    public static final String ATTR_ERRORS = "errors";
    /**
     * Same key as ATTR_CODE, but read from the nested error object rather than the envelope.
     */
    public static final String ATTR_ERRORCODE = "code";
    public static final String ATTR_ITEMID = "itemid";
    public static final String ATTR_PRODUCTID = "productid";

    @Override
    public ApiResponse deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        ApiResponse apiResponse;

        if (json.isJsonObject()) {
            final JsonObject responseJson = json.getAsJsonObject();
            // Both "code" and "response" must be present: a missing key makes get return null and
            // the next call throw NullPointerException. A JSON null response falls through to the
            // last branch.
            final int code = responseJson.get(ATTR_CODE).getAsInt();
            if (responseJson.get(ATTR_RESPONSE).isJsonPrimitive()) {
                final ApiData apiData = new ApiData();
                apiData.setCode(code);
                // getAsString drops the JSON quotes: {"code":200,"response":"ok"} stores ok, while
                // the object branches below keep raw JSON text.
                apiData.setResponse(responseJson.get(ATTR_RESPONSE).getAsString());
                apiResponse = apiData;
            } else if (responseJson.get(ATTR_RESPONSE).isJsonObject()
                    && (responseJson.getAsJsonObject(ATTR_RESPONSE).has(ATTR_ERROR) || responseJson
                            .getAsJsonObject(ATTR_RESPONSE).has(ATTR_ERRORS))) {
                final JsonObject response = responseJson.getAsJsonObject(ATTR_RESPONSE);
                ApiError apiError = null;
                // Entries are walked in document order. Entries before the error key are skipped,
                // and each later non-error entry overwrites the data. For
                // {"error":{"code":5},"a":1,"b":2}, the codes are {5} and the data is "2". When
                // both keys appear, the ApiError is rebuilt at the second one, discarding data set
                // in between.
                for (final Map.Entry<String, JsonElement> entry : response.entrySet()) {
                    if (entry.getKey().equals(ATTR_ERROR) || entry.getKey().equals(ATTR_ERRORS)) {
                        apiError = new ApiError();
                        apiError.setCode(code);

                        // Both keys are tested on the whole response object, not on the current
                        // entry, so each rebuild fills the same codes. When both are present, the
                        // errors array replaces the single code because it is set second.
                        if (response.has(ATTR_ERROR)) {
                            final JsonObject error = response.getAsJsonObject(ATTR_ERROR);
                            // The nested error object must carry a numeric "code"; itemid and
                            // productid are read only when present.
                            final int[] errorCode = { error.get(ATTR_ERRORCODE).getAsInt() };
                            apiError.setErrorCodes(errorCode);
                            if (error.has(ATTR_ITEMID)) {
                                apiError.setItemid(error.get(ATTR_ITEMID).getAsLong());
                            }
                            if (error.has(ATTR_PRODUCTID)) {
                                apiError.setProductId(error.get(ATTR_PRODUCTID).getAsInt());
                            }
                        }
                        if (response.has(ATTR_ERRORS)) {
                            final JsonArray errorsArray = response.getAsJsonArray(ATTR_ERRORS);
                            final int[] errorCodes = new int[errorsArray.size()];
                            for (int i = 0; i < errorsArray.size(); i++) {
                                // Each element must be numeric; for example [3,7] gives error
                                // codes {3,7}.
                                errorCodes[i] = errorsArray.get(i).getAsInt();
                            }
                            apiError.setErrorCodes(errorCodes);
                        }
                    } else if (apiError != null) {
                        apiError.setData(entry.getValue().toString());
                    }
                }

                if (apiError != null) {
                    return apiError;
                }

                // did not really have any error, keep going
                final ApiData apiData = new ApiData();
                apiData.setCode(code);
                apiData.setResponse(responseJson.get(ATTR_RESPONSE).toString());
                apiResponse = apiData;
            } else {
                final ApiData apiData = new ApiData();
                apiData.setCode(code);
                // toString keeps the JSON text, so an array response stays as its bracketed JSON
                // and a JSON null becomes the string "null".
                final String response = responseJson.get(ATTR_RESPONSE).toString();
                apiData.setResponse(response);
                apiResponse = apiData;
            }
        } else {
            final ApiData apiData = new ApiData();
            // Arrays, primitives and null at the top level are not inspected at all; code and text
            // are fixed values.
            apiData.setCode(200);
            apiData.setResponse("Not defined for now.");
            apiResponse = apiData;
        }
        return apiResponse;
    }
}
