/*
 * Consumer that casts its argument to CaptionListener and calls onEnd.
 */
package unnamed;

public final class FinishNotifier implements ValueConsumer {
    @Override
    public final void accept(Object listener) {
        ((CaptionListener) listener).onEnd();
    }
}
