/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassB extends BaseNamedStep {
    public EmptyNamedStepSubclassB() { }

    public EmptyNamedStepSubclassB(int unused) {
        super(0);
    }
}
