package unnamed;

import j$.util.Optional;

/**
 * Watch next parameters as a value: each getter gives an Optional, and toBuilder a mutable copy.
 */
public abstract class WatchNextParametersBase {
    public abstract WatchNextParametersBuilderBase toBuilder();

    public abstract Optional getFormData();

    public abstract Optional getIsReloadWatchNextRequest();

    public abstract Optional getPriority();

    public abstract Optional getWatchInitialContextToken();

    public abstract Optional getWatchNextType();
}
