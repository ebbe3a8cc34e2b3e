/*
 * Kotlin function reference bound to a PlaybackTracker receiver. It turns a VideoStageChangedEvent
 * into an InterstitialLoaded event, or into null when the event has no usable interstitial data.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class InterstitialLoadedMapper extends FunctionReferenceImpl implements bwqh {

	public InterstitialLoadedMapper(Object receiver) {
		// The arity, owner class, name and signature passed here describe the reference to
		// Kotlin's function-reference machinery. The method a below does the actual conversion.
		super(1, receiver, PlaybackTracker.class, "toInterstitialLoaded", "toInterstitialLoaded(Lcom/google/android/libraries/youtube/player/event/VideoStageEvent;)Lcom/google/android/libraries/youtube/player/features/il/shell/PageManagerWatchInteractionLoggingController$WatchPlaybackEvent;", 0);
	}

	@Override
	public final Object a(Object obj) {
		VideoStageChangedEvent event = (VideoStageChangedEvent) obj;
		event.getClass();

		PlayerResponseModel response;
		PlaybackTracker tracker = (PlaybackTracker) this.receiver;

		String cpn;
		InterstitialLoaded loaded = null;
		response = event.interstitialResponse;
		if (response != null) {
			cpn = event.interstitialCpn;
			if (cpn != null) {
				// An empty cpn counts as missing. A response with cpn "" yields null, just as a
				// null response or a null cpn does.
				if (cpn.length() <= 0) {
					cpn = null;
				}
				if (cpn != null) {
					loaded = new InterstitialLoaded(response, cpn);
				}
			}
		}

		return loaded;
	}
}
