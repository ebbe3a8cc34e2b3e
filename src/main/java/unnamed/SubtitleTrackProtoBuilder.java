/*
 * Builds a SubtitleTrackProto field by field: each setter stores its value, ORs that field's
 * presence bit and returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of SubtitleTrackProto (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class SubtitleTrackProtoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public SubtitleTrackProtoBuilder() {
        super(SubtitleTrackProto.DEFAULT_INSTANCE);
    }

    public SubtitleTrackProtoBuilder setLabel(String value) {
        // copyOnWrite runs before each write; setting all three fields in any order leaves
        // presenceBits at 1|2|4 = 7, and repeating a setter keeps the bit and the last value.
        copyOnWrite();
        ((SubtitleTrackProto) instance).presenceBits |= 1;
        ((SubtitleTrackProto) instance).label = value;
        return this;
    }

    public SubtitleTrackProtoBuilder setLanguageCode(String value) {
        copyOnWrite();
        ((SubtitleTrackProto) instance).presenceBits |= 2;
        ((SubtitleTrackProto) instance).languageCode = value;
        return this;
    }

    public SubtitleTrackProtoBuilder setTranslationLanguage(String value) {
        copyOnWrite();
        ((SubtitleTrackProto) instance).presenceBits |= 4;
        ((SubtitleTrackProto) instance).translationLanguage = value;
        return this;
    }
}
