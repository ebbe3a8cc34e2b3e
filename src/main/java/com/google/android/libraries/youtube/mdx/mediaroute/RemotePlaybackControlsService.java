/*
 * Shows media controls for remote playback and keeps them in step with the player. onCreate
 * attaches the service to the remote control from the app component and wires listeners into the
 * normal and ad control sets. It also subscribes to the state and route streams, registers on the
 * event bus, adds a playback listener and starts the scan controller. Ad stage events and
 * refreshState use updateControls to choose between the ad controls and the normal controls.
 * onDestroy undoes those registrations and stops both control sets.
 */
package com.google.android.libraries.youtube.mdx.mediaroute;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.google.android.apps.youtube.unplugged.R;
import javax.inject.Provider;

import unnamed.AdListener;
import unnamed.AdStage;
import unnamed.AdStageEvent;
import unnamed.BidiFormatter;
import unnamed.CastRoute;
import unnamed.ControlCallback;
import unnamed.ControlCallbackImpl;
import unnamed.ControlEventHandler;
import unnamed.ControlEventListener;
import unnamed.ControlsUpdater;
import unnamed.Disposable;
import unnamed.DisposableBag;
import unnamed.EventBus;
import unnamed.HasComponent;
import unnamed.DelegatingProvider;
import unnamed.Logs;
import unnamed.MediaControls;
import unnamed.Observable;
import unnamed.PlaybackEvent;
import unnamed.PlaybackEventCallback;
import unnamed.PlaybackEventListener;
import unnamed.PlaybackEventSource;
import unnamed.PlaybackState;
import unnamed.RemoteComponent;
import unnamed.RemoteConfig;
import unnamed.RemoteControl;
import unnamed.RouteObserver;
import unnamed.ScanController;
import unnamed.ScheduledObserver;
import unnamed.Schedulers;
import unnamed.ServiceRegistry;
import unnamed.StageEventHandler;
import unnamed.StateObserver;
import unnamed.Subscribe;
import unnamed.VideoListener;
import unnamed.VideoStateListener;

/**
 * A service that shows the playback controls during remote playback.
 */
public class RemotePlaybackControlsService extends Service implements HasComponent {
	public ServiceRegistry serviceRegistry;
	public EventBus eventBus;
	public MediaControls normalControls;
	public MediaControls adControls;
	public AdListener adListener;
	public Provider scanControllerProvider;
	public Provider sourceProvider;
	public RemoteConfig remoteConfig;
	public PlaybackState playerState;
	public ControlsUpdater updater;
	private final StageEventHandler eventHandler;
	private final DisposableBag disposables;
	private RemoteControl remoteControl;
	public boolean adVideoActive;
	private final PlaybackEventListener playbackEventListener;
	private final ControlCallback controlCallback;
	private final ControlEventListener controlEventListener;
	private final VideoListener videoListener;

	static {
		Logs.setTag("MDX.RemoteService");
	}

	@Override
	public final Object getComponent() {
		// Exposes the lazily fetched remote control as this service's component.
		return getRemoteControl();
	}

	/**
	 * Fetches the remote control on first use and caches it. The application must implement
	 * HasComponent with a RemoteComponent, or the casts throw a ClassCastException.
	 */
	private final RemoteControl getRemoteControl() {
		if (remoteControl == null) {
			RemoteComponent graph = (RemoteComponent) ((HasComponent) getApplication()).getComponent();
			remoteControl = graph.getRemoteControl();
		}
		return remoteControl;
	}

	/**
	 * Each listener is built once per instance, so onCreate and onDestroy add and remove the same
	 * objects.
	 */
	public RemotePlaybackControlsService() {
		eventHandler = new StageEventHandler(this);
		disposables = new DisposableBag();
		playbackEventListener = new PlaybackEventCallback(this);
		controlCallback = new ControlCallbackImpl(this);
		controlEventListener = new ControlEventHandler(this);
		videoListener = new VideoStateListener(this);
	}

	// Intentionally empty.
	@Override
	public final void onTaskRemoved(Intent rootIntent) {
	}

	@Override
	public final void onDestroy() {
		adVideoActive = false;
		normalControls.callback = null;
		((ScanController) scanControllerProvider.get()).release();
		normalControls.stop(true);
		adControls.stop(true);
		serviceRegistry.setService(null);
		disposables.dispose();
		eventBus.unregister(this);
		Provider playbackProvider = ((DelegatingProvider) sourceProvider).delegate;
		// sourceProvider must be a DelegatingProvider whose delegate is set. Otherwise this throws
		// before the playback listener is removed and before super.onDestroy runs.
		if (playbackProvider == null) throw new IllegalStateException();
		((PlaybackEventSource) playbackProvider.get()).removeListener(playbackEventListener);
		super.onDestroy();
	}

	@Subscribe
	void handleAdVideoStageEvent(AdStageEvent event) {
		Provider playbackProvider = ((DelegatingProvider) sourceProvider).delegate;
		if (playbackProvider == null) throw new IllegalStateException();
		PlaybackEvent pe = ((PlaybackEventSource) playbackProvider.get()).getCurrentEvent();
		// With no current playback event, ads are marked inactive and the controls are left as
		// they are.
		if (pe == null) {
			adVideoActive = false;
		} else {
			AdStage stage = event.getStage();
			adVideoActive = stage == AdStage.AD_INTERRUPT_ACQUIRED || stage == AdStage.AD_VIDEO_PLAY_REQUESTED ||
					stage == AdStage.AD_VIDEO_PLAYING;
			// Ad controls are used only above API 23. For example, AD_VIDEO_PLAYING on API 23
			// still leaves adVideoActive false.
			adVideoActive = adVideoActive && Build.VERSION.SDK_INT > 23;
			updateControls();
		}
	}

	public final void updateControls() {
		updater.flush();
		// Ad controls run only when an ad stage is active and the player state allows ads. In
		// every other case the ad controls stop and the normal controls start.
		if (adVideoActive && playerState.isAdEligible()) {
			normalControls.stop(false);
			adControls.start();
		} else {
			adControls.stop(false);
			normalControls.start();
		}
	}

	@Override
	public final IBinder onBind(Intent intent) {
		// Brings the controls up to date before returning a plain Binder that exposes no methods
		// to the client.
		refreshState();
		return new Binder();
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		getRemoteControl().attach(this);
		normalControls.listener = controlEventListener;
		// Both control sets put their listener under the key 1 << 1, which is 2.
		normalControls.listeners.put(1 << 1, videoListener);
		normalControls.callback = controlCallback;
		adControls.listeners.put(1 << 1, adListener);

		serviceRegistry.setService(this);
		// Both stream subscriptions are observed on Schedulers.DEFAULT and collected in the
		// disposable bag, so onDestroy disposes of them together.
		Disposable[] subscriptions = new Disposable[2];
		Observable stateStream = remoteConfig.getStreams().stateStream;
		subscriptions[0] = Observable.subscribe(new ScheduledObserver(new StateObserver(eventHandler), Schedulers.DEFAULT), stateStream);
		Observable routeStream = remoteConfig.getStreams().routeStream;
		subscriptions[1] = Observable.subscribe(new ScheduledObserver(new RouteObserver(eventHandler), Schedulers.DEFAULT), routeStream);
		disposables.add(subscriptions);
		// This registration delivers AdStageEvent to the @Subscribe method
		// handleAdVideoStageEvent.
		eventBus.register(this, this.getClass(), EventBus.defaultKey);
		Provider playbackProvider = ((DelegatingProvider) sourceProvider).delegate;
		if (playbackProvider == null) throw new IllegalStateException();
		((PlaybackEventSource) playbackProvider.get()).addListener(playbackEventListener);
		((ScanController) scanControllerProvider.get()).start();
	}

	public final void refreshState() {
		Provider playbackProvider = ((DelegatingProvider) sourceProvider).delegate;
		if (playbackProvider == null) throw new IllegalStateException();
		boolean connected = ((PlaybackEventSource) playbackProvider.get()).isConnected();
		CastRoute castRoute = ((ScanController) scanControllerProvider.get()).castRoute;
		// When connected, ads are reset and the controls updated. Otherwise, if a cast route is
		// known, only the normal controls' title is set and no controls are started or stopped.
		if (connected) {
			adVideoActive = false;
			updateControls();
		} else if (castRoute != null) {
			BidiFormatter bidi = BidiFormatter.getInstance();
			// unicodeWrap isolates the route name, so a right-to-left name cannot reorder the
			// surrounding title text.
			normalControls.title = getString(R.string.remote_playback_title, new Object[]{bidi.unicodeWrap(castRoute.name, bidi.direction).toString()});
		}
	}
}
