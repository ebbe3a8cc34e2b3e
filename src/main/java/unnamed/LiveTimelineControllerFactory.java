package unnamed;

import android.content.Context;

/**
 * Builds a LiveTimelineController from its providers. The casts assume the concrete module types
 * used here.
 */
public final class LiveTimelineControllerFactory implements InstanceFactory {
   private final InstanceProvider context;
   private final InstanceProvider clock;
   private final InstanceProvider unpluggedOverlay;
   private final InstanceProvider preferences;
   private final InstanceProvider playerController;

   public LiveTimelineControllerFactory(InstanceProvider context, InstanceProvider clock, InstanceProvider unpluggedOverlay, InstanceProvider preferences, InstanceProvider playerController) {
      super();
      this.context = context;
      this.clock = clock;
      this.unpluggedOverlay = unpluggedOverlay;
      this.preferences = preferences;
      this.playerController = playerController;
   }

   @Override
   public final Object get() {
      // Uses the context held by the application module.
      Context appContext = ((ApplicationModule)this.context).contextHolder.context;
      Clock3 currentClock = (Clock3)this.clock.get();
      UnpluggedPlayerControlsOverlayImpl overlay = (UnpluggedPlayerControlsOverlayImpl)((OverlayModule)this.unpluggedOverlay).provider.get();
      int initMarker = UnpluggedPlayerControlsOverlayImpl.INIT_MARKER;
      // A null overlay throws here. Otherwise the overlay becomes the controller's
      // PositionTracker.
      overlay.getClass();
      ComponentRegistry registry = (ComponentRegistry)this.preferences.get();
      PlayerController controller = ((PlayerComponent)((PlayerControllerModule)this.playerController).componentProvider.get()).playerController();
      // A null controller from the component throws before construction.
      controller.getClass();
      return new LiveTimelineController(appContext, currentClock, overlay, registry, controller);
   }
}
