/*
 * Sends every error, whether passed as Object or as Throwable, to MdxDirector.logAdLoadError.
 */
package unnamed;

public final class AdErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        MdxDirector.logAdLoadError((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        MdxDirector.logAdLoadError(th);
    }
}
