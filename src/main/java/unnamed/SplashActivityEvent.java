package unnamed;

/**
 * Posted when the splash activity is created.
 */
public final class SplashActivityEvent extends BaseNamedStep {
    public SplashActivityEvent() { }

    /**
     * The int argument is ignored; the superclass always receives 0.
     */
    public SplashActivityEvent(int unused) {
        super(0);
    }
}
