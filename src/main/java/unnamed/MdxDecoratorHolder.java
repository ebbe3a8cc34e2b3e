package unnamed;

/**
 * Holds one shared provider that creates MDx request decorators on demand.
 */
public final class MdxDecoratorHolder {
    public static final MdxDecoratorProvider provider = new MdxDecoratorProvider();
}
