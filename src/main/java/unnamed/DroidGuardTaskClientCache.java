/*
 * Hands out one DroidGuardTaskClient per config key, created on first request through
 * TaskClientFactory with the shared provider and clock and reused afterwards; the lock makes
 * concurrent requests for one key receive the same client.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class DroidGuardTaskClientCache {

    public final Provider clientProvider;
    public final TimeSource clock;
    private final Map instances;

    public DroidGuardTaskClientCache(Provider provider, TimeSource clock) {
        this.clientProvider = (Provider) provider;
        this.clock = clock;
        instances = new HashMap();
    }

    public final synchronized DroidGuardTaskClient getClient(String str) {
        return (DroidGuardTaskClient) Map$_EL.computeIfAbsent(instances, str, new TaskClientFactory(this));
    }
}
