package unnamed;

import javax.inject.Provider;

/**
 * The three providers FileOpenerFactory passes in, held as given and in the same order;
 * FileOpenerFactory makes one per get.
 */
public final class FileLoaderDependencies {
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public FileLoaderDependencies(Provider first, Provider second, Provider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
