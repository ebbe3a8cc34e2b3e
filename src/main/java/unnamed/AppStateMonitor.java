package unnamed;

/**
 * Tells the app's current state as a proto enum number (ThermalMonitor stores it one lower).
 */
public interface AppStateMonitor {
  int getState();
}
