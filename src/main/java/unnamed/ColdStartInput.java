package unnamed;

/**
 * Posted when the app starts cold, from the splash activity.
 */
public final class ColdStartInput extends BaseNamedStep {
    public ColdStartInput() { }

    /**
     * The int argument is ignored; the superclass always receives 0.
     */
    public ColdStartInput(int unused) {
        super(0);
    }
}
