/*
 * Derives an event stream from the overlay's layoutEvents by wrapping it in stages. A first bvzf
 * stage is built with a LayoutListenerAttacher and bvnb.c, and a second bvzf stage is built with
 * bvnb.d and a ScrubTargetLayoutListenerDetacher. A final bvza stage is built with bvnd.a. The
 * attacher and the detacher are bound to the same overlay instance.
 */
package unnamed;

public final class LayoutEventsObservableFactory implements Provider2 {
  private final InjectProvider overlayProvider;

  public LayoutEventsObservableFactory(InjectProvider overlayProvider) {
    this.overlayProvider = overlayProvider;
  }

  @Override
  public final Object get() {
    UnpluggedPlayerControlsOverlayImpl unpluggedPlayerControlsOverlayImpl = (UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get();
    bwkf layoutEvents = unpluggedPlayerControlsOverlayImpl.layoutEvents;
    LayoutListenerAttacher attacher = new LayoutListenerAttacher(unpluggedPlayerControlsOverlayImpl);
    Action5 action = bvnb.c;
    bvzf withAttacher = new bvzf(layoutEvents, attacher, action);
    // The global hook is read after each step without being used.
    Scheduler3 attachHook = ErrorReporter6.l;
    ScrubTargetLayoutListenerDetacher detacher = new ScrubTargetLayoutListenerDetacher(unpluggedPlayerControlsOverlayImpl);
    ValueConsumer consumer = bvnb.d;
    // The detaching stage wraps the attaching one, so it sits outside it in the chain, and the
    // bvza stage wraps both.
    bvzf withDetacher = new bvzf(withAttacher, consumer, detacher);
    Scheduler3 detachHook = ErrorReporter6.l;
    bvza result = new bvza(withDetacher, bvnd.a);
    Scheduler3 resultHook = ErrorReporter6.l;
    return result;
  }
}
