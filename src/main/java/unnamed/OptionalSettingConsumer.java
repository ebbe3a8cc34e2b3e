package unnamed;

import j$.util.Optional;

/**
 * Stores emitted {@link Optional} values in the {@link DrccState} and updates its store.
 */
public final class OptionalSettingConsumer implements ValueConsumer {
  public final DrccState state;

  public OptionalSettingConsumer(DrccState state) {
    this.state = state;
  }

  @Override
  public void accept(Object value) {
    Optional settingFlag = (Optional) value;
    DrccState drccState = state;
    // Stored for PlaybackLoadedConsumer, which combines it with its feature check. An empty
    // Optional enables.
    drccState.value = settingFlag;
    drccState.store.setEnabled(
        (Boolean) settingFlag
            .orElse(Boolean.TRUE));
  }
}
