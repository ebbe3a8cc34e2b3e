/*
 * Builder that Marker6's dynamicMethod returns for ordinal 4, seeded from
 * Marker6.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MarkerBuilder4 extends Builder implements MessageLiteOrBuilder {


	public MarkerBuilder4() {
		super(Marker6.DEFAULT_INSTANCE);
	}
}
