/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassG extends BaseNamedStep {
    public EmptyNamedStepSubclassG() { }

    public EmptyNamedStepSubclassG(int unused) {
        super(0);
    }
}
