/*
 * Builder that DataRecord's dynamicMethod returns, seeded from DataRecord.DEFAULT_INSTANCE through
 * the protobuf-lite Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class DataRecordBuilder extends Builder implements MessageLiteOrBuilder {


	public DataRecordBuilder() {
		super(DataRecord.DEFAULT_INSTANCE);
	}
}
