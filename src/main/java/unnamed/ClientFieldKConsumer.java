/*
 * Consumer that writes a ClientConnectionType's number into the wrapped builder's event and marks
 * it present with bit 0x800 of bitField0.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ClientFieldKConsumer implements java.util.function.Consumer {
  public final ActionEventBuilder builder;

  public ClientFieldKConsumer(ActionEventBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    ActionEventBuilder builder = this.builder;
    // Any other argument type fails this cast with ClassCastException.
    ClientConnectionType clientConnectionType = (ClientConnectionType) value;
    // copyOnWrite runs before the write so the change lands on an instance the builder owns, not
    // on one shared with an already built message.
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    ActionEvent defaultEvent = ActionEvent.defaultInstance;
    event.clientConnectionType = clientConnectionType.number;
    event.bitField0 |= 0x800;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
