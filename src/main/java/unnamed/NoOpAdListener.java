/*
 * AdListener whose progress and completion callbacks do nothing; it backs AdListener.NO_OP.
 */
package unnamed;

final class NoOpAdListener implements AdListener {
    @Override
    public final void onProgress(final int n, final int n2) {
    }

    @Override
    public final void onComplete() {
    }

    public NoOpAdListener() {
    }
}
