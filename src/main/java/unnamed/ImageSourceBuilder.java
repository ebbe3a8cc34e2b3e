/*
 * Builder seeded with ImageSource's default instance, the message from which its builds start.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ImageSourceBuilder extends GeneratedMessageLite.Builder
		implements MessageLiteOrBuilder {
	public ImageSourceBuilder() {
		super(ImageSource.DEFAULT_INSTANCE);
	}
}
