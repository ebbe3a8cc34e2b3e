/*
 * Base FrameLayout for the highlight lens container that injects its HighlightStore while it is
 * being constructed. Each constructor runs injectMembers unless the view is in edit mode, as in a
 * layout preview. The injector is a bufr that cN and ct create lazily on first use and then reuse.
 * The store is taken from the singleton component's provider and assigned to the viewModel field
 * of the HighlightLensContainer subclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightLensContainer;

public class LensContainerBase extends FrameLayout implements bugj {
   private bufr injector;
   private boolean injected;

   LensContainerBase(Context context) {
      super(context);
      if (!this.isInEditMode()) {
         this.injectMembers();
      }
   }

   LensContainerBase(Context context, AttributeSet attrs) {
      super(context, attrs);
      if (!this.isInEditMode()) {
         this.injectMembers();
      }
   }

   public LensContainerBase(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if (!this.isInEditMode()) {
         this.injectMembers();
      }
   }

   LensContainerBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      if (!this.isInEditMode()) {
         this.injectMembers();
      }
   }

   @Override
   public final bugi cN() {
      // cN and ct share this lazy step, so there is only ever one bufr per container.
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
      // Setting injected first turns later calls into no-ops, so the provider is queried at most
      // once per container.
      if (!this.injected) {
         this.injected = true;
         // The casts require ct() to return a WiuModule and this object to be a
         // HighlightLensContainer; any other type throws ClassCastException during construction.
         WiuModule module = (WiuModule)this.ct();
         ((HighlightLensContainer)this).viewModel = (HighlightStore) module.appComponent.singletonComponent.highlightStoreProvider.get();
      }
   }
}
