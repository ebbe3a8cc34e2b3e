/*
 * Provider whose get returns a new PortraitItemConverter on every call.
 */
package unnamed;

public final class PortraitItemConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new PortraitItemConverter();
    }
}
