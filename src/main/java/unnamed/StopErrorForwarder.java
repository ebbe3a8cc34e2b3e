/*
 * Error consumer whose two accept overloads both pass the throwable to
 * TextToSpeechEngineController.access$400; a non-Throwable Object argument throws
 * ClassCastException.
 */
package unnamed;

public final class StopErrorForwarder implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        TextToSpeechEngineController.access$400((Throwable) obj);
    }

    @Override
    public final void accept(Throwable e) {
        TextToSpeechEngineController.access$400(e);
    }
}
