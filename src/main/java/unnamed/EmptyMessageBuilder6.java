/*
 * Builder for EmptyMessage10, a message with no fields, created by its new-builder case from the
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public EmptyMessageBuilder6() {
		super(EmptyMessage10.DEFAULT_INSTANCE);
	}
}
