/*
 * Drives an interstitial through a PlaybackQueue. requestInterrupt queues an InterruptRequest and
 * triggers dispatch. playInterstitial forwards a player response and marks the interrupt active.
 * stopInterstitial only ends the active phase, while reset also releases the interrupt and
 * dispatches the next pending request. Every method works on the held interrupt only if the queue
 * still holds that same interrupt. Listener calls run at once on the main looper and are otherwise
 * handed to an executor.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.concurrent.Executor;

public final class InterstitialPlayer implements InterstitialPlayback
{

	/**
	 * isActive reports true while this is non-null, and reset sets it back to null.
	 */
	public Interrupt interrupt;

	public InterstitialPlayer() {}

	@Override
	public final void reset()
	{
		Interrupt current = this.interrupt;
		if (current != null) {
			PlaybackQueue playerStateController = current.queue;
			if (playerStateController.interrupt == current) {
				// onStart fires only when an active interrupt with a callback is ended. After
				// that, active is false, so a later stop or reset does not fire it again.
				if (current.callback != null && current.active) {
					current.active = false;
					MainThreadPlayerEventRelay playerController = (MainThreadPlayerEventRelay) playerStateController.listener;
					PlayerEventListener2 playerEventListener = playerController.listener;
					StartTask2 startTask2 = new StartTask2(playerEventListener);

					// On the main looper the listener is called at once. From other threads it
					// runs later on the relay's executor, after this method may already have
					// returned.
					if (Looper.myLooper() == Looper.getMainLooper()) {
						startTask2.listener.onStart();
					} else {
						playerController.handler.executor.execute(startTask2);
					}
				}

				Executor executor = playerStateController.executor;
				// This task is always posted to the queue executor, even on the main thread.
				executor.execute(new PendingDispatchTask(playerStateController, current));
				MainThreadPlayerEventRelay playerController = (MainThreadPlayerEventRelay) playerStateController.listener;
				PlayerEventListener2 playerEventListener = playerController.listener;

				EndTask endTask = new EndTask(playerEventListener);
				if (Looper.myLooper() == Looper.getMainLooper()) {
					endTask.listener.onPlaybackEnd();
				} else {
					playerController.handler.executor.execute(endTask);
				}

				// The queue's interrupt is cleared before the next pending request is dispatched.
				playerStateController.interrupt = null;
				Runnable dispatchRunnable = playerStateController.runner;
				if (Looper.myLooper() == Looper.getMainLooper()) {
					((PendingDispatchRunner) dispatchRunnable).dispatcher.processNext();
				} else {
					executor.execute(dispatchRunnable);
				}

				this.interrupt = null;
			} else {
				// Thrown when the queue now holds a different interrupt or none. This interrupt
				// field is left as it is.
				throw new InterruptStateException();
			}
		}
	}

	@Override
	public final boolean isActive()
	{
		return interrupt != null;
	}

	@Override
	public final void playInterstitial(PlayerResponseModel playerResponseModelSource, String tagForAdLog, AdFlowCallback callback)
	{

		try {
			Interrupt current = this.interrupt;
			if (current != null) {
				CallbackHolder callbackHolderNew = new CallbackHolder(callback);
				PlaybackQueue playerStateController = current.queue;
				if (playerStateController.interrupt == current) {
					// The new callback replaces the old one before the response is forwarded.
					current.callback = callbackHolderNew;
					MainThreadPlayerEventRelay playerController = (MainThreadPlayerEventRelay) playerStateController.listener;
					PlayerResponseTask responseTask = new PlayerResponseTask(playerController, playerResponseModelSource, tagForAdLog);
					if (Looper.myLooper() == Looper.getMainLooper()) {
						MainThreadPlayerEventRelay taskController = responseTask.controller;
						PlayerResponseModel model = responseTask.model;
						String tag = responseTask.tag;
						taskController.listener.onPlayerResponse(model, tag);
					} else {
						playerController.handler.executor.execute(responseTask);
					}

					// Set after the forwarding step, so a later stop or reset will emit onStart.
					// Off the main thread it becomes true before the response is delivered.
					current.active = true;
				} else {
					throw new InterruptStateException();
				}
			} else {
				throw new InterstitialException("Null interrupt when trying to play interstitial video", 69);
			}

		} catch (Throwable iac) {
			throw rethrowUnchecked(iac);
		}
	}

	@Override
	public final void requestInterrupt(PlaybackContext playbackContext, AdFlowCallback callback)
	{
		try
		{
			if (playbackContext == null) {
				throw new InterstitialException("VideoPlayback wasn't available when trying to request interrupt", 65);
			} else {
				PlaybackQueue playerStateController = playbackContext.getPlaybackState();
				if (playerStateController == null) {
					throw new InterstitialException("VideoInterrupt.Controller wasn't available when trying to request interrupt", 66);
				} else if (interrupt != null) {
					throw new InterstitialException("Tried to enter PlayerBytesSlot when interrupt already acquired", 67);
				} else {
					InterruptRequest playerControllerInterruptRequest = new InterruptRequest(this, callback);
					// The interrupt field is not set here, and isActive stays false after this
					// call.
					playerStateController.pending.add(playerControllerInterruptRequest);
					Runnable dispatchRunnable = playerStateController.runner;
					if (Looper.myLooper() == Looper.getMainLooper()) {
						((PendingDispatchRunner) dispatchRunnable).dispatcher.processNext();
					} else {
						playerStateController.executor.execute(dispatchRunnable);
					}

				}
			}
		} catch (Throwable iac) {
			throw rethrowUnchecked(iac);
		}

	}

	@Override
	public final void stopInterstitial() throws InterstitialException
	{
		Interrupt current = interrupt;
		if (current != null) {
			PlaybackQueue playerStateController = current.queue;
			if (playerStateController.interrupt == current) {
				// Unlike reset, this keeps the interrupt, so isActive stays true. A second call
				// finds active false and fires nothing.
				if (current.callback != null && current.active) {
					current.active = false;
					MainThreadPlayerEventRelay playerController = (MainThreadPlayerEventRelay) playerStateController.listener;
					PlayerEventListener2 playerEventListener = playerController.listener;
					StartTask2 startTask2 = new StartTask2(playerEventListener);
					if (Looper.myLooper() == Looper.getMainLooper()) {
						startTask2.listener.onStart();
					} else {
						playerController.handler.executor.execute(startTask2);
					}
				}
			} else {
				throw new InterruptStateException();
			}
		} else {
			// Unlike reset, a null interrupt is an error here rather than doing nothing.
			throw new InterstitialException("Null interrupt when trying to stop interstitial video", 68);
		}
	}

	/**
	 * Same trick as in AdPingHandler: it lets the catch blocks throw checked exceptions unchanged.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
