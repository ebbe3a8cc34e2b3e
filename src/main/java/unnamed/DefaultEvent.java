/*
 * Final command context whose protected constructor passes null to its parent.
 */
package unnamed;

public final class DefaultEvent extends CommandContext {
    protected DefaultEvent() {
        super(null);
    }
}
