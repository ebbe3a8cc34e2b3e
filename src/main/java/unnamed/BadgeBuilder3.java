/*
 * Builder that Badge2's dynamicMethod returns, seeded from Badge2.DEFAULT_INSTANCE through the
 * protobuf-lite Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class BadgeBuilder3 extends Builder implements MessageLiteOrBuilder {


	public BadgeBuilder3() {
		super(Badge2.DEFAULT_INSTANCE);
	}
}
