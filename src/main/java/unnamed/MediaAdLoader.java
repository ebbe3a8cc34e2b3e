package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts loading a media ad and returns a pending future.
 */
public interface MediaAdLoader {
	ListenableFuture loadMediaAd(MediaAd mediaAd);
}
