package unnamed;

/**
 * The clock an elements runtime reads its time from. The services release it when they close,
 * through close().
 */
public abstract class Clock4 implements AutoCloseable {
    public Clock4() {
    }

    @Override
    public abstract void close();
}
