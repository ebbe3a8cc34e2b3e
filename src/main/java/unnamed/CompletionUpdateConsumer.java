/*
 * Given an EntityUpdater, it builds a MediaStatsMessage holding the video id, a download state
 * derived from the transfer, the byte total and a zero ratio. It serializes that message and
 * stores the bytes under "download_metadata" in the updater's metadata map. It then stores the
 * current time, as 8 bytes, under "completed_timestamp" in the same map and builds the updater's
 * metadata into an EntityResult. TransferStateConsumer creates this consumer when a transfer
 * reaches TRANSFER_STATE_COMPLETE, passing the bytes it summed over every stream's progress.
 * ProgressUpdateConsumer repeats the first step for other states, without the byte count or
 * timestamp.
 */
package unnamed;

import android.os.Handler;

import com.google.protobuf.MessageLite;

import j$.util.function.Consumer$_CC;

import java.io.IOException;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CompletionUpdateConsumer implements Consumer {
    public final String text;
    public final PlaylistRecord transfer;
    /**
     * Byte total written into durationMs; TransferStateConsumer computes it as the sum of
     * StreamProgress.bytes over all progress items.
     */
    public final long progress;

    public CompletionUpdateConsumer(String videoId, PlaylistRecord playlistTransfer, long totalTransferredBytes) {
        this.text = videoId;
        this.transfer = playlistTransfer;
        this.progress = totalTransferredBytes;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be an EntityUpdater; any other type fails with ClassCastException
        // before anything is written.
        EntityUpdater updater = (EntityUpdater) obj;
        Handler handler = OfflineVideoManager.mainHandler;
        MediaStatsMessageBuilder scrubberMarkers = (MediaStatsMessageBuilder) MediaStatsMessage.defaultInstance.createBuilder();
        // copyOnWrite runs before each edit of builder.instance, so every write lands in the
        // builder's own mutable message rather than in the shared default instance.
        scrubberMarkers.copyOnWrite();
        MediaStatsMessage streamStats = (MediaStatsMessage) scrubberMarkers.instance;
        // Each field write is paired with a distinct bit OR-ed into width: 1 with title, 2 with
        // height, 8 with durationMs and 4 with ratio, so after the four steps bits 1|2|4|8 = 15
        // are set.
        streamStats.width = streamStats.width | 1;
        streamStats.title = this.text;
        VideoDownloadState downloadState = OfflineVideoManager.toDownloadState(this.transfer.getTransferState());
        scrubberMarkers.copyOnWrite();
        MediaStatsMessage streamStats2 = (MediaStatsMessage) scrubberMarkers.instance;
        streamStats2.height = downloadState.value;
        streamStats2.width = streamStats2.width | 2;
        scrubberMarkers.copyOnWrite();
        MediaStatsMessage streamStats3 = (MediaStatsMessage) scrubberMarkers.instance;
        streamStats3.width = streamStats3.width | 8;
        streamStats3.durationMs = this.progress;
        scrubberMarkers.copyOnWrite();
        MediaStatsMessage streamStats4 = (MediaStatsMessage) scrubberMarkers.instance;
        streamStats4.width = streamStats4.width | 4;
        // The ratio is always written as 0.0 here, even though the transfer is complete.
        streamStats4.ratio = 0.0F;
        MessageLite downloadStats = (MessageLite) scrubberMarkers.build();
        downloadStats.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            EntityMetadataBuilder metadataBuilder = updater.builder;
            // The serialized message is copied into a new array and then wrapped; a message that
            // serializes to zero bytes becomes ByteString.EMPTY instead.
            byte[] rawData = downloadStats.toByteArray();
            ByteString metadataData = ByteString.EMPTY;
            int dataSize = rawData.length;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (dataSize == 0) {
                    metadataData = ByteString.EMPTY;
                } else {
                    if (dataSize < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + dataSize);
                    byte[] copyArray = new byte[dataSize];
                    System.arraycopy(rawData, 0, copyArray, 0, dataSize);
                    metadataData = ByteString.copyFrom(copyArray);
                }
            } catch (InvalidProtocolBufferException ex3) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex3);
            }
            metadataData.getClass();
            metadataBuilder.copyOnWrite();
            EntityMetadataProto entityMetadataProto = (EntityMetadataProto) metadataBuilder.instance;
            EntityMetadataProto entityMetadataProto2 = EntityMetadataProto.DEFAULT_INSTANCE;
            bdir metadataMap = entityMetadataProto.metadata;
            // When metadataMap.b is false, the field is replaced by a new bdir (built from the old
            // entries if there are any) before the put, so the put goes into the replacement.
            if (!metadataMap.b) {
                entityMetadataProto.metadata = metadataMap.isEmpty() ? new bdir() : new bdir(metadataMap);
            }
            entityMetadataProto.metadata.put("download_metadata", metadataData);
        } catch (IOException ex4) {
            throw new RuntimeException(ex4);
        }
        // Milliseconds since the epoch at the moment accept runs, not the moment the transfer
        // finished.
        long completed = System.currentTimeMillis();
        Long valueOf = completed;
        try {
            if (false) {
                throw (IOException) null;
            }
            EntityMetadataBuilder metadataBuilder2 = updater.builder;
            valueOf.getClass();
            // bbea.b must return at least 8 bytes, or the arraycopy below throws; only the first 8
            // are kept.
            byte[] array = bbea.b(completed);
            ByteString utf8Data;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                byte[] copyArray2 = new byte[8];
                System.arraycopy(array, 0, copyArray2, 0, 8);
                utf8Data = ByteString.copyFrom(copyArray2);
            } catch (InvalidProtocolBufferException ex) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex);
            }
            metadataBuilder2.copyOnWrite();
            EntityMetadataProto entityMetadataProto3 = (EntityMetadataProto) metadataBuilder2.instance;
            bdir metadataMap2 = entityMetadataProto3.metadata;
            if (!metadataMap2.b) {
                entityMetadataProto3.metadata = metadataMap2.isEmpty() ? new bdir() : new bdir(metadataMap2);
            }
            // The same map refresh is applied, so both keys end up in one metadata map on the
            // updater's builder.
            entityMetadataProto3.metadata.put("completed_timestamp", utf8Data);
        } catch (IOException ex2) {
            throw new RuntimeException(ex2);
        }
        GeneratedMessageLite.Builder resultBuilder = updater.builder;
        // At this point updater.builder holds both new entries, and build() snapshots them into
        // the EntityMetadataProto given to EntityResult.
        new EntityResult((EntityMetadataProto) resultBuilder.build());
    }

    /**
     * Chaining delegates to the desugared default, so the given consumer runs after this one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
