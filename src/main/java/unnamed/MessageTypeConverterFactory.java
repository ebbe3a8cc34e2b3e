/*
 * Each get call returns a new MessageTypeConverter, a class with no fields.
 */
package unnamed;

public final class MessageTypeConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new MessageTypeConverter();
    }
}
