/*
 * Listener callbacks for a start, a timing snapshot update and integer progress.
 */
package unnamed;

public interface LensUpdateListener extends Resolver {
    void onStart();
    void onUpdate(TimingSnapshot snapshot);
    void onProgress(int progress);
}
