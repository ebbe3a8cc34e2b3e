/*
 * Builds a ProgramFetcherImpl from seven injected providers. Context and executor are read
 * straight from the value field of OptionalHolder2 instances. Store, metrics, file writer and
 * fetch config come from get(). The source supplier provider is not called here but is handed to
 * ScopedProvider.lazy. Each call of get() builds a new fetcher.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ProgramFetcherFactory implements Provider2
{
    private final InjectProvider contextProvider;
    private final InjectProvider supplierProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider traceProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider fileWriterProvider;
    private final InjectProvider factoryProvider;

    public ProgramFetcherFactory(InjectProvider contextProvider, InjectProvider supplierProvider, InjectProvider storeProvider, InjectProvider traceProvider, InjectProvider executorProvider, InjectProvider fileWriterProvider, InjectProvider factoryProvider)
    {
        this.contextProvider = contextProvider;
        this.supplierProvider = supplierProvider;
        this.storeProvider = storeProvider;
        this.traceProvider = traceProvider;
        this.executorProvider = executorProvider;
        this.fileWriterProvider = fileWriterProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get()
    {
        // Precondition: contextProvider and executorProvider must be OptionalHolder2 instances,
        // otherwise these casts throw ClassCastException.
        Object contextValue = ((OptionalHolder2) contextProvider).value;
        InjectProvider supplierProvider = this.supplierProvider;
        Context context = (Context) contextValue;
        // The supplier provider is passed on unresolved; ProgramFetcherImpl calls the result
        // whenever it needs the current source type.
        SourceSupplier supplier = ScopedProvider.lazy(supplierProvider);
        ProgramStore programStore = (ProgramStore) storeProvider.get();
        Metrics3 metrics = (Metrics3) traceProvider.get();
        Object executorValue = ((OptionalHolder2) executorProvider).value;
        InjectProvider fileWriterProvider = this.fileWriterProvider;

        ExecutorService service = (ExecutorService) executorValue;
        ConfigFileWriter fileWriter = (ConfigFileWriter) fileWriterProvider.get();
        FetchConfig fetchConfig = (FetchConfig) factoryProvider.get();
        return new ProgramFetcherImpl(context, supplier, programStore, metrics, service, fileWriter, fetchConfig);
    }
}
