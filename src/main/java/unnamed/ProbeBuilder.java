/*
 * Protobuf-lite builder that starts from Probe's default instance, which Probe's dynamicMethod
 * returns on a builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProbeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProbeBuilder() {
        super(Probe.DEFAULT_INSTANCE);
    }
}
