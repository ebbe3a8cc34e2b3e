package unnamed;

/**
 * Both overloads pass the error to the same static stop handler.
 */
public final class StopErrorForwarder implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException.
        TextToSpeechEngine.onStopError((Throwable) obj);
    }

    @Override
    public final void accept(Throwable e) {
        TextToSpeechEngine.onStopError(e);
    }
}
