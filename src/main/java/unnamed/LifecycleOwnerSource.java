package unnamed;

/**
 * The lifecycle the player controls overlay follows, as its constructor takes it. It is the
 * LifecycleBinder other screens hand to a LifecycleScheduler in the same place (BrowseFragment's
 * lifecycle subscriptions), so LifecycleBinder implements it; no caller calls a method on it.
 */
public interface LifecycleOwnerSource {
}
