/*
 * On each loaded player response, chooses which source of the owning DelegatingSegmentSource
 * should be active. It checks V, then N, then P on the response, picking segmentConfig,
 * segmentStore, segmentLoader or no source.
 */
package unnamed;

import j$.util.Objects;

public final class SourceSwitchListener implements ValueConsumer {
    public final DelegatingSegmentSource owner;

    public SourceSwitchListener(DelegatingSegmentSource owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object consumer2) {
        PlayerResponseLoadedEvent loadEvent = (PlayerResponseLoadedEvent) consumer2;
        SegmentSource source = this.owner.segmentConfig;
        if (!loadEvent.playerResponse.V()) {
            if (loadEvent.playerResponse.N()) {
                source = this.owner.segmentStore;
            }
            else {
                source = loadEvent.playerResponse.P() ? this.owner.segmentLoader : null;
            }
        }

        // The old delegate is stopped before the new one is assigned and started. An unchanged
        // source keeps running without a restart.
        if (!Objects.equals(this.owner.delegate, source)) {
            if(this.owner.delegate != null) this.owner.delegate.stop();
            this.owner.delegate = source;
            if(this.owner.delegate != null) this.owner.delegate.start();
        }
    }
}
