package unnamed;

public final class HeaderConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        // Returns a new converter on each call; nothing is cached.
        return new HeaderConverter();
    }
}
