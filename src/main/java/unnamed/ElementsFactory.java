/*
 * Builds a component on demand by first assembling a conversion context: the editor context is
 * wrapped in a builder, and the section binder fills it in from a freshly built template node. The
 * result is checked, the binder's viewport prepared, and its converter turns context, current
 * bytes and a new logging session factory into the component.
 */
package unnamed;

import com.facebook.litho.Component;

public final class ElementsFactory implements Factory {
    public final DisposableBag extras;
    public final TemplateNodeBuilder elementsContext;
    public final int mountIndex;
    public final ByteArraySupplier configSource;
    public final SectionBinder target;

    public ElementsFactory(SectionBinder target, TemplateNodeBuilder elementsContext, int mountIndex, ByteArraySupplier configSource, DisposableBag cleanupListeners) {
        this.target = target;
        this.elementsContext = elementsContext;
        this.mountIndex = mountIndex;
        this.configSource = configSource;
        this.extras = cleanupListeners;
    }

    @Override // unnamed.Factory
    public final Component create(ConverterFactory converterFactory, ConversionContext editor) {
        ConversionContextBuilder builder = new ConversionContextBuilderImpl(editor);
        TemplateNodeBuilder nodeBuilder = this.elementsContext;
        ValueSpec valueSpec = nodeBuilder.valueSpec;
        ((LithoConfigBuilder) nodeBuilder).resolvedSpec = ResolvedSpec.of(valueSpec.second, valueSpec.first, valueSpec);
        this.target.configureConversionContext(builder, nodeBuilder.build(), this.mountIndex, this.target.eventLogger);
        ConversionContext context = builder.build();
        ConversionContextImpl impl = (ConversionContextImpl) context;
        // Fails fast, before any viewport or converter work, when an ElementsConfig is combined
        // with useLegacyVisible set directly.
        if (impl.elementsConfig != null && impl.useLegacyVisible) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        DisposableBag cleanupListeners = this.extras;
        ByteArraySource cookieStoreSupplier = this.configSource;
        this.target.viewport.prepare();
        LoggingSessionFactory sessionFactory = new LoggingSessionFactory(this.target.dataSourceType);
        // Bytes are fetched per call, so each component sees the supplier's current data.
        return this.target.sessionHolder.converter.convert(converterFactory, context, cookieStoreSupplier.getBytes(), sessionFactory, cleanupListeners);
    }
}
