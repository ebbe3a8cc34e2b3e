package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared per-account component cache: AccountComponentManager looks up and stores the entry for
 * an account id in {@link #map}, checking and putting under {@link #lock}.
 */
public final class AccountComponentCache {
    public final Object lock = new Object();
    public final Map map = new HashMap();
}
