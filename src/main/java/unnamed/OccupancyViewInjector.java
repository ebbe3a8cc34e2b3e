/*
 * Base View for occupancy views that injects a ListenerRegistry4 while it is being constructed.
 * Each constructor runs injectMembers unless the view is in edit mode, as in a layout preview. The
 * component comes through ct(), backed by one bufr that cN and ct create lazily. The registry is
 * stored in the eventBus field of the BaseOccupancyView subclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.youtube.unplugged.lenses.widget.BaseOccupancyView;

public class OccupancyViewInjector extends View implements bugj {
   private bufr injector;
   private boolean injected;

   OccupancyViewInjector(Context context) {
      super(context);
      if (!this.isInEditMode()) {
         this.injectMembers();
      }
   }

   OccupancyViewInjector(Context context, AttributeSet attrs) {
      super(context, attrs);
      if (!this.isInEditMode()) {
         this.injectMembers();
      }
   }

   public OccupancyViewInjector(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if (!this.isInEditMode()) {
         this.injectMembers();
      }
   }

   OccupancyViewInjector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      if (!this.isInEditMode()) {
         this.injectMembers();
      }
   }

   @Override
   public final bugi cN() {
      // cN and ct share this lazy step, so there is a single bufr for each view.
      if (this.injector == null) {
         bufr manager = new bufr(this);
         this.injector = manager;
      }

      return this.injector;
   }

   @Override
   public final Object ct() {
      if (this.injector == null) {
         bufr manager = new bufr(this);
         this.injector = manager;
      }

      return this.injector.ct();
   }

   protected final void injectMembers() {
      // Because the flag is set before the lookup, the provider is queried at most once per view,
      // even if injectMembers is called again.
      if (!this.injected) {
         this.injected = true;
         // The casts require ct() to return a WiuModule and this object to be a BaseOccupancyView,
         // or a ClassCastException is thrown.
         WiuModule module = (WiuModule)this.ct();
         ((BaseOccupancyView)this).eventBus = (ListenerRegistry4) module.appComponent.singletonComponent.listenerRegistryProvider.get();
      }
   }
}
