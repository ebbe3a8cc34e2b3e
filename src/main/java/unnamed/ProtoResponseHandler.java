/*
 * Interface of operations on a decoded response proto: normalizing it, extracting its context and
 * error information, and checking its retry and compression flags.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface ProtoResponseHandler {
    <T extends MessageLite> T normalize(T body);

    ContextMessage extractContext(MessageLite body);

    ResponseContext extractErrorInfo(MessageLite body);

    boolean hasRetryFlag(MessageLite body);

    boolean isCompressed(MessageLite body);
}
