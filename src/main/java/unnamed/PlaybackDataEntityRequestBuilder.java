/*
 * Builds PlaybackDataEntityRequestMessage values by starting from its default instance and
 * appending entity requests to a private copy.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlaybackDataEntityRequestMessage.DEFAULT_INSTANCE.
 */
public final class PlaybackDataEntityRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlaybackDataEntityRequestBuilder() {
        super(PlaybackDataEntityRequestMessage.DEFAULT_INSTANCE);
    }

    public PlaybackDataEntityRequestBuilder addAllEntities(Iterable values) {
        // copyOnWrite gives this builder its own message before the append, so the shared default
        // instance stays unchanged.
        copyOnWrite();
        ((PlaybackDataEntityRequestMessage) instance).addAllEntities(values);
        return this;
    }
}
