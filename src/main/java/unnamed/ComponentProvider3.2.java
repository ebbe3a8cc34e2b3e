package unnamed;

import javax.inject.Provider;

public final class ComponentProvider3
   implements Provider {
   public final AppComponent2 component;

   public ComponentProvider3(AppComponent2 component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      AppComponent2 component = this.component;
      // Each get() delegates to metricsLogger(). Nothing is cached here.
      return component.metricsLogger();
   }
}
