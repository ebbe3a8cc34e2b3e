/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassF extends BaseNamedStep {
    public EmptyNamedStepSubclassF() { }

    public EmptyNamedStepSubclassF(int unused) {
        super(0);
    }
}
