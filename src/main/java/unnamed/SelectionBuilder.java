/*
 * Builds SelectionProto messages starting from its default instance; each setter first calls
 * copyOnWrite so edits land on the builder's own copy, then returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SelectionProto.DEFAULT_INSTANCE.
 */
public final class SelectionBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public SelectionBuilder() {
        super(SelectionProto.DEFAULT_INSTANCE);
    }

    public SelectionBuilder addAllAudioTracks(Iterable values) {
        // SelectionProto.addAllAudioTracks copies an unmodifiable track list before appending, so
        // shared lists stay untouched.
        copyOnWrite();
        ((SelectionProto) instance).addAllAudioTracks(values);
        return this;
    }

    public SelectionBuilder setSelectedAudioTrack(AudioTrackProto value) {
        copyOnWrite();
        ((SelectionProto) instance).selectedAudioTrack = value;
        // Bit 1 marks the selected track as present.
        ((SelectionProto) instance).presenceBits |= 1;
        return this;
    }
}
