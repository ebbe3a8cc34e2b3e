package unnamed;

final class Delegate {
    /**
     * Starts null until assigned; this class never checks it.
     */
    DelegateTarget delegate;

    public Delegate() {
    }
 }
