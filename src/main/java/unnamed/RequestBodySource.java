package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Supplies the builder of a request's body message.
 */
public interface RequestBodySource {
    MessageLite.Builder getRequestBody();
}
