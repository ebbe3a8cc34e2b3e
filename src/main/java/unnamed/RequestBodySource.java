package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Supplies the builder of a request's body message.
 */
public interface RequestBodySource {
    GeneratedMessageLite.Builder getRequestBody();
}
