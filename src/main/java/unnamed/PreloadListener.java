/*
 * Optional callbacks through which PagerFragmentBinder hands a pager fragment its tab's
 * continuations.
 */
package unnamed;

public interface PreloadListener {
    void onNextContinuation(NextContinuation continuation);
    void onTimedContinuation(TimedContinuation continuation);
}
