/*
 * Stand-in for the valuemap library, which no registry serves here: the small immutable key/value
 * map that carries a task's arguments (see satellite.TaskChannels). It is Parcelable so that a
 * launched task's arguments can be kept in a saved instance state; values go through
 * Parcel.writeValue (primitives, strings, Serializable, Parcelable, lists). Written from the app's
 * callers.
 */
package valuemap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueMap implements Parcelable {

    private final Map<String, Object> values;

    private ValueMap(Map<String, Object> values) {
        this.values = values;
    }

    public static ValueMap map(String key, Object value) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put(key, value);
        return new ValueMap(values);
    }

    public static ValueMap map(String key1, Object value1, String key2, Object value2) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put(key1, value1);
        values.put(key2, value2);
        return new ValueMap(values);
    }

    public static ValueMap map(String key1, Object value1, String key2, Object value2, String key3, Object value3) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put(key1, value1);
        values.put(key2, value2);
        values.put(key3, value3);
        return new ValueMap(values);
    }

    /**
     * The value under key, cast to what the caller expects; null when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    /**
     * The value under key, or defaultValue when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        return values.containsKey(key) ? (T) values.get(key) : defaultValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(values.size());
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    public static final Creator<ValueMap> CREATOR = new Creator<ValueMap>() {
        @Override
        public ValueMap createFromParcel(Parcel source) {
            int size = source.readInt();
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                String key = source.readString();
                values.put(key, source.readValue(ValueMap.class.getClassLoader()));
            }
            return new ValueMap(values);
        }

        @Override
        public ValueMap[] newArray(int size) {
            return new ValueMap[size];
        }
    };
}
