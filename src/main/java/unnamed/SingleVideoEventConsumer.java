/*
 * Casts each accepted object to SingleVideoEvent, throwing ClassCastException for other types.
 */
package unnamed;

public final class SingleVideoEventConsumer implements ValueConsumer {

  @Override
  public final void accept(Object o) {
    SingleVideoEvent chapter = (SingleVideoEvent) o;
  }
}
