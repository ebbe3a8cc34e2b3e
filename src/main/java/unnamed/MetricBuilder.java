/*
 * Builder that Metric5's dynamicMethod returns, seeded from Metric5.DEFAULT_INSTANCE through the
 * Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MetricBuilder extends Builder implements MessageLiteOrBuilder {


	public MetricBuilder() {
		super(Metric5.DEFAULT_INSTANCE);
	}
}
