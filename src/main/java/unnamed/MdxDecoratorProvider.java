package unnamed;

/**
 * Each get returns a new MdxRequestDecorator with no session set.
 */
public final class MdxDecoratorProvider implements Provider2 {
    @Override
    public final Object get() {
        return new MdxRequestDecorator(0);
    }
}
