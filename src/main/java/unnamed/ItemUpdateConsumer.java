/*
 * Forwards each WatchNextResponseEvent straight to the handler inside the wrapped
 * ItemUpdateFunction. It skips apply(), so mapper must be an ItemUpdateFunction.
 */
package unnamed;

public final class ItemUpdateConsumer implements ValueConsumer {
  public final Function2 mapper;

  public ItemUpdateConsumer(Function2 mapper) {
    this.mapper = mapper;
  }

  @Override
  public final void accept(Object item) {
    WatchNextResponseEvent event = (WatchNextResponseEvent) item;
    event.getClass();
    ((ItemUpdateFunction) mapper).handler.updateMetadata(event);
  }
}
