package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from CheckClientFreshnessResponse.DEFAULT_INSTANCE.
 */
public final class CheckClientFreshnessResponseBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public CheckClientFreshnessResponseBuilder() {
        super(CheckClientFreshnessResponse.DEFAULT_INSTANCE);
    }
}
