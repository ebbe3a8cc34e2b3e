package unnamed;

/**
 * Returns the source unchanged.
 */
public final class IdentityTransformer implements bvjy {
    @Override
    public final bygr a(bvjw source) {
        return source;
    }
}
