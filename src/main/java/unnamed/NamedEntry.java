/*
 * Adds no behavior; passes name and RequestScopeStack straight to AbstractEntry.
 */
package unnamed;

final class NamedEntry extends AbstractEntry {
    public NamedEntry(String name, RequestScopeStack callback) {
        super(name, callback);
    }
}
