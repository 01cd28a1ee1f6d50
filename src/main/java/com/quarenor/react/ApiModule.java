/*
 * Lets JavaScript issue generic server requests: each request string or ReadableArray entry
 * becomes an ApiRequestModel, its listed files are resolved to File objects by generateFileMap,
 * and the call goes to ApiUseCase with the result settled through autosubscribeJsonPromise. File
 * maps are index-aligned with the request models, and the current activity serves as the Context
 * for resolving file URIs.
 */
package com.quarenor.react;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.quarenor.exception.ErrorBundleFactory;
import com.quarenor.proto.ApiModuleInterface;
import com.quarenor.proto.ApiRequestModel;
import com.quarenor.util.FileUtil;
import com.quarenor.util.ReactUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * API providing calls to various Server Side API's. These calls understand the use of multipart content and file POST's.
 */
public class ApiModule extends BaseModule implements ApiModuleInterface {
    private final ApiUseCase apiUseCase;

    public ApiModule(
            ReactApplicationContext reactContext,
            ReactSerializer serializer,
            ErrorBundleFactory errorBundleFactory,
            ApiUseCase apiUseCase) {
        super(reactContext, serializer, errorBundleFactory);
        this.apiUseCase = apiUseCase;
    }

    @Override
    @ReactMethod
    public String getName() {
        return "ApiModule";
    }

    @ReactMethod
    @Override
    public void doRequest(String request, Promise promise) {
        ApiRequestModel apiRequestModel = serializer.deserialize(request, ApiRequestModel.class);
        // generateFileMap returns one slot per model, so index 0 holds this single request's
        // files, or null when it lists none.
        autosubscribeJsonPromise(apiUseCase.makeGenericRequest(apiRequestModel,
                generateFileMap(getCurrentActivity(), apiRequestModel)[0]), promise);
    }

    @ReactMethod
    @Override
    public void doRequests(ReadableArray requests, Promise promise) {
        ApiRequestModel[] apiRequestModels = ReactUtil.deconstruct(requests, ApiRequestModel.class);
        autosubscribeJsonPromise(apiUseCase.makeGenericRequests(apiRequestModels,
                generateFileMap(getCurrentActivity(), apiRequestModels)), promise);
    }

    /**
     * Builds one map per model at the same index, keyed by the model's file keys; for three models
     * where only the second lists no files the result is [map, null, map].
     */
    private Map<String, File>[] generateFileMap(Context context, ApiRequestModel... models) {
        Map<String, File>[] fileArray = new Map[models.length];
        int count = 0;
        for(ApiRequestModel model : models) {
            if(model.getFiles() != null) {
                Map<String, File> fileMap = new HashMap<>();
                for(Map.Entry<String, String> entry : model.getFiles().entrySet()) {
                    // Each URI string is resolved through FileUtil, with its key passed along as
                    // well.
                    fileMap.put(entry.getKey(), FileUtil.getFileFromUri(context, entry.getValue(), entry.getKey()));
                }
                fileArray[count] = fileMap;
            }
            count += 1;
        }
        return fileArray;
    }
}
