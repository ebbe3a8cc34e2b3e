/*
 * Builds ExtraRecord messages through FieldlessMessage.FieldlessBuilder, seeded with
 * ExtraRecord.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraRecordBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
	public ExtraRecordBuilder() {
		super(ExtraRecord.DEFAULT_INSTANCE);
	}
}
