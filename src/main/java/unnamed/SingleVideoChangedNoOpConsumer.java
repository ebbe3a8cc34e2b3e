package unnamed;

/**
 * Only casts the event to SingleVideoChangedEvent; any other type throws ClassCastException.
 */
public final class SingleVideoChangedNoOpConsumer implements ValueConsumer {

  @Override
  public final void accept(Object o) {
    PlayerEvents video = ((SingleVideoChangedEvent) o).video;
  }
}
