/*
 * Builder for DetailRecord messages, started from DetailRecord.DEFAULT_INSTANCE, which
 * DetailRecord hands out for builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DetailRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public DetailRecordBuilder() {
		super(DetailRecord.DEFAULT_INSTANCE);
	}
}
