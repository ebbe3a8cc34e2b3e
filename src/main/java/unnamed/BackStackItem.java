package unnamed;

/** An entry of a fragment back stack; callers cast it to the implementation (StackEntry) to read it. */
public interface BackStackItem {
}
