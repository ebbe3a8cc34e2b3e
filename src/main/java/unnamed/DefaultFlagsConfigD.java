/*
 * BaseNamedStep subclass whose constructor only passes 0 to the parent constructor.
 */
package unnamed;

public final class DefaultFlagsConfigD extends BaseNamedStep {
    public DefaultFlagsConfigD() {
        super(0);
    }
}
