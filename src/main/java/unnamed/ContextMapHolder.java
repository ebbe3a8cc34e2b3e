package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Pairs the application context with the bound map.
 */
public final class ContextMapHolder {
    public final Context context;
    public final Map map;

    public ContextMapHolder(Context context, Map map) {
        this.context = context;
        this.map = map;
    }

    /**
     * Whether the startup config is on. No flag name or default for it appears in the tree, so it
     * reads boolean's default.
     */
    public boolean isEnabled() {
        return false;
    }
}
