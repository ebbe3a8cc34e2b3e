package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Receives ad results per slot, either as a pending future or as a finished ad sequence.
 */
public interface AdResultListener {
	void onResultFuture(PlaybackContext playbackContext, String slotId, ListenableFuture listenableFuture);
	void onResult(String slotId, AdSequence adSequence);
}
