/*
 * Builds AudioTrackProto values: each setter calls copyOnWrite, casts the held instance, rejects
 * null, then sets the field and its presence bit and returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AudioTrackProto.DEFAULT_INSTANCE.
 */
public final class AudioTrackProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AudioTrackProtoBuilder() {
        super(AudioTrackProto.DEFAULT_INSTANCE);
    }

    public AudioTrackProtoBuilder setId(String value) {
        copyOnWrite();
        AudioTrackProto instance = (AudioTrackProto) this.instance;
        // Throws NullPointerException on a null id.
        value.getClass();
        // The OR keeps other bits, so setting the id leaves displayName's bit 1 as it was.
        instance.presenceBits |= 2;
        instance.id = value;
        return this;
    }

    public AudioTrackProtoBuilder setDisplayName(String value) {
        copyOnWrite();
        AudioTrackProto instance = (AudioTrackProto) this.instance;
        // A null display name throws NullPointerException before the bit or the field changes.
        value.getClass();
        instance.presenceBits |= 1;
        instance.displayName = value;
        return this;
    }
}
