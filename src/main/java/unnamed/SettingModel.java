package unnamed;

/** Marker for models that describe user settings (ex: video quality, audio pref, etc.). */
public interface SettingModel {}
