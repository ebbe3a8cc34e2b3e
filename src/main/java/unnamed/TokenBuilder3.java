/*
 * Builder that Token5's dynamicMethod returns, seeded from Token5.DEFAULT_INSTANCE through the
 * Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class TokenBuilder3 extends Builder implements MessageLiteOrBuilder {


	public TokenBuilder3() {
		super(Token5.DEFAULT_INSTANCE);
	}
}
