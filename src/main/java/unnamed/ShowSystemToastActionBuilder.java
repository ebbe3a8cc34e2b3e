/*
 * A no-argument builder for the show system toast action message, with no setters beyond those the
 * base lite Builder offers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.ShowSystemToastActionOuterClass$ShowSystemToastAction;

/**
 * Builder for ShowSystemToastActionOuterClass.ShowSystemToastAction, seeded from its shared default instance.
 */
public final class ShowSystemToastActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ShowSystemToastActionBuilder() {
        // Touching DEFAULT_INSTANCE triggers the outer class's static initialization, so that
        // instance is set up before the base Builder takes it.
        super(ShowSystemToastActionOuterClass$ShowSystemToastAction.DEFAULT_INSTANCE);
    }
}
