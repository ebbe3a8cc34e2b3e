/*
 * Builds an ActionSheetCommandResolver, taking the event handler from the first provider and
 * assembling the error logger from the sub-providers of an EngineConfig.
 */
package unnamed;

import java.util.Objects;

public final class ActionSheetCommandResolverFactory implements Provider2 {
    private final InjectProvider contextSource;
    private final InjectProvider loggerSource;

    public ActionSheetCommandResolverFactory(InjectProvider provider, InjectProvider provider2) {
        this.contextSource = provider;
        this.loggerSource = provider2;
    }

    @Override
    public final Object get() {
        ElementsEventHandler elementsEventHandler = (ElementsEventHandler) this.contextSource.get();
        // The second provider is cast to EngineConfig and its sub-providers are read directly; its
        // own get is never called.
        EngineConfig engineConfig = (EngineConfig) this.loggerSource;
        ObserverConfig observerConfig = (ObserverConfig) engineConfig.observerConfigSource.get();
        Object reportingPiiContent = ((ValueHolder4) engineConfig.reportingPiiContentSource).source.get();
        // requireNonNull throws if the PII-content value is null. The logging source is passed
        // through ScopedProvider.lazy rather than resolved here.
        ErrorLogger7 errorLogger = ObserverBuilder.build(observerConfig, new ObserverSource(Objects.requireNonNull(reportingPiiContent)), ScopedProvider.lazy(engineConfig.loggingSource));
        // Acts as a null check: it throws NullPointerException if build returned null.
        errorLogger.getClass();
        return new ActionSheetCommandResolver(elementsEventHandler, errorLogger);
    }
}
