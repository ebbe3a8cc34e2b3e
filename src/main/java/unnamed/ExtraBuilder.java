package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtraBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder
{
	public ExtraBuilder() {
		// Seeded with the shared Extra default instance given to the base builder.
		super(Extra.DEFAULT_INSTANCE);
	}

}
