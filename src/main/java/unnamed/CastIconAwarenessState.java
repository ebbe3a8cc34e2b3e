package unnamed;

/**
 * How aware the cast icon is of devices around. Only the constants are used (comparisons), so this
 * is a plain enum with the constants the tree names.
 */
public enum CastIconAwarenessState {
  CAST_ICON_AWARENESS_STATE_UNSPECIFIED,
  CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE,
  CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK,
}
