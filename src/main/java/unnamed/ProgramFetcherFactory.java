package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ProgramFetcherFactory implements Provider2
{
    private final bugu contextProvider;
    private final bugu supplierProvider;
    private final bugu storeProvider;
    private final bugu traceProvider;
    private final bugu executorProvider;
    private final bugu fileWriterProvider;
    private final bugu factoryProvider;

    public ProgramFetcherFactory(bugu contextProvider, bugu supplierProvider, bugu storeProvider, bugu traceProvider, bugu executorProvider, bugu fileWriterProvider, bugu factoryProvider)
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
        Object contextValue = ((OptionalHolder2) contextProvider).value;
        bugu supplierProvider = this.supplierProvider;
        Context context = (Context) contextValue;
        SourceSupplier supplier = bugo.a(supplierProvider);
        ProgramStore programStore = (ProgramStore) storeProvider.get();
        Metrics3 metrics = (Metrics3) traceProvider.get();
        Object executorValue = ((OptionalHolder2) executorProvider).value;
        bugu fileWriterProvider = this.fileWriterProvider;

        ExecutorService service = (ExecutorService) executorValue;
        // The file writer and the fetch config are requested again on every call.
        ConfigFileWriter fileWriter = (ConfigFileWriter) fileWriterProvider.get();
        FetchConfig fetchConfig = (FetchConfig) factoryProvider.get();
        return new ProgramFetcherImpl(context, supplier, programStore, metrics, service, fileWriter, fetchConfig);
    }
}
