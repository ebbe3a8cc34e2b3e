package unnamed;

/**
 * Base of named entries, built with a name and a request scope stack. No caller reads either
 * back, so it keeps neither.
 */
abstract class AbstractEntry {
    protected AbstractEntry(String name, RequestScopeStack callback) {
    }
}
