package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ActionDetails; all starting state comes from ActionDetails.DEFAULT_INSTANCE. Writers
 * call copyOnWrite and then set the instance's fields directly.
 */
public final class ActionDetailsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ActionDetailsBuilder() {
        super(ActionDetails.DEFAULT_INSTANCE);
    }
}
