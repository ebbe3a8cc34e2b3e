package unnamed;

/**
 * View model built anew on each get() by LifecycleViewModelFactory.
 */
public class LifecycleViewModel {
}
