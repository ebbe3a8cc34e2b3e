/*
 * Builds media3 DataSources by packing each call's inputs into a new LoadRequest and handing it,
 * with the fixed loadFlags, to the LoaderFactory, whose returned factory then creates the source.
 * Every overload fetches a fresh Cache from cacheSupplier on each call. Each also uses the stored
 * logger and enabled flag, a no-op player event listener and the default load context. Overloads
 * that take a PlayerConfigModel use it when it is non-null and otherwise delegate to an overload
 * that reads the config from configSupplier.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import j$.util.Optional;

import androidx.media3.datasource.DataSource;

/**
 * A PlayerLoader that when invoked, creates DataSources.
 */
public final class PlayerLoaderImpl implements PlayerLoader {
  final Supplier cacheSupplier;
  final int loadFlags;
  final Supplier configSupplier;
  final EventLogger eventLogger;
  final boolean enabled;
  final LoaderFactory loaderFactory;

  /**
   * Creates a PlayerLoaderImpl.
   *
   * @param loaderFactory The LoaderFactory used to create the DataSources.
   * @param eventLogger The logger passed on to each LoadRequest.
   * @param cacheSupplier The Supplier which provides the Cache for each LoadRequest.
   * @param loadFlags The flags passed to the LoaderFactory.
   * @param configSupplier The Supplier of the PlayerConfigModel used when none is given.
   */
  public PlayerLoaderImpl(LoaderFactory loaderFactory, EventLogger eventLogger, boolean enabled,
      Supplier cacheSupplier, int loadFlags, Supplier configSupplier) {
    this.loaderFactory = loaderFactory;
    this.eventLogger = eventLogger;
    // Passed unchanged into every LoadRequest this loader builds.
    this.enabled = enabled;
    this.cacheSupplier = cacheSupplier;
    this.loadFlags = loadFlags;
    this.configSupplier = configSupplier;
  }

  @Override
  public final DataSource createDataSource(LoadListener loadListener) {
    // The config is read from the supplier on every call, so each new source sees the supplier's
    // current value.
    PlayerConfigModel playerConfigModel = (PlayerConfigModel) this.configSupplier.get();
    PlayerEventListener listener = PlayerEventListener.NO_OP;
    // This path gives no string key and no playback start parameters, unlike the overload that
    // takes str and optional.
    Optional playbackStartParams = Optional.empty();
    Cache cache = (Cache) this.cacheSupplier.get();
    LoadRequest info =
        new LoadRequest(null, this.eventLogger, playerConfigModel, listener, cache, this.enabled,
            loadListener, playbackStartParams, LoadContext.DEFAULT, null);

    return this.loaderFactory.createLoader(info, this.loadFlags).createDataSource();
  }

  @Override
  public final DataSource createDataSource(
      PlayerConfigModel playerConfigModel, String str, Optional optional) {
    // A null config falls back to the supplier-based overload, which keeps str and optional but
    // uses the default load listener.
    return playerConfigModel == null
        ? createDataSource(LoadListener.DEFAULT, str, optional)
        : this.loaderFactory
              .createLoader(new LoadRequest(str, this.eventLogger, playerConfigModel,
                                PlayerEventListener.NO_OP,
                                (Cache) this.cacheSupplier.get(), this.enabled,
                                LoadListener.DEFAULT, optional, LoadContext.DEFAULT, null),
                  this.loadFlags)
              .createDataSource();
  }

  @Override
  public final DataSource createDataSource() {
    // Same as passing the default load listener, so both the config and the cache come from their
    // suppliers.
    return createDataSource(LoadListener.DEFAULT);
  }

  @Override
  public final DataSource createDataSource(LoadListener loadListener, String str, Optional optional) {
    PlayerConfigModel playerConfigModel = (PlayerConfigModel) configSupplier.get();
    PlayerEventListener listener = PlayerEventListener.NO_OP;
    Cache cache = (Cache) cacheSupplier.get();
    LoadRequest info = new LoadRequest(str, eventLogger, playerConfigModel, listener, cache, enabled,
        loadListener, optional, LoadContext.DEFAULT, null);
    return loaderFactory.createLoader(info, loadFlags).createDataSource();
  }

  @Override
  public final DataSource createDataSource(PlayerConfigModel playerConfigModel) {
    // A null config falls back to the default-listener overload; otherwise the given config is
    // used with no string key and empty start parameters.
    return playerConfigModel == null
        ? createDataSource(LoadListener.DEFAULT)
        : this.loaderFactory
              .createLoader(new LoadRequest(null, this.eventLogger, playerConfigModel,
                                PlayerEventListener.NO_OP, (Cache) this.cacheSupplier.get(),
                                this.enabled, LoadListener.DEFAULT, Optional.empty(),
                                LoadContext.DEFAULT, null),
                  this.loadFlags)
              .createDataSource();
  }
}
