/*
 * Builder that Label3's dynamicMethod returns for ordinal 4, seeded from Label3.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class LabelBuilder3 extends Builder implements MessageLiteOrBuilder {


	public LabelBuilder3() {
		super(Label3.DEFAULT_INSTANCE);
	}
}
