/*
 * BaseNamedStep subclass whose constructor only passes 0 to the parent constructor.
 */
package unnamed;

public final class DefaultFlagsConfigB extends BaseNamedStep {
    public DefaultFlagsConfigB() {
        super(0);
    }
}
