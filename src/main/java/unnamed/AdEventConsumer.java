/*
 * Takes PlaybackError values from the manager's error stream on the main looper and hands the
 * fatal ones to the current AdSessionController.
 */
package unnamed;

import android.os.Looper;

public final class AdEventConsumer implements ValueConsumer {

	public final AdBreakManager manager;

	public AdEventConsumer(AdBreakManager manager) {
		this.manager = manager;
	}

	@Override
	public final void accept(Object event) {
		// Any value that is not a PlaybackError throws ClassCastException.
		PlaybackError adEvent = (PlaybackError) event;
		Looper looper = Looper.myLooper();
		Looper mainLooper = Looper.getMainLooper();
		if (looper != mainLooper)
			throw new IllegalStateException("Not in application's main thread");

		AdBreakManager manager = this.manager;
		AdSessionController handler = manager.currentHandler;
		if (handler != null) {
			// Only fatal errors reach the controller. All errors are dropped while
			// no controller is current.
			if (adEvent.fatal) {
				AdSessionController newHandler = manager.currentHandler;
				newHandler.onAdEvent(adEvent);
			}
		}
	}
}
