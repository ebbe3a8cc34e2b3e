/*
 * BaseNamedStep subclass whose constructor only passes 0 to the parent constructor.
 */
package unnamed;

public final class DefaultFlagsConfigC extends BaseNamedStep {
    public DefaultFlagsConfigC() {
        super(0);
    }
}
