/*
 * Returns a new ProtoLiteConverter, which holds no state, on each get() call.
 */
package unnamed;

public final class ProtoLiteConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ProtoLiteConverter();
    }
}
