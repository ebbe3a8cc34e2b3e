/*
 * Returns a new TextPairConverter on each get(); ConverterHolder keeps one shared instance of this
 * provider.
 */
package unnamed;

public final class TextPairConverterProvider implements Provider2 {
    @Override // unnamed.InstanceProvider
    public Object get() {
        return new TextPairConverter();
    }
}
