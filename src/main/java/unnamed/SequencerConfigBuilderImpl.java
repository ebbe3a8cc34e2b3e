/*
 * Builds a SequencerConfigImpl only after all fifteen required properties are marked set, one bit
 * of flags each.
 */
package unnamed;

public final class SequencerConfigBuilderImpl extends SequencerConfigBuilder {

    /**
     * Bit k (value 1 << k, k from 0 to 14) is set once the matching property is given; all fifteen
     * give 32767.
     */
    public short flags;

    @Override
    public final SequencerConfig build() {
        // The short widens to int with its sign, so a set bit 15 makes the value negative and
        // fails the check even with all fifteen bits set, leaving the list empty.
        int flags = this.flags;
        // Any other value throws IllegalStateException listing each property whose bit is clear;
        // e.g. 32766 leaves bit 0 clear and reports " enableSequencerV2".
        if (flags != 32767) {
            StringBuilder sb = new StringBuilder();
            if ((flags & 1) == 0) sb.append(" enableSequencerV2");
            if ((flags & 2) == 0) sb.append(" enableSabrPrefetch");
            if ((flags & 4) == 0) sb.append(" playbackTransience");
            if ((flags & 8) == 0) sb.append(" keepLastFrame");
            if ((flags & 16) == 0) sb.append(" emitSequencerNavigationRequestEvents");
            if ((flags & 32) == 0) sb.append(" emitSequencerNavigationCsiEvents");
            if ((flags & 64) == 0) sb.append(" useGetPlayerWhenOnlyPrefetching");
            if ((flags & 128) == 0) sb.append(" enableMultipleVideoQueuing");
            if ((flags & 256) == 0) sb.append(" propagateWatchNextExceptionsForQueuedVideos");
            if ((flags & 512) == 0) sb.append(" useQueueVideosForQueueNextVideoInternally");
            if ((flags & 1024) == 0) sb.append(" androidSabrDontCancelFuturePrefetch");
            if ((flags & 2048) == 0) sb.append(" enableGetPlayerUnifiedControllerMigration");
            if ((flags & 4096) == 0) sb.append(" enableAsyncClientPrefetch");
            if ((flags & 8192) == 0) sb.append(" enableBeforeQueuedVideoTransitionCallback");
            if ((flags & 16384) == 0) sb.append(" enableDynamicSequencerEngineRouting");
            throw new IllegalStateException("Missing required properties:" + sb.toString());
        }

        return new SequencerConfigImpl();
    }

}
