/*
 * Supplies the app component's metrics logger as an injection provider, asking the component again
 * on every get() call.
 */
package unnamed;

import javax.inject.Provider;

public final class MetricsLoggerProvider
   implements Provider {
   public final AppComponent2 component;

   public MetricsLoggerProvider(AppComponent2 component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      AppComponent2 component = this.component;
      return component.metricsLogger();
   }
}
