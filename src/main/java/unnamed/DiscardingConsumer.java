/*
 * Casts each accepted value to ResponseMessage, then drops it.
 */
package unnamed;

public final class DiscardingConsumer implements ValueConsumer {
  @Override
  public final void accept(Object responseObject) {
    ResponseMessage responseMessage = (ResponseMessage) responseObject;
  }
}
