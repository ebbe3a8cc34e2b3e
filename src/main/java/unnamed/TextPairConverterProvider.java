package unnamed;

/**
 * Returns a new TextPairConverter, which has no fields, on every get().
 */
public final class TextPairConverterProvider implements InstanceFactory {
    @Override // unnamed.InstanceProvider
    public Object get() {
        return new TextPairConverter();
    }
}
