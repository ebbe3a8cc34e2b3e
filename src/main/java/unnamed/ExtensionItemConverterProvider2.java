/*
 * Creates a new ExtensionItemConverter2 on every get() call.
 */
package unnamed;

/* ExtensionItemConverterProvider2 */
public final class ExtensionItemConverterProvider2 implements Provider2 {
    @Override
    public final Object get() {
        return new ExtensionItemConverter2();
    }
}
