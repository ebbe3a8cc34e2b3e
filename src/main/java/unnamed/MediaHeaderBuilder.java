package unnamed;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;

/**
 * Builder seeded with the MediaHeader default instance.
 */
public final class MediaHeaderBuilder extends GeneratedMessageLiteBuilder
        implements MessageLiteOrBuilder {

    public MediaHeaderBuilder() {
        super(MediaHeaderOuterClass$MediaHeader.defaultInstance);
    }

}
