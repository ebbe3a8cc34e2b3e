package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for FormatIdOuterClass$FormatId, seeded from its shared default instance.
 */
public final class FormatIdBuilder extends Builder implements MessageLiteOrBuilder {

	public FormatIdBuilder() {
		super(FormatIdOuterClass$FormatId.defaultInstance);
	}
}
