package unnamed;

/**
 * Base of named entries: keeps the name and the request scope stack each entry is created with.
 */
abstract class AbstractEntry {
    public final String name;
    public final RequestScopeStack callback;

    protected AbstractEntry(String name, RequestScopeStack callback) {
        this.name = name;
        this.callback = callback;
    }
}
