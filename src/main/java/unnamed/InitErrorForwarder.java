/*
 * Error consumer whose two accept overloads both pass the throwable to
 * TextToSpeechEngineController.access$000; a non-Throwable Object argument throws
 * ClassCastException.
 */
package unnamed;

public final class InitErrorForwarder implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        TextToSpeechEngineController.access$000((Throwable) obj);
    }

    @Override
    public final void accept(Throwable e) {
        TextToSpeechEngineController.access$000(e);
    }
}
