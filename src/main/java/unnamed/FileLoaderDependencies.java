package unnamed;

import javax.inject.Provider;

/**
 * The three providers a file-group loader is built over, held as given: the executor (or network
 * config) source, the component-set (storage) source and the logger source. FileOpenerFactory makes
 * one per get; the file-group loaders and managers read the providers back.
 */
public final class FileLoaderDependencies {
    public final Provider executorProvider;
    public final Provider componentSetProvider;
    public final Provider loggerProvider;

    public FileLoaderDependencies(Provider executorProvider, Provider componentSetProvider, Provider loggerProvider) {
        this.executorProvider = executorProvider;
        this.componentSetProvider = componentSetProvider;
        this.loggerProvider = loggerProvider;
    }
}
