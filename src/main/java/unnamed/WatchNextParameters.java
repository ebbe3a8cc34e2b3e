/*
 * Immutable set of five optional watch-next request parameters; toBuilder returns a
 * WatchNextParametersBuilder seeded from these values, so a caller can change some of them and
 * build a new instance. Equality is by value against any WatchNextParametersBase, read through its
 * getters.
 */
package unnamed;

import j$.util.Optional;

public final class WatchNextParameters extends WatchNextParametersBase {
    public final Optional formData;
    public final Optional priority;
    public final Optional watchNextType;
    public final Optional isReloadWatchNextRequest;
    public final Optional watchInitialContextToken;

    /**
     * All five arguments must be non-null Optionals, with an empty one meaning the parameter is
     * absent; equals and hashCode call methods on each.
     */
    public WatchNextParameters(Optional optional, Optional optional2, Optional optional3, Optional optional4, Optional optional5) {
        this.formData = optional;
        this.priority = optional2;
        this.watchNextType = optional3;
        this.isReloadWatchNextRequest = optional4;
        this.watchInitialContextToken = optional5;
    }

    @Override
    public final WatchNextParametersBuilderBase toBuilder() {
        // The builder copies these Optional references, and because Optional is immutable, changes
        // made through the builder cannot affect this instance.
        return new WatchNextParametersBuilder(this);
    }

    @Override
    public final Optional getFormData() {
        return this.formData;
    }

    @Override
    public final Optional getIsReloadWatchNextRequest() {
        return this.isReloadWatchNextRequest;
    }

    @Override
    public final Optional getPriority() {
        return this.priority;
    }

    @Override
    public final Optional getWatchInitialContextToken() {
        return this.watchInitialContextToken;
    }

    @Override
    public final Optional getWatchNextType() {
        return this.watchNextType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and any object that is not a WatchNextParametersBase before the cast.
        if (!(obj instanceof WatchNextParametersBase)) {
            return false;
        }
        WatchNextParametersBase watchNextParametersBase = (WatchNextParametersBase) obj;
        // Each Optional is compared with equals, so two empty values match and present values are
        // compared by their contents.
        if (!this.formData.equals(watchNextParametersBase.getFormData()) || !this.priority.equals(watchNextParametersBase.getPriority()) || !this.watchNextType.equals(watchNextParametersBase.getWatchNextType()) || !this.isReloadWatchNextRequest.equals(watchNextParametersBase.getIsReloadWatchNextRequest()) || !this.watchInitialContextToken.equals(watchNextParametersBase.getWatchInitialContextToken())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the five hashes with XOR and 1000003 in field order, so reordering the terms
        // changes every hash but leaves equality unaffected.
        return (((((((this.formData.hashCode() ^ 1000003) * 1000003) ^ this.priority.hashCode()) * 1000003) ^ this.watchNextType.hashCode()) * 1000003) ^ this.isReloadWatchNextRequest.hashCode()) * 1000003 ^ this.watchInitialContextToken.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.formData);
        String valueOf2 = String.valueOf(this.priority);
        String valueOf3 = String.valueOf(this.watchNextType);
        String valueOf4 = String.valueOf(this.isReloadWatchNextRequest);
        String valueOf5 = String.valueOf(this.watchInitialContextToken);
        StringBuilder sb = new StringBuilder(valueOf.length() + 174 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length());
        // Output starts with the label ClientDrivenWatchNextParameters and lists the five fields
        // in constructor order.
        sb.append("ClientDrivenWatchNextParameters{formData=");
        sb.append(valueOf);
        sb.append(", priority=");
        sb.append(valueOf2);
        sb.append(", watchNextType=");
        sb.append(valueOf3);
        sb.append(", isReloadWatchNextRequest=");
        sb.append(valueOf4);
        sb.append(", watchInitialContextToken=");
        sb.append(valueOf5);
        sb.append("}");
        return sb.toString();
    }
}
