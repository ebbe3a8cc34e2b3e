/*
 * Builder that Counter2's dynamicMethod returns for ordinal 4, seeded from
 * Counter2.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CounterBuilder extends Builder implements MessageLiteOrBuilder {


	public CounterBuilder() {
		super(Counter2.DEFAULT_INSTANCE);
	}
}
