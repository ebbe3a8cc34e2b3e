/*
 * Mutable builder for WatchNextParameters whose five Optional fields start empty and are set
 * through the public fields, through the two setters, or by copying an existing instance; build
 * snapshots the current values into a new immutable object.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.ByteString;

public final class WatchNextParametersBuilder extends WatchNextParametersBuilderBase {
    public Optional formData = Optional.empty();
    public Optional priority = Optional.empty();
    public Optional watchNextType = Optional.empty();
    public Optional isReloadWatchNextRequest = Optional.empty();
    public Optional watchInitialContextToken = Optional.empty();

    public WatchNextParametersBuilder() {}

    public WatchNextParametersBuilder(WatchNextParametersBase watchNextParametersBase) {
        // The cast accepts only WatchNextParameters; any other WatchNextParametersBase throws
        // ClassCastException.
        WatchNextParameters watchNextParameters = (WatchNextParameters) watchNextParametersBase;
        this.formData = watchNextParameters.formData;
        this.priority = watchNextParameters.priority;
        this.watchNextType = watchNextParameters.watchNextType;
        this.isReloadWatchNextRequest = watchNextParameters.isReloadWatchNextRequest;
        this.watchInitialContextToken = watchNextParameters.watchInitialContextToken;
    }

    @Override
    public final WatchNextParametersBase build() {
        // Each build returns a fresh object, so the builder can be changed and reused afterward
        // without affecting earlier results.
        return new WatchNextParameters(this.formData, this.priority, this.watchNextType, this.isReloadWatchNextRequest, this.watchInitialContextToken);
    }

    @Override
    public final void setIsReloadWatchNextRequest() {
        // This setter can only set the flag to TRUE; clearing it requires assigning the public
        // field.
        this.isReloadWatchNextRequest = Optional.of(Boolean.TRUE);
    }

    @Override
    public final void setWatchInitialContextToken(ByteString byteString) {
        this.watchInitialContextToken = Optional.of(byteString);
    }
}
