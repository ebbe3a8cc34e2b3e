/*
 * Drives a StartupRequestManagerImpl from its screen's lifecycle. On resume, while a host is set,
 * the manager's request stream is delivered to its requestObserver through the main-thread
 * scheduler. On pause the subscription is disposed, and requests are cancelled only when no host
 * remains. On destroy the subscription is disposed, requests are cancelled, and the manager's
 * observer is removed from the host MainActivity's registry, which is created first if needed,
 * before the host is cleared.
 */
package com.google.android.apps.youtube.unplugged.startup.impl;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

import unnamed.ActivityObserverRegistry;
import unnamed.EventStream;
import unnamed.HostActivity;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainThreadSchedulers;
import unnamed.ObserveOnStream;
import unnamed.ObserverRegistry;
import unnamed.ScreenLifecycleObserver;
import unnamed.StartupHost;
import unnamed.StartupRequestManagerImpl;
import unnamed.StateObserver;
import unnamed.StreamBuffers;
import unnamed.bvnd;
import unnamed.Scheduler3;
import unnamed.ErrorReporter6;
import unnamed.Scheduler3;
import unnamed.Scheduler2;
import unnamed.StreamSchedulerHooks;
import unnamed.StreamSubscription;

public final class StartupRequestManagerImpl$StartupLifecycleObserver implements ScreenLifecycleObserver {
  final StartupRequestManagerImpl manager;
  
  public @Override final void onCreate(LifecycleOwner activity) {
  }
  
  public @Override final void onDestroy(LifecycleOwner activity) {
    StreamSubscription subscription = manager.subscription;
    if (subscription != null) {
      subscription.dispose();
    }
    // On destroy, cancelling happens whether or not a host is attached.
    manager.requestSource.cancel();
    StartupHost featureResolver = manager.host;
    if (featureResolver != null) {
      // The host is cast to MainActivity, so any other StartupHost fails here with
      // ClassCastException.
      MainActivity mainActivity = (MainActivity) featureResolver;
      // The registry is created lazily, so removal works even if nothing was registered through it
      // yet.
      if (mainActivity.lifecycle == null) {
        mainActivity.lifecycle = new ActivityObserverRegistry((HostActivity) featureResolver);
      }
      ObserverRegistry registry = mainActivity.lifecycle;
      StateObserver observer = manager.lifecycleObserver;
      ObserverRegistry.enforceMainThread("removeObserver");
      registry.observers.remove(observer);
      // Clearing the host stops later onResume calls from subscribing again.
      manager.host = null;
    }
  }
  
  public @Override final void onStart(LifecycleOwner activity) {
  }
  
  public @Override final void onResume(LifecycleOwner activity) {
    // Without a host, resume does nothing.
    if (manager.host != null) {
      EventStream source = manager.requestSource.requests();
      Scheduler2 scheduler = MainThreadSchedulers.mainThread;
      if (scheduler == null) {
        throw new NullPointerException("scheduler == null");
      }
      Scheduler3 mainThreadHook = StreamSchedulerHooks.mainThreadHook;
      int bufferSize = StreamBuffers.bufferSize;
      bvnd.a(bufferSize, "bufferSize");
      // Events from requests() are moved onto the main-thread scheduler before they reach
      // requestObserver.
      EventStream observed = new ObserveOnStream(source, scheduler, false, bufferSize);
      Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      observed.subscribe(manager.requestObserver);
      return;
    }
  }
  
  public @Override final void onPause(LifecycleOwner activity) {
    StreamSubscription subscription = manager.subscription;
    if (subscription != null) {
      subscription.dispose();
    }
    // While a host is still set, the request source is left running so the next onResume can
    // subscribe to it again.
    if (manager.host == null) {
      manager.requestSource.cancel();
    }
  }
  
  public StartupRequestManagerImpl$StartupLifecycleObserver(StartupRequestManagerImpl manager) {
    this.manager = manager;
  }
  
  public @Override final void onStop() {
    boolean enabled = manager.startupConfig.enabled;
  }
}
