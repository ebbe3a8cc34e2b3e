/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassH extends BaseNamedStep {
    public EmptyNamedStepSubclassH() { }

    public EmptyNamedStepSubclassH(int unused) {
        super(0);
    }
}
