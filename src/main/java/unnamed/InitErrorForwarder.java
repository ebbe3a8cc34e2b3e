package unnamed;

/**
 * Both overloads pass the error to the same static init handler.
 */
public final class InitErrorForwarder implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException.
        TextToSpeechEngine.onInitError((Throwable) obj);
    }

    @Override
    public final void accept(Throwable e) {
        TextToSpeechEngine.onInitError(e);
    }
}
