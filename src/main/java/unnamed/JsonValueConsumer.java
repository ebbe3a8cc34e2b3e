/*
 * Consumer over key strings: for each key it is given, it copies that key's value from a fixed
 * JSONObject into a KeyValueSink.
 */
package unnamed;

import java.util.function.Consumer;

import org.json.JSONObject;

public final class JsonValueConsumer implements Consumer {
    public final KeyValueSink sink;
    public final JSONObject json;

    public JsonValueConsumer(KeyValueSink supplier, JSONObject json) {
        this.sink = supplier;
        this.json = json;
    }

    @Override
    public final void accept(Object o) {
        JSONObject object = json;
        String key = (String) o;
        // optString returns the empty string for a missing key, so absent keys are written as
        // empty values instead of being skipped.
        sink.put(key, object.optString(key, ""));
    }
}
