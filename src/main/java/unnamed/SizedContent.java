package unnamed;

/**
 * Mounted content that is told its size when laid out and released when unmounted
 * (implemented by WrappedDrawable).
 */
public interface SizedContent {
    void setSize(int width, int height);

    void release();
}
