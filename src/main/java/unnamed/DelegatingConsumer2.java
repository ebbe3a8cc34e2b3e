/*
 * Adapts a one-argument function to ValueConsumer by forwarding each accepted value to it and
 * ignoring its return value.
 */
package unnamed;

public final class DelegatingConsumer2 implements ValueConsumer {
    public final bwqh function;

    public DelegatingConsumer2(bwqh function) {
        this.function = function;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object t) {
        int initMarker = PictureInPictureController.initMarker;
        this.function.a(t);
    }
}
