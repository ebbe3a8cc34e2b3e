/*
 * Mutable record of an enabled flag and two sets, all public and starting at false and null.
 */
package unnamed;

import java.util.Set;

public final class CacheState {
    public boolean enabled;
    public Set keys;
    public Set values;
}
