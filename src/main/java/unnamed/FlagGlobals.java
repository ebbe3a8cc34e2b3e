package unnamed;

/**
 * Flags' shared load state (Flags.state) under the names its inlined flag-guard readers use:
 * FlagGlobals.state (.initialized, .enabled) and FlagGlobals.current (.ready, .active). Both are the
 * one FlagLoadState.
 */
public final class FlagGlobals {
    public static final FlagLoadState state = Flags.state;
    public static final FlagLoadState current = Flags.state;

    private FlagGlobals() {
    }
}
