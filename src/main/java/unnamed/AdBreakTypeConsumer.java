package unnamed;

import java.util.function.Consumer;

/** Stores a LatencyAdBreakType's number on the wrapped builder's event and marks it set. */
public final class AdBreakTypeConsumer implements Consumer {
  public final ActionEventBuilder builder;

  public AdBreakTypeConsumer(ActionEventBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    LatencyAdBreakType adBreakType = (LatencyAdBreakType) value;
    builder.copyOnWrite();
    ActionEvent actionEvent = (ActionEvent) builder.instance;
    actionEvent.adBreakType = adBreakType.value;
    actionEvent.bitField1 |= 1;
  }
}
