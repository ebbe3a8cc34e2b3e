package unnamed;

/**
 * Something that follows a lifecycle; PlaybackComponent extends it. No caller names a member of it.
 */
public interface LifecycleAware {
}
