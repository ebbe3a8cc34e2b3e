/*
 * ResultCallback that fills in a ConfigValueHolder result. It casts the holder's config to
 * GeneratedMessageLite, passes it to the subclass's extractResult, and stores the returned value
 * with setValue. Results of any other type are ignored.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ResponseConsumer2 implements ResultCallback {
    @Override
    public final void onResult(Object object) {
        if (object instanceof ConfigValueHolder) {
            ConfigValueHolder continuationResponse = (ConfigValueHolder)object;
            continuationResponse.setValue(this.extractResult((GeneratedMessageLite) continuationResponse.getConfig()));
        }
    }

    public abstract Object extractResult(GeneratedMessageLite message);

    static {
        int value = DefaultResponseConsumer.defaultValue;
    }
}
