/*
 * Abstract avatar configuration that exposes each pipeline stage as a future, alongside a model
 * loader, an enabled flag and a placeholder.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class AvatarConfig {

    public abstract AvatarModelLoader getModelLoader();

    public abstract ListenableFuture getInitFuture();

    public abstract ListenableFuture getLoadFuture();

    public abstract ListenableFuture getDecodeFuture();

    public abstract ListenableFuture getCacheFuture();

    public abstract ListenableFuture getResultFuture();

    public abstract ListenableFuture getCloseFuture();

    public abstract boolean isEnabled();

    public abstract Placeholder getPlaceholder();

    /**
     * Returns a builder with defaults: an already completed init future holding a ConfigLoader
     * over new ConfigValues, enabled, priority 1, and a new placeholder and model loader. Call
     * build() to finish.
     */
    public static ConfigBuilder create() {
        AvatarConfigBuilder builder = new AvatarConfigBuilder();

        ConfigValues config = new ConfigValues();
        ListenableFuture initFuture = Futures.immediateFuture(new ConfigLoader(config));

        builder.initFuture = initFuture;
        builder.enabled = true;
        builder.priority = 1;
        builder.placeholder = new Placeholder();
        builder.modelLoader = new AvatarModelLoader();
        return builder;
    }
}
