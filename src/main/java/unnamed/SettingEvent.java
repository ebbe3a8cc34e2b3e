package unnamed;

/** Marker interface for setting events (ex: {@link ServiceSettingChangedEvent}). */
public interface SettingEvent {}
