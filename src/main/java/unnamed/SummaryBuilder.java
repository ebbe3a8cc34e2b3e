/*
 * Builder for Summary messages, started from Summary's shared default instance through the
 * fieldless builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SummaryBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public SummaryBuilder() {
        super(Summary.DEFAULT_INSTANCE);
    }
}
