/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassI extends BaseNamedStep {
    public EmptyNamedStepSubclassI() { }

    public EmptyNamedStepSubclassI(int unused) {
        super(0);
    }
}
