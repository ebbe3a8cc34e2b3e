/*
 * Takes each SingleVideoChangedEvent's video and does nothing with it.
 */
package unnamed;

public final class SingleVideoChangedNoOpConsumer implements ValueConsumer {

  @Override
  public final void accept(Object o) {
    SingleVideo video = ((SingleVideoChangedEvent) o).video;
  }
}
