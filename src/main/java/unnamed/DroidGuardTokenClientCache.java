/*
 * Keeps one DroidGuardTokenClient per config key, created on first lookup by TokenClientFactory
 * from the shared DroidGuard and reused for every later lookup of that key.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Map;

final class DroidGuardTokenClientCache {

    public final DroidGuard droidGuard;
    private final Map clients;

    public DroidGuardTokenClientCache(DroidGuard droidGuard) {
        this.droidGuard = (DroidGuard) droidGuard;
        clients = new HashMap();
    }

    public final synchronized DroidGuardTokenClient getClient(String str) {
        return (DroidGuardTokenClient) Map$_EL.computeIfAbsent(clients, str, new TokenClientFactory(this));
    }
}
