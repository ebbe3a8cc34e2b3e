/*
 * Consumer that writes each accepted String into the key field of the FlowRequest it was built
 * with, overwriting any earlier value.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class KeySetter implements Consumer {
  public final FlowRequest request;

  public KeySetter(FlowRequest flowRequest) {
    this.request = flowRequest;
  }

  @Override
  public final void accept(Object obj) {
    String string = (String) obj;
    FlowRequest request = this.request;
    request.key = string;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
