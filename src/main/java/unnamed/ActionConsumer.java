/*
 * Adapts a CommerceActionRequestBuilder into a Consumer that sets its extras field;
 * CommerceActionRequest.getRequestBody makes one per call and invokes it only when its extras
 * Optional holds a value.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
  public final CommerceActionRequestBuilder builder;

  public ActionConsumer(CommerceActionRequestBuilder builder) {
    this.builder = builder;
  }
  
  /* Sets the extras field of the request */
  @Override
  public final void accept(Object extras) {
    CommerceActionRequestBuilder actionRequestBuilder = this.builder;
    CommerceExtras actionExtras = (CommerceExtras) extras;
    CommerceActionRequestProto defaultInstance = CommerceActionRequestProto.DEFAULT_INSTANCE;
    // A null value throws NullPointerException before the builder is touched.
    if (actionExtras == null) {
      throw null;
    }
    actionRequestBuilder.setExtras(actionExtras);
  }

  public final Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
