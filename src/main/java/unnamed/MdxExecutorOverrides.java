package unnamed;

import j$.util.Optional;

/**
 * Optionally bound executors that replace the ones the MDX providers would otherwise create:
 * SsdpExecutorProvider and PresenceExecutorProvider use a present value instead of a new pool.
 */
public interface MdxExecutorOverrides {
    /** The scheduled executor for SSDP discovery, if one is supplied. */
    Optional getScheduledExecutor();

    /** The scheduled executor for presence updates, if one is supplied. */
    Optional getPresenceExecutor();
}
