/*
 * Wraps one UnpluggedVideoDownloadState as a keyed entity. Its key is the message's c string, its
 * bytes are the serialized message, and its codec is the shared
 * UnpluggedVideoDownloadStateEntitySerializer. toBuilder goes the other way, so an edit runs from
 * model to factory to builder and then to a new model. Equality and hashing defer to the wrapped
 * message.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedVideoDownloadStateEntityModel implements EntityKeyHolder {
    static final UnpluggedVideoDownloadStateEntitySerializer SERIALIZER_IMPL = new UnpluggedVideoDownloadStateEntitySerializer();
    public static final EntityCodec SERIALIZER;
    private final UnpluggedVideoDownloadState message;
    public UnpluggedVideoDownloadStateEntityModel(UnpluggedVideoDownloadState model) {
        this.message = model;
    }

    @Override
    public final ClickLogEvent toBuilder() {
        GeneratedMessageLite message = this.message;
        return new UnpluggedVideoDownloadStateEntityFactory((UnpluggedVideoDownloadStateBuilder) message.toBuilder());
    }

    @Override
    public final ImmutableSet getRelatedKeys() {
        // Has no related keys, so the set is always empty.
        return new ImmutableSet.Builder().build();
    }

    @Override
    public final String getKey() {
        // An empty string when c was never set; on decode the serializer fills a missing c with
        // the storage key.
        return message.c;
    }

    @Override
    public final byte[] toBytes() {
        return message.toByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnpluggedVideoDownloadStateEntityModel && message.equals(((UnpluggedVideoDownloadStateEntityModel) obj).message);
    }

    public Float getDownloadProgress() {
        return message.e;
    }

    public DownloadState getState() {
        DownloadState state = DownloadState.forNumber(message.d);
        // Unknown or out-of-range numbers read as UNKNOWN, so this never returns null; for
        // example, d = 9 gives UNKNOWN.
        return state == null ? DownloadState.UNPLUGGED_VIDEO_DOWNLOAD_STATE_UNKNOWN : state;
    }

    public EntityCodec getType() {
        return getSerializer();
    }

    @Override
    public final int hashCode() {
        // The constant is the same for every model, so models that are equal still hash equally.
        return message.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "UnpluggedVideoDownloadStateEntityModel{" + message + "}";
    }

    public EntityCodec getSerializer() {
        return SERIALIZER;
    }

    static {
        SERIALIZER = SERIALIZER_IMPL;
    }
}
