package unnamed;

/** Holds the flag configuration; flags return their defaults while it is unset. */
final class ConfigHolder14 {
    /** The current config state or {@code null}. */
    static ConfigState2 config;
}
