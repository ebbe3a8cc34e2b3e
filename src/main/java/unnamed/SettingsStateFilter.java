package unnamed;

import android.util.Pair;

public final class SettingsStateFilter implements bvmb {
    @Override
    public final boolean test(Object input) {
        // Passes only pairs whose second element is a YouTubePlayerStateEvent in state 2. Null input
        // throws.
        input.getClass();
        boolean isActive = ((YouTubePlayerStateEvent) ((Pair) input).second).state == 2;
        Boolean result = isActive;
        result.getClass();
        return isActive;
    }
}
