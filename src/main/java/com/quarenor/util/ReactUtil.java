package com.quarenor.util;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.google.gson.Gson;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReactUtil {

    private static final Gson gson = new Gson();

    /**
     * The props every React screen starts with: see {@link #createInitialProps(Context, Bundle)}.
     */
    public static Bundle createInitialProps(Context context) {
        return createInitialProps(context, new Bundle());
    }

    /**
     * A copy of the screen's own props with what the React side needs to know about the device
     * added: "isTablet", "isRTL" and "statusBarHeight" (in dp). The given bundle is left as it is.
     */
    public static Bundle createInitialProps(Context context, Bundle props) {
        Bundle initialProps = new Bundle(props);
        initialProps.putBoolean("isTablet", context.getResources().getBoolean(com.quarenor.infra.R.bool.isTablet));
        initialProps.putBoolean("isRTL", UIUtil.isRTL(context));
        initialProps.putDouble("statusBarHeight",
                UIUtil.getStatusBarHeight(context) / context.getResources().getDisplayMetrics().density);
        return initialProps;
    }

    /**
     * Turns a JS array into a Java array of the class. Strings are taken as they are, a whole number
     * given for a String becomes its digits (7 gives "7"), and JS objects are read into the class by
     * their field names. A null element stays null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] deconstruct(ReadableArray array, Class<T> tClass) {
        T[] result = (T[]) Array.newInstance(tClass, array.size());
        for (int i = 0; i < array.size(); i++) {
            ReadableType type = array.getType(i);
            if (type == ReadableType.Null) {
                result[i] = null;
            } else if (tClass == String.class && type == ReadableType.String) {
                result[i] = (T) array.getString(i);
            } else if (tClass == String.class && type == ReadableType.Number) {
                double number = array.getDouble(i);
                result[i] = (T) (number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number));
            } else if (type == ReadableType.Map) {
                result[i] = gson.fromJson(gson.toJson(plain(array.getMap(i))), tClass);
            } else if (type == ReadableType.Array) {
                result[i] = gson.fromJson(gson.toJson(plain(array.getArray(i))), tClass);
            } else {
                result[i] = gson.fromJson(gson.toJson(array.toArrayList().get(i)), tClass);
            }
        }
        return result;
    }

    /**
     * A JS map or array as plain Java maps and lists, the ones inside it too (as a native map's
     * toHashMap gives them; a JavaOnlyMap's toHashMap leaves the inner ones as they are).
     */
    private static Object plain(Object value) {
        if (value instanceof ReadableMap) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((ReadableMap) value).toHashMap().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        } else if (value instanceof ReadableArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : ((ReadableArray) value).toArrayList()) {
                list.add(plain(item));
            }
            return list;
        }
        return value;
    }
}
