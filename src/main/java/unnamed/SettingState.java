package unnamed;

/**
 * The current state a setting control reports.
 */
public interface SettingState {}
