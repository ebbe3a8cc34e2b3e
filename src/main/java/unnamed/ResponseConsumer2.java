package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ResponseConsumer2 implements ResultCallback {
    @Override
    public final void onResult(Object object) {
        // Results of any other type are ignored.
        if (object instanceof ContinuationResponse) {
            ContinuationResponse continuationResponse = (ContinuationResponse)object;
            continuationResponse.setValue(this.extractResult(continuationResponse.getBytes()));
        }
    }

    public abstract Object extractResult(GeneratedMessageLite message);

    static {
        // Reading this field initializes DefaultResponseConsumer while ResponseConsumer2 is
        // initialized.
        int value = DefaultResponseConsumer.defaultValue;
    }
}
