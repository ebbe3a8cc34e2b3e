/*
 * Builder for EmptyMessage6, which declares no fields, starting from its shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage6Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public EmptyMessage6Builder() {
		super(EmptyMessage6.DEFAULT_INSTANCE);
	}
}
