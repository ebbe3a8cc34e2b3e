package unnamed;

/**
 * Every get call returns a new SectionConverter2, and nothing is cached.
 */
public final class SectionConverterProvider2 implements Provider2 {
    @Override
    public final Object get() {
        return new SectionConverter2();
    }
}
