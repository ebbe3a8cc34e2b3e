/*
 * Activity that builds its dependency-injection component lazily from the application's component,
 * passing an ActivityModule for itself, and caches it in a field.
 */
package com.google.android.apps.youtube.unplugged.activities;

import unnamed.ActivityModule;
import unnamed.ApplicationComponent;
import unnamed.HasComponent;
import unnamed.LocationInjectableActivity;
import unnamed.MobileFlowActivityComponent;

public class MobileFlowActivity extends LocationInjectableActivity implements HasComponent {
   private MobileFlowActivityComponent component;

   @Override
   protected final void inject() {
      // Both inject and getComponent create the component with the same null check. Whichever runs
      // first builds it, and the other reuses the cached instance.
      if(this.component == null) {
         this.component = ((ApplicationComponent)((HasComponent)this.getApplication()).getComponent()).mobileFlowActivityComponent(new ActivityModule(this));
      }

      this.component.inject(this);
   }

   @Override
   public final Object getComponent() {
      if(this.component == null) {
         this.component = ((ApplicationComponent)((HasComponent)this.getApplication()).getComponent()).mobileFlowActivityComponent(new ActivityModule(this));
      }

      return this.component;
   }
}
