package unnamed;

/**
 * The execution scope of the signed-in account that activity peers are built with; an activity
 * component takes it from the ScopeProvider entry point of its context key's component. Its
 * members are not settled yet: no caller reads any.
 */
public interface ExecutionScope {
}
