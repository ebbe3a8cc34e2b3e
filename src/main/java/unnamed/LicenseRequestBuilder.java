/*
 * Builder for InnertubeDrmService$LicenseRequest with no setters of its own; it extends
 * FieldlessMessage.FieldlessBuilder and starts from the request's DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseRequest;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LicenseRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LicenseRequestBuilder() {
        super(InnertubeDrmService$LicenseRequest.DEFAULT_INSTANCE);
    }
}
