/*
 * Moves every pending embedded-metadata entry out of a SampleHolder under the list's lock, then
 * delivers the entries through notifyEmbeddedMetadata after the lock is released. Entries queued
 * while no listener was set are sent this way once one exists.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import java.util.ArrayList;
import java.util.List;

public final class SampleHolderMetadataDrainer implements Runnable
{
    public final SampleHolder holder;
    
    public SampleHolderMetadataDrainer(final SampleHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void run() {
        final ArrayList<SampleHolder$EmbeddedMetadataWithSegment> list = new ArrayList<SampleHolder$EmbeddedMetadataWithSegment>();
        final SampleHolder holder = this.holder;
        final List<SampleHolder$EmbeddedMetadataWithSegment> pendingMetadata = holder.pendingMetadata;
        synchronized (pendingMetadata) {
            // An empty queue returns without notifying.
            if (pendingMetadata.isEmpty()) {
                return;
            }
            list.addAll(pendingMetadata);
            pendingMetadata.clear();
        }
        holder.notifyEmbeddedMetadata(list);
    }
}
