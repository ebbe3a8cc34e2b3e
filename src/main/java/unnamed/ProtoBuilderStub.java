/*
 * Builder for ProtoBuilderStubMessage, built on FieldlessMessage.FieldlessBuilder and starting
 * from its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderStub extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
	public ProtoBuilderStub() {
        super(ProtoBuilderStubMessage.DEFAULT_INSTANCE);
    }
}
