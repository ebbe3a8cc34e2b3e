package unnamed;

/** The flag configuration state held by ConfigHolder14. */
final class ConfigState2 {
    boolean enabled;
}
