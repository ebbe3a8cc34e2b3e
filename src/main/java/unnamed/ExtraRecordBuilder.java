package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtraRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	/**
	 * Every new builder starts from the shared ExtraRecord.DEFAULT_INSTANCE.
	 */
	public ExtraRecordBuilder() {
		super(ExtraRecord.DEFAULT_INSTANCE);
	}
}
