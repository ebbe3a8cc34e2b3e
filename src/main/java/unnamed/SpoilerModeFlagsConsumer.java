/*
 * Ignores its argument and sets both the enabled and visible flags on the resolver's live guide
 * state each time a value arrives.
 */
package unnamed;

public final class SpoilerModeFlagsConsumer implements ValueConsumer {
  public final UpdateLiveGuideOrderCommandResolver resolver;

  @Override
  public final void accept(Object tracking) {
    FlagState liveGuideState = resolver.liveGuideState;
    liveGuideState.isEnabled = true;
    liveGuideState.isVisible = true;
  }

  public SpoilerModeFlagsConsumer(UpdateLiveGuideOrderCommandResolver resolver) {
    this.resolver = resolver;
  }
}
