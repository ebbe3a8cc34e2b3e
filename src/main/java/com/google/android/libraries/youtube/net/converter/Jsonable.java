/*
 * Lets an object serialize itself to JSON through a Converter it supplies. Converter.toJson writes
 * a __version__ number from version() and then the subclass's fields. fromJson reads that number
 * back and passes it to fromJsonInternal, so a subclass can read each layout it wrote. The put and
 * get helpers work in pairs, and most of them write null as JSONObject.NULL so that the matching
 * get returns null; nested Jsonable objects and lists recurse through their own converters.
 */
package com.google.android.libraries.youtube.net.converter;

import android.net.Uri;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClassLogger;
import unnamed.Factory;
import unnamed.StringConcat;

public interface Jsonable {

    public static abstract class Converter<T> {
        /**
         * This key is written into every object that toJson produces; a field that toJsonInternal
         * writes under the same key replaces the version number.
         */
        protected static final String VERSION_KEY = "__version__";
        private static final ClassLogger logger = ClassLogger.forClass();

        public Converter() {
        }

        public Converter(int i) {
        }

        protected abstract T fromJsonInternal(JSONObject jSONObject, int i) throws JSONException;

        protected abstract void toJsonInternal(JSONObject jSONObject) throws JSONException;

        protected abstract int version();

        public static final JSONArray toJsonArray(List<? extends Jsonable> list) {
            list.getClass();
            JSONArray jSONArray = new JSONArray();
            // A null element is written as JSONObject.NULL, which fromJsonArray reads back as a
            // null element; a null list throws NullPointerException.
            for (Jsonable jsonable : list) {
                jSONArray.put(jsonable == null ? JSONObject.NULL : jsonable.getConverter().toJson());
            }
            return jSONArray;
        }

        public final JSONObject toJson() {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(VERSION_KEY, version());
                toJsonInternal(jSONObject);
                return jSONObject;
            } catch (JSONException unused) {
                // Any JSONException from the subclass makes the whole result null, so callers
                // receive null rather than an exception.
                return null;
            }
        }

        public final T fromJson(JSONObject jSONObject) throws JSONException {
            // getInt throws JSONException when the key is missing, so only objects that carry a
            // version, such as those written by toJson, can be read.
            int i = jSONObject.getInt(VERSION_KEY);
            return fromJsonInternal(jSONObject, i);
        }

        public final List<T> fromJsonArray(JSONArray jSONArray) throws JSONException {
            // A null array gives a null list rather than an empty one, and an element holding
            // JSONObject.NULL becomes null.
            ArrayList arrayList = null;
            if (jSONArray != null) {
                arrayList = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    arrayList.add(jSONArray.isNull(i) ? null : fromJson(jSONArray.getJSONObject(i)));
                }
            }
            return arrayList;
        }

        protected static String getAsString(JSONObject jSONObject, String str) throws JSONException {
            return jSONObject.isNull(str) ? null : jSONObject.getString(str);
        }

        protected static Uri getUri(JSONObject jSONObject, String str) throws JSONException {
            try {
                Uri uri = null;
                if (!jSONObject.isNull(str)) {
                    // A stored string with a scheme parses and passes, while a path such as
                    // "/watch" has no scheme and is rejected.
                    uri = Uri.parse(Factory.normalize(jSONObject.getString(str)));
                    if (!uri.isAbsolute()) {
                        throw new MalformedURLException("Uri must have an absolute scheme");
                    }
                }
                return uri;
            } catch (MalformedURLException e) {
                // The malformed value is logged and then surfaces as JSONException, so callers
                // handle a single exception type.
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.newEntry(), "Malformed URL", "com/google/android/libraries/youtube/net/converter/Jsonable$Converter", "getUri", '\u00ba', "Jsonable.java", e);
                throw new JSONException("Malformed URL Exception");
            }
        }

        protected static <T extends Enum<T>> T getEnum(JSONObject jSONObject, String str, Class<T> cls) throws JSONException {
            if (jSONObject.isNull(str)) {
                return null;
            }
            // The stored string must equal a constant's name, which is the form putEnum writes; an
            // unknown name makes Enum.valueOf throw IllegalArgumentException, not JSONException.
            return (T) Enum.valueOf(cls, jSONObject.getString(str));
        }

        public List<T> getList(JSONObject jSONObject, String str) throws JSONException {
            // getJSONArray throws JSONException when the key is absent or its value is not an
            // array, and this includes the JSONObject.NULL that putList writes for a null list.
            return fromJsonArray(jSONObject.getJSONArray(str));
        }

        public T getObject(JSONObject jSONObject, String str) throws JSONException {
            // Unlike getList, an absent or null key yields null instead of throwing.
            return jSONObject.isNull(str) ? null : fromJson(jSONObject.getJSONObject(str));
        }

        protected List<String> getStringList(JSONObject jSONObject, String str) throws JSONException {
            ArrayList arrayList = new ArrayList();
            // As in the other list getters, the key must hold an array, or getJSONArray throws
            // JSONException.
            JSONArray jSONArray = jSONObject.getJSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getString(i));
            }
            return arrayList;
        }

        protected List<Uri> getUriList(JSONObject jSONObject, String str) throws JSONException {
            ArrayList arrayList = new ArrayList();
            JSONArray jSONArray = jSONObject.getJSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    // Null elements are kept in place, matching what putUriList writes; every
                    // other element must be an absolute URI, as in getUri.
                    if (jSONArray.isNull(i)) {
                        arrayList.add(null);
                    } else {
                        Uri parse = Uri.parse(Factory.normalize(jSONArray.getString(i)));
                        if (!parse.isAbsolute()) {
                            throw new MalformedURLException("Uri must have an absolute scheme");
                        }
                        arrayList.add(parse);
                    }
                } catch (MalformedURLException e) {
                    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.newEntry(), "Malformed URL", "com/google/android/libraries/youtube/net/converter/Jsonable$Converter", "getUriList", '\u011b', "Jsonable.java", e);
                    throw new JSONException("Malformed URL Exception");
                }
            }
            return arrayList;
        }

        protected List<Integer> getIntList(JSONObject jSONObject, String str) throws JSONException {
            ArrayList arrayList = new ArrayList();
            JSONArray jSONArray = jSONObject.getJSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                // Each element must be readable by JSONArray.getInt; otherwise JSONException is
                // thrown.
                arrayList.add(Integer.valueOf(jSONArray.getInt(i)));
            }
            return arrayList;
        }

        /**
         * Returns a value stored as a Map or a JSON object; an absent key or any other type
         * yields null.
         */
        public Map<String, Object> getAsMap(JSONObject jSONObject, String str) throws JSONException {
            if (!jSONObject.isNull(str)) {
                Object obj = jSONObject.get(str);
                if (obj instanceof Map) {
                    return (Map) obj;
                }
                if (obj instanceof JSONObject) {
                    return toMap((JSONObject) obj);
                }
            }
            return null;
        }

        /**
         * Converts recursively: {"a":{"b":null},"c":[1]} becomes a map whose "a" entry is a nested
         * map with "b" mapped to null, while the array under "c" stays a JSONArray.
         */
        private static Map<String, Object> toMap(JSONObject jSONObject) throws JSONException {
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jSONObject.get(key);
                if (value == JSONObject.NULL) {
                    value = null;
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                }
                map.put(key, value);
            }
            return map;
        }

        protected static void putAsString(JSONObject jSONObject, String str, Object obj) throws JSONException {
            // Stores obj.toString(), so a Uri stored this way can be read back with getUri or
            // getAsString.
            jSONObject.put(str, obj == null ? JSONObject.NULL : obj.toString());
        }

        protected static void putEnum(JSONObject jSONObject, String str, Enum value) throws JSONException {
            // Writes name(), which is the form getEnum expects.
            jSONObject.put(str, value == null ? JSONObject.NULL : value.name());
        }

        protected static void putObject(JSONObject jSONObject, String str, Jsonable jsonable) throws JSONException {
            // The nested object carries its own __version__, so getObject can read it back with
            // the nested type's converter.
            jSONObject.put(str, jsonable == null ? JSONObject.NULL : jsonable.getConverter().toJson());
        }

        protected static void putList(JSONObject jSONObject, String str, List<? extends Jsonable> list) throws JSONException {
            if (list == null) {
                jSONObject.put(str, JSONObject.NULL);
            } else {
                jSONObject.put(str, toJsonArray(list));
            }
        }

        /**
         * Stores the map as a JSON object, which getAsMap reads back.
         */
        protected static void putAsMap(JSONObject jSONObject, String str, Map<String, Object> map) throws JSONException {
            if (map == null) {
                jSONObject.put(str, JSONObject.NULL);
            } else {
                jSONObject.put(str, new JSONObject(map));
            }
        }

        protected void putStringList(JSONObject jSONObject, String str, List<String> list) throws JSONException {
            JSONArray jSONArray = new JSONArray();
            for (String str2 : list) {
                // A null list or a null element throws NullPointerException; unlike putUriList,
                // this method has no JSONObject.NULL handling.
                jSONArray.put(str2.toString());
            }
            jSONObject.put(str, jSONArray);
        }

        protected void putUriList(JSONObject jSONObject, String str, List<Uri> list) throws JSONException {
            JSONArray jSONArray = new JSONArray();
            for (Uri uri : list) {
                if (uri == null) {
                    jSONArray.put(JSONObject.NULL);
                } else {
                    jSONArray.put(uri.toString());
                }
            }
            jSONObject.put(str, jSONArray);
        }

        protected void putIntList(JSONObject jSONObject, String str, List<Integer> list) throws JSONException {
            JSONArray jSONArray = new JSONArray();
            for (Integer num : list) {
                // Unboxing a null element throws NullPointerException.
                jSONArray.put(num.intValue());
            }
            jSONObject.put(str, jSONArray);
        }
    }

    Converter<? extends Object> getConverter();
}
