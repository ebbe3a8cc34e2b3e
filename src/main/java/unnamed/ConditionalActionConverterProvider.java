package unnamed;

/**
 * Stateless. Every get() returns a new ConditionalActionConverter.
 */
public final class ConditionalActionConverterProvider implements BindingFactory {

    @Override
    public final Object get() {
        return (new ConditionalActionConverter());
    }
}
