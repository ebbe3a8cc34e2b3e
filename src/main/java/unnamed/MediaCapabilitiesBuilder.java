/*
 * Supplies a protobuf-lite builder for the streaming MediaCapabilities message; each new builder
 * starts from that message's shared default instance, so its fields begin at their default values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;

/**
 * Builder for MediaCapabilitiesOuterClass.MediaCapabilities, seeded from its shared default instance.
 */
public final class MediaCapabilitiesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MediaCapabilitiesBuilder() {
        super(MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance);
    }
}
