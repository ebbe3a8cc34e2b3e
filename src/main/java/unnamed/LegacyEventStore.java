package unnamed;

import javax.inject.Provider;

/**
 * The v1 delayed-event store NetInitializer migrates from: an empty store (or delayed-event type 5)
 * is purged, otherwise it is given the clock provider and kept.
 */
public interface LegacyEventStore {
    boolean isEmpty();

    void purge();

    void attach(Provider clockProvider);
}
