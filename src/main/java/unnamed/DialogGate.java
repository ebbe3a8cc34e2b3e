package unnamed;

/**
 * A single check that may show a dialog and reports whether it did.
 */
public interface DialogGate
{
    boolean showIfEligible();
}
