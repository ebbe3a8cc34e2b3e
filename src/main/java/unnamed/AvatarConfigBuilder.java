/*
 * Collects avatar config settings in public fields and turns them into a read-only AvatarConfig
 * whose getters return the values captured when build ran.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Builder of an {@link AvatarConfig}: AvatarConfig.create fills it with defaults. The futures it
 * does not hold read as null on the built config.
 */
public final class AvatarConfigBuilder extends ConfigBuilder {
  public ListenableFuture initFuture;
  public boolean enabled;
  public int priority;
  public Placeholder placeholder;
  public AvatarModelLoader modelLoader;

  @Override
  public AvatarConfig build() {
    // Copying to locals fixes the values at build time: setting a field afterwards changes later
    // builds, not configs already returned.
    final ListenableFuture initFuture = this.initFuture;
    final boolean enabled = this.enabled;
    final Placeholder placeholder = this.placeholder;
    final AvatarModelLoader modelLoader = this.modelLoader;
    // Each call creates a new config object; the model loader, placeholder and init future are
    // shared by reference with what the fields held, not copied.
    return new AvatarConfig() {
      @Override
      public AvatarModelLoader getModelLoader() {
        return modelLoader;
      }

      @Override
      public ListenableFuture getInitFuture() {
        return initFuture;
      }

      @Override
      public ListenableFuture getLoadFuture() {
        return null;
      }

      @Override
      public ListenableFuture getDecodeFuture() {
        return null;
      }

      @Override
      public ListenableFuture getCacheFuture() {
        return null;
      }

      @Override
      public ListenableFuture getResultFuture() {
        return null;
      }

      @Override
      public ListenableFuture getCloseFuture() {
        return null;
      }

      @Override
      public boolean isEnabled() {
        return enabled;
      }

      @Override
      public Placeholder getPlaceholder() {
        return placeholder;
      }
    };
  }
}
