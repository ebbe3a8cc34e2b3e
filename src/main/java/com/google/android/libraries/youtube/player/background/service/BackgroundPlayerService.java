/*
 * Keeps background playback running as an Android service that can be both started and bound.
 * Collaborators are public fields injected from a component holder, which onBind does only when it
 * runs before creation has been recorded. initialize runs once per create/destroy cycle: it posts
 * the controller's start task and attaches the background listener. onDestroy reverses this: it
 * emits a destroyed event, stops a running controller, detaches the listener, and, if the player
 * state was in background mode, publishes its current display snapshot. A removed task stops an
 * active playback session unless the task belongs to the picture-in-picture activity.
 */
package com.google.android.libraries.youtube.player.background.service;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import unnamed.BackgroundListener;
import unnamed.BackgroundPlayerInjector;
import unnamed.BackgroundPlayerServiceBase;
import unnamed.ComponentHolder;
import unnamed.DisplayMode;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ConfigSource;
import unnamed.Flags;
import unnamed.FlagValues;
import unnamed.ImageSize;
import com.google.common.collect.ImmutableList;
import unnamed.PlaybackHelper;
import unnamed.PlaybackModality;
import unnamed.PlayerController;
import unnamed.ServiceBinder;
import unnamed.StubTokens;
import unnamed.Subject;
import unnamed.Trace;
import unnamed.TraceSpan;
import unnamed.VideoSize;
import unnamed.VideoSurface;
import unnamed.VideoSurfaceHost;

public class BackgroundPlayerService extends unnamed.BackgroundPlayerServiceBase {
	private static final ImmutableList pipActivityClass = ImmutableList.of("androidx.core.pip.contentpip.ContentPipInternalActivity");
	public PlayerController playerController;
	public BackgroundListener backgroundListener;
	public PlaybackModality playerState;
	public Subject destroySubject;
	public Subject taskRemovedSubject;
	public PlaybackHelper playbackHelper;
	private boolean initialized;
	private boolean created;
	private final IBinder binder = new ServiceBinder();
	
	/**
	 * Guarded by initialized so that onCreate and onBind can both call it without posting the
	 * start task twice; onDestroy clears the flag so the next cycle runs it again.
	 */
	private void initialize() {
		if (!initialized) {
			initialized = true;
			if (playerController != null) {
				FlagValues flagValues = playerController.services.flags;
				if (flagValues.startOffset + 426 >= 0) {
					boolean enabled = Flags.state.enabled;
				}
				boolean enabled = Flags.state.enabled;
				// With no config snapshot the start task is posted unconditionally.
				ConfigSource snapshot = flagValues.snapshot;
				if (snapshot != null) {
					ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
					if (experimentConfig == null) {
						experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
					}
					experimentConfig.getClass();
					ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45804550L);
					if (experimentFlag == null) {
						experimentFlag = null;
					}
					// The start task is skipped only when experiment 45804550 is set to true.
					if ((experimentFlag == null) || (experimentFlag.state != 1) || !((Boolean) experimentFlag.value).booleanValue()) {
						playerController.handler.post(playerController.startTask);
					}
				} else {
					playerController.handler.post(playerController.startTask);
				}
			}
			if (backgroundListener != null) {
				backgroundListener.attach(this);
			}
		}
	}
	
	@Override
	public final IBinder onBind(Intent intent) {
		TraceSpan span = Trace.DEFAULT;
		// Injection runs here only when onBind arrives before onCreate has set created; the
		// component is created lazily and cached in the holder.
		if (!created) {
			if (!isInitialized) {
				isInitialized = true;
				ComponentHolder componentHolder = getNext();
				if (componentHolder.component == null) {
					componentHolder.component = componentHolder.create();
				}
				BackgroundPlayerInjector injector = (BackgroundPlayerInjector) componentHolder.component;
				
				injector.injectService(this);
			}
			created = true;
		}
		initialize();
		return binder;
	}
	
	@Override
	public final void onCreate() {
		TraceSpan span = Trace.DEFAULT;
		super.onCreate();
		// Marks creation so a later onBind skips the injection block.
		created = true;
		initialize();
	}
	
	@Override
	public final void onDestroy() {
		TraceSpan span = Trace.DEFAULT;
		if (destroySubject != null) {
			destroySubject.emit(StubTokens.DESTROYED);
		}
		PlayerController controller = playerController;
		// Taken before stop() so the listener learns whether playback was live at destruction even
		// though the controller is no longer running afterwards.
		boolean wasRunning = false;
		if ((controller != null) && (controller.lifecycle.running)) {
			wasRunning = true;
		}
		if ((controller != null) && (wasRunning)) {
			controller.stop();
		}
		if (backgroundListener != null) {
			backgroundListener.detach(this);
			backgroundListener.setDestroyed(wasRunning);
		}
		// Clearing background first and then publishing a fresh ImageSize lets observers redraw
		// the player in its foreground mode: fullscreen wins over minimized, and otherwise the
		// default mode is used.
		if ((playerState != null) && (playerState.background)) {
			playerState.background = false;
			VideoSize videoSize = playerState.getDimensions();
			DisplayMode displayMode = playerState.getDisplayMode();
			DisplayMode stateMode;
			if (playerState.fullscreen) {
				stateMode = DisplayMode.FULLSCREEN;
			} else if (playerState.minimized) {
				stateMode = DisplayMode.MINIMIZED;
			} else {
				stateMode = DisplayMode.DEFAULT;
			}
			int w = videoSize.width;
			int h = videoSize.height;
			VideoSurfaceHost surface = playerState.mediaView;
			boolean surfaceReady;
			// The surface counts as ready only when the media view exists, has a delegate, and
			// that delegate reports ready.
			if (surface != null && ((unnamed.VideoSurface) surface).delegate != null && ((unnamed.VideoSurface) surface).delegate.isReady()) {
				surfaceReady = true;
			} else {
				surfaceReady = false;
			}
			ImageSize imageSize = new ImageSize(displayMode, stateMode, w, h, surfaceReady, playerState.showingControls, playerState.videoTitle);
			playerState.streams.sink.publish(imageSize);
			playerState.viewportDimensions.notifyObservers();
		}
		initialized = false;
		super.onDestroy();
	}
	
	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		TraceSpan span = Trace.DEFAULT;
		if (backgroundListener != null) {
			backgroundListener.start(this);
		}
		// 2 is Service.START_NOT_STICKY, so the system does not recreate the service with a null
		// intent after killing it.
		return 2;
	}
	
	@Override
	public final void onTaskRemoved(Intent intent) {
		TraceSpan span = Trace.DEFAULT;
		if (intent != null) {
			ComponentName component = intent.getComponent();
			if (component != null) {
				String className = component.getClassName();
				// Removing the picture-in-picture activity's task must not end playback, so the
				// method returns before any event or stop.
				if (pipActivityClass.get(0).equals(className)) {
					return;
				}
			}
		}
		if (taskRemovedSubject != null) {
			taskRemovedSubject.emit(StubTokens.TASK_REMOVED);
		}
		// Stops the owner only while the session is active, so removing a task during idle does
		// nothing further.
		if ((playbackHelper != null) && (playbackHelper.session.isActive())) {
			playbackHelper.owner.stop();
		}
	}
	
	@Override
	public final boolean onUnbind(Intent intent) {
		TraceSpan span = Trace.DEFAULT;
		// Returning false means onRebind is never called for later clients.
		return false;
	}
}
