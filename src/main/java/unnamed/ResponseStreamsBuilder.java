package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Builder for a plugin's response streams: the connection that keeps them alive and the map of
 * streams by class. build() hands both to a ConnectionResponseStreams.
 */
public final class ResponseStreamsBuilder extends ResponseStreamsHolder {
    public Disposable connection;
    public ImmutableMap streams;

    public ResponseStreamsBuilder() {
    }

    public final PluginResponseStreams build() {
        return new ConnectionResponseStreams(this.connection, this.streams);
    }

    @Override
    public final PluginResponseStreams getPluginResponses() {
        return build();
    }
}
