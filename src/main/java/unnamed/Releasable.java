package unnamed;

public interface Releasable {

    /**
     * Implementations decide what is freed and whether repeated calls are allowed.
     */
    public void release();

    /** Hands the object its attachment. */
    public void attach(Object attachment);
}
