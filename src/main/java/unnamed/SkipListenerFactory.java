package unnamed;

/**
 * Makes the listeners for ad skip clicks and keeps the pod skip targets by layout id.
 */
public interface SkipListenerFactory {
    AdListener createSkipListener(AbstractAdSlot layout, AdLayout adItem);

    AdListener createPodSkipListener(AbstractAdSlot layout, AdLayout adItem);

    void registerSkipTarget(String id, PodSkipTarget listener);

    void unregisterSkipTarget(String id);
}
