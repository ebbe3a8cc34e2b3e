/*
 * Given an EntityUpdater, it builds a MediaStatsMessage with the video id, the download state
 * derived from the transfer and a zero ratio, serializes it, and stores the bytes under
 * "download_metadata" in the updater's metadata map. TransferStateConsumer uses it for every state
 * other than transferring and complete. Unlike CompletionUpdateConsumer, it writes no byte count
 * and no completed timestamp and builds no EntityResult; the updater's builder is only changed in
 * place.
 */
package unnamed;

import android.os.Handler;

import com.google.protobuf.MessageLite;

import j$.util.function.Consumer$_CC;

import java.io.IOException;
import java.util.function.Consumer;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProgressUpdateConsumer implements Consumer {
    public final String text;
    public final PlaylistRecord transfer;

    public ProgressUpdateConsumer(String videoId, PlaylistRecord playlistTransfer) {
        this.text = videoId;
        this.transfer = playlistTransfer;
    }

    @Override
    public final void accept(Object obj) {
        EntityUpdater updater = (EntityUpdater) obj;
        Handler handler = OfflineVideoManager.mainHandler;
        MediaStatsMessageBuilder downloadProgressMetadata = (MediaStatsMessageBuilder) MediaStatsMessage.defaultInstance.createBuilder();
        downloadProgressMetadata.copyOnWrite();
        MediaStatsMessage streamStats = (MediaStatsMessage) downloadProgressMetadata.instance;
        // Field writes set bits 1 (title), 2 (height) and 4 (ratio) in width; bit 8 stays clear
        // because durationMs is never written here.
        streamStats.width = streamStats.width | 1;
        streamStats.title = this.text;
        VideoDownloadState downloadState = OfflineVideoManager.toDownloadState(this.transfer.getTransferState());
        downloadProgressMetadata.copyOnWrite();
        MediaStatsMessage streamStats2 = (MediaStatsMessage) downloadProgressMetadata.instance;
        streamStats2.height = downloadState.value;
        streamStats2.width = streamStats2.width | 2;
        downloadProgressMetadata.copyOnWrite();
        MediaStatsMessage streamStats3 = (MediaStatsMessage) downloadProgressMetadata.instance;
        streamStats3.width = streamStats3.width | 4;
        // The ratio is always written as 0.0 here, whatever the transfer's progress.
        streamStats3.ratio = 0.0F;
        MessageLite downloadStats = (MessageLite) downloadProgressMetadata.build();
        downloadStats.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            EntityMetadataBuilder metadataBuilder = updater.builder;
            // The message is serialized and then copied into a new array before wrapping.
            byte[] rawData = downloadStats.toByteArray();
            ByteString data = ByteString.EMPTY;
            int dataSize = rawData.length;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // A message that serializes to zero bytes is stored as ByteString.EMPTY.
                if (dataSize == 0) {
                    data = ByteString.EMPTY;
                } else {
                    if (dataSize < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + dataSize);
                    byte[] copyArray = new byte[dataSize];
                    System.arraycopy(rawData, 0, copyArray, 0, dataSize);
                    data = ByteString.copyFrom(copyArray);
                }
            } catch (InvalidProtocolBufferException ex) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex);
            }
            data.getClass();
            metadataBuilder.copyOnWrite();
            EntityMetadataProto entityMetadataProto = (EntityMetadataProto) metadataBuilder.instance;
            EntityMetadataProto entityMetadataProto2 = EntityMetadataProto.DEFAULT_INSTANCE;
            bdir metadataMap = entityMetadataProto.metadata;
            // When metadataMap.b is false, the field is replaced by a new bdir (holding the old
            // entries if there are any) before the put, so the put goes into the replacement.
            if (!metadataMap.b) {
                entityMetadataProto.metadata = metadataMap.isEmpty() ? new bdir() : new bdir(metadataMap);
            }
            entityMetadataProto.metadata.put("download_metadata", data);
        } catch (IOException ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
