/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassJ extends BaseNamedStep {
    public EmptyNamedStepSubclassJ() { }

    public EmptyNamedStepSubclassJ(int unused) {
        super(0);
    }
}
