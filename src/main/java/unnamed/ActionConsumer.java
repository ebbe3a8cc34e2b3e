package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Every accept writes into the one builder given at construction. Repeated calls overwrite the
 * extras on that same builder.
 */
public final class ActionConsumer implements Consumer {
  public final ActionRequestBuilder builder;

  public ActionConsumer(ActionRequestBuilder builder) {
    this.builder = builder;
  }
  
  /* Sets the extras field of the request */
  @Override
  public final void accept(Object extras) {
    ActionRequestBuilder actionRequestBuilder = this.builder;
    ActionExtras actionExtras = (ActionExtras) extras;
    actionRequestBuilder.copyOnWrite();
    ActionRequest actionRequest = (ActionRequest) actionRequestBuilder.instance;
    ActionRequest defaultInstance = ActionRequest.DEFAULT_INSTANCE;
    // Null extras throw NullPointerException. Only a non-null value is stored, and it sets
    // presence bit 8.
    if (actionExtras == null) {
      throw null;
    }
    actionRequest.extras = actionExtras;
    actionRequest.bitField |= 8;
  }

  /**
   * Runs this consumer first, then after, through the j$ default andThen.
   */
  public final Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
