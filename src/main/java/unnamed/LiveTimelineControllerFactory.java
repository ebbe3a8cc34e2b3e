/*
 * Builds a new LiveTimelineController on each get() by resolving its five injected providers; the
 * overlay from the unplugged overlay provider is passed in as the controller's PositionTracker
 * handler.
 */
package unnamed;

import android.content.Context;

public final class LiveTimelineControllerFactory implements Provider2 {
   private final InjectProvider context;
   private final InjectProvider clock;
   private final InjectProvider unpluggedOverlay;
   private final InjectProvider preferences;
   private final InjectProvider playerController;

   public LiveTimelineControllerFactory(InjectProvider context, InjectProvider clock, InjectProvider unpluggedOverlay, InjectProvider preferences, InjectProvider playerController) {
      super();
      this.context = context;
      this.clock = clock;
      this.unpluggedOverlay = unpluggedOverlay;
      this.preferences = preferences;
      this.playerController = playerController;
   }

   @Override
   public final Object get() {
      // The context is read through nested fields of the provider cast to bufy rather than through
      // get(), so that provider must be a bufy or the cast throws.
      Context appContext = ((bufy) this.context).a.a;
      Clock3 currentClock = (Clock3)this.clock.get();
      UnpluggedPlayerControlsOverlayImpl overlay = (UnpluggedPlayerControlsOverlayImpl)((OverlayModule)this.unpluggedOverlay).provider.get();
      int initMarker = UnpluggedPlayerControlsOverlayImpl.INIT_MARKER;
      // Overlay and player controller are checked for null, so a missing one throws
      // NullPointerException before any controller is built.
      overlay.getClass();
      ComponentRegistry registry = (ComponentRegistry)this.preferences.get();
      PlayerController controller = ((PlayerComponent)((PlayerControllerModule)this.playerController).componentProvider.get()).playerController();
      controller.getClass();
      return new LiveTimelineController(appContext, currentClock, overlay, registry, controller);
   }
}
