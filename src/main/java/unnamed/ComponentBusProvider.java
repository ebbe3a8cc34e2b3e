/*
 * Provider whose get() creates a new EventLoggingTransmitter over a MetricsLoggerProvider on each
 * call, calling application.component() again each time.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

import javax.inject.Provider;

public final class ComponentBusProvider implements Provider {
  public final UnpluggedApplicationImpl application;

  public ComponentBusProvider(UnpluggedApplicationImpl application) {
    super();
    this.application = application;
  }

  @Override
  public final Object get() {
    AppComponent2 component = this.application.component();
    MetricsLoggerProvider provider = new MetricsLoggerProvider(component);
    return new EventLoggingTransmitter(provider);
  }
}
