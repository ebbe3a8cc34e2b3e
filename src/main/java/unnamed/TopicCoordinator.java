/*
 * Null-checks both providers at construction through getClass and keeps neither of them.
 */
package unnamed;

import javax.inject.Provider;

public final class TopicCoordinator {

    public TopicCoordinator(Provider contextProvider, Provider executorProvider) {
        contextProvider.getClass();
        executorProvider.getClass();
    }
}
