/*
 * Sends every error, in Object or Throwable form, to MdxDirector.logLoadError.
 */
package unnamed;

public final class PlayerErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        MdxDirector.logLoadError((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        MdxDirector.logLoadError(th);
    }
}
