/*
 * Builder that Profile3's dynamicMethod returns, seeded from Profile3.DEFAULT_INSTANCE through the
 * protobuf-lite Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ProfileBuilder3 extends Builder implements MessageLiteOrBuilder {


	public ProfileBuilder3() {
		super(Profile3.DEFAULT_INSTANCE);
	}
}
