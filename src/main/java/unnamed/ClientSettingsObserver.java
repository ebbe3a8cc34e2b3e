package unnamed;

/**
 * Writes a changed client setting into the peer's settings store, ignoring settings the store does
 * not track.
 */
public final class ClientSettingsObserver implements ValueConsumer {
  public final MainActivityPeer _this;

  public ClientSettingsObserver(MainActivityPeer presenter) {
    this._this = presenter;
  }

@Override
public final void accept(Object value) {
  ClientSettingEvent event = (ClientSettingEvent) value;
  DarkThemeTypeEnum setting = event.getSetting();
  MainActivityPeer main = _this;
  ClientSettingsStore client = main.resourceLookup;
  if (!client.isOverridden(setting)) {
    basz log = (basz) MainActivityPeer.logger.atWarning();
    ((basz) log
        .withSourceLocation("com/google/android/apps/youtube/unplugged/features/main/MainActivityPeer", "handleClientSettingsUpdate", 1428, "MainActivityPeer.java"))
        .logMessage("Unhandled client setting was toggled.");
    return;
  }
  // An unchanged value returns here, so repeating the same value never triggers the reset below.
  if (java.util.Objects.equals(client.getValue(event.getSetting()), event.getValue())) {
    return;
  }
  client.setValue(event.getSetting(), event.getValue());
  int settingNumber = event.getSetting().number;
  // Only setting numbers 89 and 196 reopen the main screen, through resetAndOpen with a null title
  // and config.
  switch (settingNumber) {
      case 89:
      case 196:
          main.resetAndOpen(null, null, false);
          break;
  }
}
}
