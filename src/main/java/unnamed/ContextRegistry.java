/*
 * Extends ContextDecorator with adding entries by id and with turning them off.
 */
package unnamed;

public interface ContextRegistry extends ContextDecorator {
    void putEntry(String id, FileContextEntry entry);
    void disable();
}
