package com.quarenor.net.api;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.reflect.TypeToken;
import com.quarenor.auth.AuthorizationManager;
import com.quarenor.exception.ApiErrorException;
import com.quarenor.exception.ApiException;
import com.quarenor.exception.NetworkConnectionException;
import com.quarenor.exception.NoNetworkException;
import com.quarenor.net.NetConnection;
import com.quarenor.net.api.serializer.StructureJsonSerializer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func0;

import timber.log.Timber;

/**
 * Sends a batch of API requests in one POST and hands back each response, read into its request's
 * response type, under the request's key.
 * <p>
 * The POST carries the form field "requests" (the JSON array of the requests, in order), "token"
 * (the API token, when there is one) and one file part per upload. The answer is a JSON array of
 * {code, response} envelopes, one per request in the same order. The first error envelope, in
 * request order, fails the whole batch with an {@link ApiErrorException}.
 */
public class ApiRequestBuilder {

    /**
     * System property naming the API's address; {@link #DEFAULT_API_URL} when it is not set.
     */
    public static final String API_URL_PROPERTY = "quarenor.api.url";
    public static final String DEFAULT_API_URL = "http://localhost:18080/api";

    private static final String PARAM_REQUESTS = "requests";
    private static final String PARAM_TOKEN = "token";

    private static final Type RESPONSES_TYPE = new TypeToken<List<ApiResponse>>() {
    }.getType();

    private final StructureJsonSerializer serializer;
    private final NetConnection connection;
    private final AuthorizationManager authorizationManager;
    private final ConnectivityManager connectivityManager;

    public ApiRequestBuilder(StructureJsonSerializer serializer, NetConnection connection,
                             AuthorizationManager authorizationManager, ConnectivityManager connectivityManager) {
        this.serializer = serializer;
        this.connection = connection;
        this.authorizationManager = authorizationManager;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Null requests are left out of the batch. Nothing is sent until subscription, and every
     * subscription (so every retry) sends the batch again with the token stored at that moment.
     * The map iterates in request order.
     */
    public Observable<Map<String, Object>> sendRequests(final ApiRequest... requests) {
        return Observable.defer(new Func0<Observable<Map<String, Object>>>() {
            @Override
            public Observable<Map<String, Object>> call() {
                if (!isThereInternet()) {
                    return Observable.error(new NoNetworkException());
                }

                final List<ApiRequest> batch = new ArrayList<>();
                for (ApiRequest request : requests) {
                    if (request != null) {
                        batch.add(request);
                    }
                }
                Timber.d("Sending API requests " + batch);

                final String responseText;
                try {
                    responseText = connection.request(getApiUrl(), buildParameters(batch), buildUploads(batch));
                } catch (Exception ex) {
                    return Observable.error(new NetworkConnectionException(ex));
                }

                try {
                    return Observable.just(readResponses(batch, responseText));
                } catch (ApiException ex) {
                    Timber.w(ex.getMessage());
                    return Observable.error(ex);
                }
            }
        });
    }

    private Map<String, Object> readResponses(List<ApiRequest> batch, String responseText) throws ApiException {
        final List<ApiResponse> responses = serializer.deserialize(responseText, RESPONSES_TYPE);

        boolean authorizationCall = false;
        for (ApiRequest request : batch) {
            authorizationCall |= request.isAuthorizationCall();
        }

        final Map<String, Object> responseMap = new LinkedHashMap<>();
        for (int i = 0; i < batch.size(); i++) {
            final ApiRequest request = batch.get(i);
            final ApiResponse response = responses.get(i);

            if (response instanceof ApiError) {
                final ApiError error = (ApiError) response;
                // Without an error type the data is read as a plain JSON value (map, list, string,
                // number or boolean).
                final Type errorType = request.getErrorType() != null ? request.getErrorType() : Object.class;
                final Object data = error.getData() == null ? null
                        : serializer.deserialize(error.getData(), errorType);
                throw new ApiErrorException(request.getMethod(), error.getCode(), error.getErrorCodes(),
                        authorizationCall, error.getProductId(), error.getItemid(), data);
            }
            if (response.getCode() < 200 || response.getCode() >= 300) {
                throw new ApiException(request.getMethod(), response.getCode(), null, authorizationCall);
            }
            responseMap.put(request.getKey(),
                    serializer.deserialize(((ApiData) response).getResponse(), request.getResponseType()));
        }
        return responseMap;
    }

    private Map<String, String> buildParameters(List<ApiRequest> batch) {
        final Map<String, String> parameters = new HashMap<>();
        parameters.put(PARAM_REQUESTS, serializer.fromApiRequestsToJson(batch));
        final String token = authorizationManager.getApiToken();
        if (token != null && !token.isEmpty()) {
            parameters.put(PARAM_TOKEN, token);
        }
        return parameters;
    }

    private Map<String, File> buildUploads(List<ApiRequest> batch) {
        final Map<String, File> uploads = new HashMap<>();
        for (ApiRequest request : batch) {
            uploads.putAll(request.getUploads());
        }
        return uploads;
    }

    private String getApiUrl() {
        return System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    }

    /**
     * A connecting network also counts. No active network means false.
     */
    private boolean isThereInternet() {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
