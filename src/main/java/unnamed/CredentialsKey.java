package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The credentials a provider hands out for a web session: the cookies fetched for the allowed
 * hosts, keyed by host. A new instance starts with no cookies; the fetch fills it.
 */
public final class CredentialsKey {
    public final Map cookies = new HashMap();
}
