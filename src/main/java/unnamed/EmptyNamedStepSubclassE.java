/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassE extends BaseNamedStep {
    public EmptyNamedStepSubclassE() { }

    public EmptyNamedStepSubclassE(int unused) {
        super(0);
    }
}
