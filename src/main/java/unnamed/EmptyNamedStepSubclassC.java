/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassC extends BaseNamedStep {
    public EmptyNamedStepSubclassC() { }

    public EmptyNamedStepSubclassC(int unused) {
        super(0);
    }
}
