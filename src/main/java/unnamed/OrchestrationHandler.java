package unnamed;

import java.util.Map;
import javax.inject.Provider;

/**
 * Holds what the orchestration action consumers read: the provider of the pending-action queue,
 * the holder of the network monitor provider, and the subjects that entries are published to,
 * keyed by entity type (a Long).
 */
public final class OrchestrationHandler {
    public final Provider queueProvider;
    public final Provider2 networkHolder;
    public final Map subjectsByEntityType;

    public OrchestrationHandler(Provider queueProvider, Provider2 networkHolder, Map subjectsByEntityType) {
        this.queueProvider = queueProvider;
        this.networkHolder = networkHolder;
        this.subjectsByEntityType = subjectsByEntityType;
    }
}
