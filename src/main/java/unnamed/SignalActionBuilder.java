/*
 * A no-argument builder for the signal action message, adding no methods to the base lite Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.SignalActionOuterClass$SignalAction;

/**
 * Builder for SignalActionOuterClass.SignalAction, seeded from its shared default instance.
 */
public final class SignalActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SignalActionBuilder() {
        // Reading DEFAULT_INSTANCE runs the outer class's static setup first, so super receives
        // the instance it created.
        super(SignalActionOuterClass$SignalAction.DEFAULT_INSTANCE);
    }
}
