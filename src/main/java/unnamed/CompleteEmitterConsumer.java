/*
 * Ignores the string value it receives and only calls onComplete on the wrapped emitter, so any
 * value just marks the end.
 */
package unnamed;

public final class CompleteEmitterConsumer implements ValueConsumer {
    public final ElementCallback emitter;

    public CompleteEmitterConsumer(ElementCallback emitter) {
        this.emitter = emitter;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        String value = (String) obj;
        this.emitter.onComplete();
    }
}
