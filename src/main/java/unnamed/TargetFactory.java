/*
 * Produces a component from a conversion context, bytes supplier, session config and cleanup bag
 * fixed at construction, handing them to the section binder's converter.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TargetFactory implements Factory {
    public final DisposableBag extras;
    public final ConversionContext inputContext;
    public final ByteArraySupplier bytesSource;
    public final SectionBinder target;
    public final SessionFactory4 viewConfig;

    public TargetFactory(SectionBinder target, ConversionContext inputContext, ByteArraySupplier cookieStoreSupplier, SessionFactory4 viewConfig, DisposableBag cleanupListeners) {
        this.target = target;
        this.inputContext = inputContext;
        this.bytesSource = cookieStoreSupplier;
        this.viewConfig = viewConfig;
        this.extras = cleanupListeners;
    }

    @Override // unnamed.Factory
    public final Component create(ComponentContext converterFactory, ConversionContext editor) {
        // The editor argument is ignored in favour of the captured inputContext; the viewport is
        // prepared before conversion, as in ElementsFactory.
        this.target.viewport.prepare();
        ConversionContext context = this.inputContext;
        // Read on each call rather than cached at construction.
        byte[] bytes = this.bytesSource.getBytes();
        SessionFactory4 sessionConfig = this.viewConfig;
        DisposableBag cleanupListeners = this.extras;
        return this.target.sessionHolder.converter.convert(converterFactory, context, bytes, sessionConfig, cleanupListeners);
    }
}
