package unnamed;

/**
 * A byte buffer that is given back when released.
 */
public interface ReleasableBuffer {
    int getSize();

    void release();

    byte[] getBytes();
}
