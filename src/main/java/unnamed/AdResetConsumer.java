/*
 * Resets AdBreakManager when a VideoStageChangedEvent reports the stage with ordinal 0. The
 * current controller gets onStart and is then released and cleared, the break listener is dropped,
 * and both caches are emptied, so later ads get newly made controllers and reporters. Other stages
 * are ignored, and every event must arrive on the main looper.
 */
package unnamed;

import android.os.Looper;

public final class AdResetConsumer implements ValueConsumer {

	public final AdBreakManager manager;
	

	public AdResetConsumer(AdBreakManager manager) {
		this.manager = manager;
	}

	@Override
	public final void accept(Object event) {
		VideoStageChangedEvent change = (VideoStageChangedEvent) event;
		Looper looper = Looper.myLooper();
		Looper mainLooper = Looper.getMainLooper();
		if (looper != mainLooper)
			throw new IllegalStateException("Not in application's main thread");

		VideoStage videoStage = change.stage;
		if (videoStage.ordinal() == 0) {
			Looper currentLooper = Looper.myLooper();
			Looper mainLooper1 = Looper.getMainLooper();
			if (currentLooper != mainLooper1)
				throw new IllegalStateException("Not in application's main thread");

			AdBreakManager manager = this.manager;
			AdSessionController currentHandler = manager.currentHandler;
			if (currentHandler != null) {
				currentHandler = manager.currentHandler;
				currentHandler.onStart();
			}

			currentHandler = manager.currentHandler;
			if (currentHandler != null) {
				currentHandler = manager.currentHandler;
				currentHandler.release();
				manager.currentHandler = null;
			}

			manager.listener = null;
			manager.adHandlersById.clear();
			manager.breakHandlersByBreak.clear();
		}

	}
}
