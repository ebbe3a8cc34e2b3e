package unnamed;

/**
 * Each get returns a new FileLoaderDependencies over the same three unresolved references, in the same
 * order.
 */
public final class FileOpenerFactory implements Provider2 {
    public final InjectProvider firstDependency;
    public final InjectProvider secondDependency;
    public final InjectProvider thirdDependency;

    public FileOpenerFactory(InjectProvider dependency1, InjectProvider dependency2, InjectProvider dependency3) {
        this.firstDependency = dependency1;
        this.secondDependency = dependency2;
        this.thirdDependency = dependency3;
    }

    @Override
    public final Object get() {
        return new FileLoaderDependencies(this.firstDependency, this.secondDependency, this.thirdDependency);
    }
}
