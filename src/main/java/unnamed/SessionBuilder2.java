/*
 * Builder that Session2's dynamicMethod returns, seeded from Session2.DEFAULT_INSTANCE through the
 * protobuf-lite Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SessionBuilder2 extends Builder implements MessageLiteOrBuilder {


	public SessionBuilder2() {
		super(Session2.DEFAULT_INSTANCE);
	}
}
