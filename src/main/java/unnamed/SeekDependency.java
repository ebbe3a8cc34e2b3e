package unnamed;

/**
 * The dependency SeekStateProvider resolves and casts before building its SeekStateHolder. No
 * file in the tree shows a member of it, so only the type is written here.
 */
public interface SeekDependency {
}
