package unnamed;

/**
 * The dependency OptionalStateTaskFactory resolves before it makes a task; nothing is called on it.
 */
public interface OptionalStateDependency {
}
