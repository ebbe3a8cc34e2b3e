/*
 * Marks an entity as failed to download. It builds a MediaStatsMessage with the stored video id as
 * sdk, the FAILED state and a zero fraction, serializes it, and stores the bytes under
 * "download_metadata" in the edited entity's metadata map. The steps match
 * DownloadingStateConsumer, except that the id is used as given, without decoding.
 */
package unnamed;

import android.os.Handler;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;

import j$.util.function.Consumer$_CC;

import java.io.IOException;
import java.util.function.Consumer;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;

public final class FailedDownloadStateConsumer implements Consumer {
    /**
     * Used verbatim as the sdk field, whereas DownloadingStateConsumer first decodes an
     * EntityRecord from its id.
     */
    public final String videoId;

    public FailedDownloadStateConsumer(String str) {
        this.videoId = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        EntityEditor entityEditor = (EntityEditor) obj;
        Handler handler = OfflineVideoManager.mainHandler;
        MediaStatsMessageBuilder builder = (MediaStatsMessageBuilder) MediaStatsMessage.DEFAULT_INSTANCE.createBuilder();
        String str = this.videoId;
        // copyOnWrite before each field write keeps the builder's instance private, and each write
        // sets presence bit 1, 2 or 4.
        builder.copyOnWrite();
        MediaStatsMessage mediaStatsMessage = (MediaStatsMessage) builder.instance;
        mediaStatsMessage.bitField0_ |= 1;
        mediaStatsMessage.sdk = str;
        VideoDownloadState videoDownloadState = VideoDownloadState.VIDEO_DOWNLOAD_STATE_FAILED;
        builder.copyOnWrite();
        MediaStatsMessage mediaStatsMessage2 = (MediaStatsMessage) builder.instance;
        mediaStatsMessage2.bitField0_ |= 2;
        mediaStatsMessage2.format = videoDownloadState.value;
        builder.copyOnWrite();
        MediaStatsMessage mediaStatsMessage3 = (MediaStatsMessage) builder.instance;
        mediaStatsMessage3.bitField0_ |= 4;
        // The fraction is zero for a failed download.
        mediaStatsMessage3.fetchLatencySeconds = 0.0f;
        MessageLite message = builder.build();
        message.getClass();
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            EntityMetadataBuilder entityMetadataBuilder = entityEditor.builder;
            byte[] bytes = message.toByteArray();
            ByteString empty = ByteString.EMPTY;
            int length = bytes.length;
            ByteString metadataBytes;
            try {
                // keeps the InvalidProtocolBufferException handler reachable for the compiler
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // A zero-length serialization becomes ByteString.EMPTY; otherwise the bytes are
                // copied into a new array and wrapped.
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
            // A possibly immutable map is replaced by a mutable copy before it is written to.
            if (!metadata.isMutable()) {
                entityMetadataProto.metadata = metadata.mutableCopy();
            }
            // This overwrites any earlier value under the key, such as a downloading state written
            // by DownloadingStateConsumer.
            entityMetadataProto.metadata.put("download_metadata", metadataBytes);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception because accept declares no
            // checked exceptions.
            throw new RuntimeException(e);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
