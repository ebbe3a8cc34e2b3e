/*
 * Builder seeded with SessionState2's default instance; SessionState2 returns it for its builder
 * case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionStateBuilder
		extends
		GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public SessionStateBuilder() {
		super(SessionState2.DEFAULT_INSTANCE);
	}
}
