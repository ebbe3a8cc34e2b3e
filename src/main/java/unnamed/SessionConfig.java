/*
 * Pairs a session type number with an enabled flag; MdxRemoteScreen builds one with type 1 and the
 * flag off.
 */
package unnamed;

public final class SessionConfig {
    public final int sessionType;
    public final boolean enabled;

    public SessionConfig(int i, boolean z) {
        this.sessionType = i;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SessionConfig) {
            SessionConfig sessionConfig = (SessionConfig) obj;
            if (this.sessionType == sessionConfig.sessionType && this.enabled == sessionConfig.enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the type alone, which stays consistent with equals; (1, false) and (1, true) share
     * hash 1 yet are not equal.
     */
    @Override
    public final int hashCode() {
        return this.sessionType;
    }
}
