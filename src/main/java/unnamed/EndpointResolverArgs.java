package unnamed;

import java.util.Map;

/**
 * Keys of the argument map that goes with a command to its handler. A command resolved with
 * DISPLAY_ONLY_KEY set to true is only to be shown; the renderer it came with is under
 * RENDERER_KEY.
 */
public final class EndpointResolverArgs {
    public static final String DISPLAY_ONLY_KEY = "endpoint_resolver_display_only";
    public static final String RENDERER_KEY = "endpoint_resolver_renderer";

    private EndpointResolverArgs() {
    }

    /** True only when the map holds Boolean.TRUE under DISPLAY_ONLY_KEY; a null map is false. */
    public static boolean isDisplayOnly(Map args) {
        return args != null && Boolean.TRUE.equals(args.get(DISPLAY_ONLY_KEY));
    }
}
