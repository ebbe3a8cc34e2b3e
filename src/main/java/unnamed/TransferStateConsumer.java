/*
 * Routes each PlaylistRecord change to the OfflineVideoManager according to the transfer's state.
 * While transferring, it keeps one DownloadProgressTracker per video id in the manager's trackers
 * map and re-subscribes it to the combined progress of every stream id in the record, disposing
 * any live subscription first. A completed transfer drops the tracker, sums the bytes of all
 * stream progress entries and writes completion metadata through CompletionUpdateConsumer; any
 * other state writes state metadata through ProgressUpdateConsumer. The video id comes from
 * decoding the record's encoded key and is the empty string when decoding fails.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.util.Base64;

import j$.net.URLDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

/**
 * The after value drives every branch whenever it is present. The before value is read only when
 * after is null, and then only to drop that video's tracker.
 */
public final class TransferStateConsumer implements ValueConsumer {
    public final OfflineVideoManager owner;

    public TransferStateConsumer(OfflineVideoManager videoDownloaderHelper) {
        this.owner = videoDownloaderHelper;
    }

    @Override
    public final void accept(Object obj) {
        EntityChange entityChange = (EntityChange) obj;
        PlaylistRecord playlistTransfer = (PlaylistRecord) entityChange.getCurrentEntity();
        PlaylistRecord previousPlaylistTransfer = (PlaylistRecord) entityChange.getPreviousEntity();
        OfflineVideoManager videoDownloaderHelper = this.owner;
        // videoId stays "" when the key cannot be decoded or its token is empty, so all such
        // records share the trackers entry keyed by "".
        String videoId = "";
        if (playlistTransfer != null) {
            String itemKey = playlistTransfer.data.encodedKey;
            int entityType = EntityKeys.ENTITY_TYPE;
            ByteString byteString;
            try {
                byte[] keyBytes = Base64.decode(URLDecoder.decode(itemKey, StandardCharsets.UTF_8), 8);
                byteString = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(keyBytes)).token;
            } catch (Exception e) {
                byteString = ByteString.EMPTY;
            }
            Charset charset = StandardCharsets.UTF_8;
            if (byteString.size() != 0) {
                videoId = byteString.toString(charset);
            }
            // A tracker is created on the first transferring change for a video and reused after
            // that; it is keyed by the decoded id but built with the raw encoded key.
            if (playlistTransfer.getTransferState().equals(TransferState.TRANSFER_STATE_TRANSFERRING)) {
                Map trackers = videoDownloaderHelper.trackers;
                if (!trackers.containsKey(videoId)) {
                    PlaylistData playlistData = playlistTransfer.data;
                    trackers.put(videoId, new DownloadProgressTracker(videoDownloaderHelper, playlistData.encodedKey));
                }
                DownloadProgressTracker progressTracker = (DownloadProgressTracker) trackers.get(videoId);
                List<String> audioVideoStreamDescriptors = playlistTransfer.data.streamIds;
                Disposable previousSubscription = progressTracker.subscription;
                // A live subscription from an earlier change is disposed before a new one is made,
                // so this code leaves at most one active per tracker.
                if (previousSubscription != null && ((CallbackObserver) previousSubscription).get() != DisposableHelper.DISPOSED) {
                    DisposableHelper.dispose((AtomicReference) progressTracker.subscription);
                }
                // Starting from bwat.a, each stream id wraps the accumulated source and that
                // stream's observeItem source in a bwaa, then applies j with bvnb.a, 2 and the
                // buffer size. For streams [s1,s2] the nesting is j(bwaa[j(bwaa[bwat.a,s1]),s2]);
                // with no streams, bwat.a alone is subscribed.
                bvkf zipSingleDownloadProgressSource = bwat.a;
                Scheduler3 emptyHook = ErrorReporter6.l;
                for (String downloadProgressSource : audioVideoStreamDescriptors) {
                    bvkj[] sources = {zipSingleDownloadProgressSource, progressTracker.manager.accountScope.observeItem(downloadProgressSource, true)};
                    bvkf zipSingleDownloadProgressSource2 = new bwaa(sources);
                    Scheduler3 arrayHook = ErrorReporter6.l;
                    zipSingleDownloadProgressSource = zipSingleDownloadProgressSource2.j(bvnb.a, 2, Observable2.BUFFER_SIZE);
                }
                // Progress is published once on every transferring change, before the new
                // subscription exists.
                progressTracker.publishProgress();
                ValueConsumer downloadProgressObserver = new StreamProgressConsumer(progressTracker);
                ValueConsumer errorConsumer = bvnb.e;
                Action5 emptyAction = bvnb.c;
                // Emissions go to StreamProgressConsumer for this tracker, and errors go to
                // bvnb.e.
                CallbackObserver lambdaObserver = new CallbackObserver(downloadProgressObserver, errorConsumer, emptyAction);
                // A NullPointerException is rethrown as is; any other throwable goes through
                // throwIfFatal, is reported, and is rethrown as the cause of a
                // NullPointerException.
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    zipSingleDownloadProgressSource.e(lambdaObserver);
                } catch (NullPointerException null_ex) {
                    throw null_ex;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(throwable);
                    throw nullPointerException;
                }
                // Storing the observer lets the next transferring change dispose it.
                progressTracker.subscription = lambdaObserver;
                return;
            }
            if (playlistTransfer.getTransferState().equals(TransferState.TRANSFER_STATE_COMPLETE)) {
                // The tracker is removed before the completion metadata is written.
                videoDownloaderHelper.removeTracker(videoId);
                List pl = playlistTransfer.getProgressItems();
                // The item count is read from ImmutableList.e, so the progress list must be a ImmutableList.
                int itemCount = ((ImmutableList) pl).size();
                // Sums bytes over every stream of every progress item. Example: items with streams
                // of 100 and 50 bytes and one of 25 bytes give 175, passed as
                // CompletionUpdateConsumer's progress.
                long bytes = 0L;
                for (int i = 0; i < itemCount; i++) {
                    Iterator iterator = ((ProgressItem) pl.get(i)).getStreamsProgress().iterator();
                    while (iterator.hasNext()) {
                        bytes += ((StreamProgress) iterator.next()).bytes;
                    }
                }
                VideoEntityFetcher.fetchVideoEntity(videoDownloaderHelper.accountScope, playlistTransfer.data.encodedKey, new CompletionUpdateConsumer(videoId, playlistTransfer, bytes));
            } else {
                // Reached for every state other than transferring and complete.
                VideoEntityFetcher.fetchVideoEntity(videoDownloaderHelper.accountScope, playlistTransfer.data.encodedKey, new ProgressUpdateConsumer(videoId, playlistTransfer));
            }
        } else if (previousPlaylistTransfer != null) {
            // Only a deleted entry reaches here, and its tracker is removed.
            String itemKey2 = previousPlaylistTransfer.data.encodedKey;
            int entityType = EntityKeys.ENTITY_TYPE;
            ByteString byteString;
            try {
                byte[] keyBytes = Base64.decode(URLDecoder.decode(itemKey2, StandardCharsets.UTF_8), 8);
                byteString = ((EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(keyBytes)).token;
            } catch (Exception e2) {
                byteString = ByteString.EMPTY;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The previous record's key is decoded the same way; if its token is empty, videoId is
            // still "", so the tracker stored under "" is removed.
            videoDownloaderHelper.removeTracker(byteString.size() != 0 ? byteString.toString(charset) : videoId);
        }
    }
}
