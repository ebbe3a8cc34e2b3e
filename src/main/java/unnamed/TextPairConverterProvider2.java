package unnamed;

public final class TextPairConverterProvider2 implements bugp {
    @Override
    public final Object get() {
        // Returns a new converter on every call, with no instance cached.
        return new TextPairConverter2();
    }
}
