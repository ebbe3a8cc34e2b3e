/*
 * Creates the IntersectionEngine on demand. get first registers the elements registry and
 * completes the controller-ready future, then asks IntersectionEngine.create for an engine. A null
 * engine is logged as an internal error through a logger built from the EngineConfig, and a
 * NoOpIntersectionEngine is returned in its place. Otherwise prominence is switched on with the
 * default algorithm and right-to-left layout is set from the context's configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.android.libraries.elements.interfaces.IntersectionEngine;
import com.google.android.libraries.elements.interfaces.ProminenceAlgorithm;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Objects;

import javax.inject.Provider;

public final class IntersectionEngineFactory implements ValueSupplier2 {
    public final Provider configProvider;
    public final Context context;

    public IntersectionEngineFactory(Provider configProvider, Context context) {
        this.configProvider = configProvider;
        this.context = context;
    }

    @Override
    public final Object get() {
        SettableFuture readyFuture = ControllerReadyState.readyFuture;
        ElementsRegistry.register(ElementsRegistry.registry, "elements");
        // The future is completed with null before creation is tried, so it is completed even when
        // creation fails.
        ControllerReadyState.readyFuture.set(null);
        IntersectionEngine engine = IntersectionEngine.create();
        if (engine == null) {
            // configProvider must itself be an EngineConfig for this cast to succeed.
            EngineConfig config = (EngineConfig) this.configProvider;
            BoxBase boxProvider = (BoxBase) config.boxProvider.get();
            OptionalHolder2 box = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) config.holder).provider.get()));
            ErrorLogger7 logger = ObserverBuilder.build(boxProvider, box, ScopedProvider.lazy(config.source));
            logger.log(LogType.LOG_TYPE_INTERNAL_ERROR, ConversionContext.ERROR_CONTEXT, "Failed to create IntersectionEngine.");
            return new NoOpIntersectionEngine();
        }
        Context context = this.context;
        engine.setEnableProminence(true, ProminenceAlgorithm.DEFAULT_ALGORITHM);
        Resources resources = context.getResources();
        Configuration config = resources != null ? resources.getConfiguration() : null;
        // Layout direction 1 is Android's right-to-left value; missing resources or configuration
        // count as left-to-right.
        boolean isRtl = config != null && config.getLayoutDirection() == 1;
        engine.setRtl(isRtl);
        return engine;
    }
}
