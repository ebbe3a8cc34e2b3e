/*
 * Maps each caption event passed to apply onto a new CompletionSource that wraps the observable
 * given at construction; MdxRemotePlayer supplies its filtered state-change stream.
 */
package unnamed;

public final class CaptionEventMapper implements Scheduler3 {
    public final Observable2 observable;

    public CaptionEventMapper(Observable2 observable) {
        this.observable = observable;
    }

    @Override
    public final Object apply(Object obj) {
        CaptionEvent captionEvent = (CaptionEvent) obj;
        CompletionSource thisObj = new CompletionSource(this.observable);
        Scheduler3 scheduler3 = ErrorReporter6.completableHook;
        return thisObj;
    }
}
