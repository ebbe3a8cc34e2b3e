/*
 * Keeps one shared MessageTypeConverterFactory instance in a static final field.
 */
package unnamed;

public final class MessageTypeConverterHolder {

    public static final MessageTypeConverterFactory factory = new MessageTypeConverterFactory();
}
