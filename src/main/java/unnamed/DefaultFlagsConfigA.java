/*
 * BaseNamedStep subclass whose constructor only passes 0 to the parent constructor.
 */
package unnamed;

public final class DefaultFlagsConfigA extends BaseNamedStep {
    public DefaultFlagsConfigA() {
        super(0);
    }
}
