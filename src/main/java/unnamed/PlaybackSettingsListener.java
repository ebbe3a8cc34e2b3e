/*
 * Fills a BrowseContext with the current modality, player, display and stored settings values each
 * time populate runs, reading live state from the modality source and the settings store.
 */
package unnamed;

public final class PlaybackSettingsListener implements PlaybackListener3 {

  private final PlaybackModalityStateSource modalitySource;
  private final PlaybackSettingsStore settingsStore;

  public PlaybackSettingsListener(
      final PlaybackModalityStateSource playabilityStateSource,
      final PlaybackSettingsStore playbackStateStore) {
    // getClass() rejects a null argument with NullPointerException at construction rather than at
    // the first populate.
    playabilityStateSource.getClass();
    this.modalitySource = playabilityStateSource;
    playbackStateStore.getClass();
    this.settingsStore = playbackStateStore;
  }

  @Override
  public final void populate(final BrowseContext browseEndpointContext) {
    final PlaybackModalityStateSource playabilityStateSource = this.modalitySource;
    // Remote playback sets both modalityValue and modalityFlags to 5. Otherwise modalityValue is
    // the player state's value, and modalityFlags is 4 when the source is active and 0 when it is
    // not.
    if (playabilityStateSource.getModality() == PlaybackModality.REMOTE) {
      browseEndpointContext.modalityValue = 5;
      browseEndpointContext.modalityFlags = 5;
    } else {
      browseEndpointContext.modalityValue = playabilityStateSource.getPlayerState().value;
      browseEndpointContext.modalityFlags = true != playabilityStateSource.isActive() ? 0 : 4;
    }
    browseEndpointContext.displayValue = playabilityStateSource.getDisplayState().value;
    browseEndpointContext.modalityCode = playabilityStateSource.getModality().code;
    final PlaybackSettingsStore playbackSettingsBundle = this.settingsStore;
    // Holds the store's monitor across hasStoredValues and all four getters so they are read in
    // one synchronized block; when nothing is stored, the four context fields keep their previous
    // values.
    synchronized (playbackSettingsBundle) {
      if (playbackSettingsBundle.hasStoredValues()) {
        browseEndpointContext.storedState = playbackSettingsBundle.getState();
        browseEndpointContext.storedLevel = playbackSettingsBundle.getLevel();
        browseEndpointContext.storedMode = playbackSettingsBundle.getMode();
        browseEndpointContext.storedFlags = playbackSettingsBundle.getFlags();
      }
    }
  }
}
