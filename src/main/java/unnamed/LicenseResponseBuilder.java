/*
 * Builder for InnertubeDrmService$LicenseResponse with no setters of its own; it extends
 * FieldlessMessage.FieldlessBuilder and starts from the response's DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LicenseResponseBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LicenseResponseBuilder() {
        super(InnertubeDrmService$LicenseResponse.DEFAULT_INSTANCE);
    }
}
