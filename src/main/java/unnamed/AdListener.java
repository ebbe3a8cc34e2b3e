/*
 * Callback for ad progress as two ints and for completion; NO_OP ignores both.
 */
package unnamed;

public interface AdListener {
    public static final AdListener NO_OP = new NoOpAdListener();

    void onProgress(final int p0, final int p1);

    void onComplete();
}
