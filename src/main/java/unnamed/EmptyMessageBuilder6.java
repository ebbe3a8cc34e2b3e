package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder6 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public EmptyMessageBuilder6() {
		// EmptyMessage10 has no fields, so builds only copy its default instance.
		super(EmptyMessage10.DEFAULT_INSTANCE);
	}
}
