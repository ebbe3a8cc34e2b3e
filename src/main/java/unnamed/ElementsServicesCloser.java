/*
 * Lifecycle observer that closes an ElementsServices instance when the observed lifecycle is
 * destroyed; all other callbacks are empty.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ElementsServicesCloser implements DefaultLifecycleObserver {
  public final EventSource lifecycleRegistry;
  public final ElementsServices services;
  public final ElementsLogSink logger;

  public ElementsServicesCloser(
      EventSource lifecycleRegistry, ElementsServices services, ElementsLogSink logger) {
    this.lifecycleRegistry = lifecycleRegistry;
    this.services = services;
    this.logger = logger;
  }

  @Override
  public final void onCreate(LifecycleOwner t) {
  }

  @Override
  public final void onDestroy(LifecycleOwner t) {
    // Detaches from lifecycleRegistry first, then hands closing to
    // ElementsServicesShutdown.closeServices, which returns early for services already closed or
    // for a call off the main thread.
    lifecycleRegistry.detach(this);
    ElementsServicesShutdown.closeServices(services, logger);
  }

  @Override
  public final void onPause(LifecycleOwner t) {}

  @Override
  public final void onResume(LifecycleOwner t) {}

  @Override
  public final void onStart(LifecycleOwner t) {}

  @Override
  public final void onStop(LifecycleOwner t) {}
}
