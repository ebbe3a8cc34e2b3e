package unnamed;

/**
 * Entry point of the application component that an activity looks up for its context in
 * attachBaseContext and applyOverrideConfiguration, before its own component exists. No caller
 * reads a member of it yet.
 */
public interface ActivityEntryPoint {
}
