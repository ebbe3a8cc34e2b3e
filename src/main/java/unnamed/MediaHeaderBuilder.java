/*
 * Protobuf lite builder for MediaHeader messages, constructed from the type's default instance so
 * each builder begins from default values.
 */
package unnamed;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaHeaderBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public MediaHeaderBuilder() {
        super(MediaHeaderOuterClass$MediaHeader.defaultInstance);
    }

}
