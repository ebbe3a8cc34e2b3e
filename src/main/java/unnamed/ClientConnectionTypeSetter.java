/*
 * Parses the string through ActionFieldRegistry.parseEnum with a ClientConnectionTypeParser. When
 * a value results, its number is written into the event's clientConnectionType and bit 0x800 of
 * bitField0 is set.
 */
package unnamed;

import j$.util.Optional;
import com.google.common.collect.ImmutableMap;

public final class ClientConnectionTypeSetter implements ActionFieldSetter {
  public ClientConnectionTypeSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    Optional<ClientConnectionType> enumValue = ActionFieldRegistry.parseEnum(value, new ClientConnectionTypeParser(), "ClientConnectionType");
    // The consumer only holds the builder here; its accept is not called, and the same write is
    // done inline below.
    ClientFieldKConsumer setEnumConsumer = new ClientFieldKConsumer(builder);
    // A string that does not parse leaves the event unchanged.
    if (enumValue.isPresent()) {
      ActionEventBuilder consumerBuilder = setEnumConsumer.builder;
      ClientConnectionType clientConnectionType = (ClientConnectionType) enumValue.get();
      consumerBuilder.copyOnWrite();
      ActionEvent event = (ActionEvent) consumerBuilder.instance;
      ActionEvent defaultEvent = ActionEvent.defaultInstance;
      event.clientConnectionType = clientConnectionType.number;
      event.bitField0 |= 0x800;
    }
  }
}
