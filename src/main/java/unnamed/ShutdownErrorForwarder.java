/*
 * Error consumer whose two accept overloads both pass the throwable to
 * TextToSpeechEngine.onShutdownError; a non-Throwable Object argument throws ClassCastException.
 */
package unnamed;

public final class ShutdownErrorForwarder implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        TextToSpeechEngine.onShutdownError((Throwable) obj);
    }

    @Override
    public final void accept(Throwable e) {
        TextToSpeechEngine.onShutdownError(e);
    }
}
