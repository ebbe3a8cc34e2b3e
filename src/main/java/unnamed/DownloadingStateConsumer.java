/*
 * Writes a downloading state into an entity being edited. It recovers an id from the tracker's
 * video id string, then packs that id, the DOWNLOADING state and the progress fraction into a
 * MediaStatsMessage. The serialized bytes are stored under the "download_metadata" key of the
 * entity's metadata map. DownloadProgressTracker.publishProgress creates it with the fraction
 * computed there and passes it as the callback to fetchVideoEntity.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import j$.net.URLDecoder;
import j$.util.function.Consumer$_CC;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadingStateConsumer implements Consumer {
    public final DownloadProgressTracker tracker;
    /**
     * The downloaded/total fraction captured at creation; it is written into the message's
     * fetchLatencySeconds field.
     */
    public final float progress;

    public DownloadingStateConsumer(DownloadProgressTracker downloadProgressTracker, float f) {
        this.tracker = downloadProgressTracker;
        this.progress = f;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        EntityEditor entityEditor = (EntityEditor) obj;
        MediaStatsMessageBuilder builder = (MediaStatsMessageBuilder) MediaStatsMessage.DEFAULT_INSTANCE.createBuilder();
        int i = EntityRequestUtil.DEFAULT_VALUE;
        String encodedId = this.tracker.videoId;
        ByteString data;
        try {
            // The video id is URL-decoded as UTF-8, Base64-decoded with flag 8 (URL_SAFE), and
            // parsed as an EntityRecord; the id is taken from its data_ bytes.
            byte[] decoded = Base64.decode(URLDecoder.decode(encodedId, StandardCharsets.UTF_8), 8);
            data = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(decoded)).data_;
        } catch (Exception e) {
            // Any decoding or parsing failure falls back to empty bytes, so a malformed id gives
            // an empty sdk string instead of an exception.
            data = ByteString.EMPTY;
        }
        Charset charset = StandardCharsets.UTF_8;
        String decodedId = data.size() == 0 ? "" : data.toString(charset);
        float f = this.progress;
        // copyOnWrite runs before each direct field write so the builder's instance is not shared
        // with an already built message, and each write sets its own presence bit (1, 2, 4).
        builder.copyOnWrite();
        MediaStatsMessage mediaStatsMessage = (MediaStatsMessage) builder.instance;
        mediaStatsMessage.bitField0_ |= 1;
        mediaStatsMessage.sdk = decodedId;
        VideoDownloadState videoDownloadState = VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING;
        builder.copyOnWrite();
        MediaStatsMessage mediaStatsMessage2 = (MediaStatsMessage) builder.instance;
        mediaStatsMessage2.bitField0_ |= 2;
        // The enum's numeric value is stored, not the enum object.
        mediaStatsMessage2.format = videoDownloadState.value;
        builder.copyOnWrite();
        MediaStatsMessage mediaStatsMessage3 = (MediaStatsMessage) builder.instance;
        mediaStatsMessage3.bitField0_ |= 4;
        mediaStatsMessage3.fetchLatencySeconds = f;
        MessageLite message = builder.build();
        message.getClass();
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            EntityMetadataBuilder entityMetadataBuilder = entityEditor.builder;
            byte[] bytes = message.toByteArray();
            int length = bytes.length;
            ByteString metadataBytes;
            try {
                // keeps the InvalidProtocolBufferException handler reachable for the compiler
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // An empty serialization maps to ByteString.EMPTY; otherwise the bytes are copied
                // into a fresh array before being wrapped.
                if (length == 0) {
                    metadataBytes = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(bytes, 0, copy, 0, length);
                    metadataBytes = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            metadataBytes.getClass();
            entityMetadataBuilder.copyOnWrite();
            EntityMetadataProto entityMetadataProto = (EntityMetadataProto) entityMetadataBuilder.instance;
            EntityMetadataProto entityMetadataProto2 = EntityMetadataProto.DEFAULT_INSTANCE;
            MapFieldLite metadata = entityMetadataProto.metadata;
            // The map may be the immutable map of a default or built message, so it is swapped for
            // a mutable copy before put.
            if (!metadata.isMutable()) {
                entityMetadataProto.metadata = metadata.mutableCopy();
            }
            // put replaces any earlier download_metadata value, so the latest state written wins.
            entityMetadataProto.metadata.put("download_metadata", metadataBytes);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception because Consumer.accept cannot
            // throw checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
