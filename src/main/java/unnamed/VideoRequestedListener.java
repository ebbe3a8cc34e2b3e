/*
 * Handles component binding events. On VIDEO_REQUESTED it submits an update writing both player
 * state and ads state as UNKNOWN, and after every event it sets the provider's started flag. That
 * flag gates AdsStateListener and PlayerStateListener4, and WatchedStateListener clears it.
 */
package unnamed;

public final class VideoRequestedListener implements ValueConsumer {

    public final PlayerStateProvider videoRequestedListener;

    public VideoRequestedListener(final PlayerStateProvider videoRequestedListener) {
        this.videoRequestedListener = videoRequestedListener;
    }

    @Override
    public final void accept(final Object o) {
        final PlaybackStage stage = ((ComponentBindingEvent) o).stage;

        // The update is submitted whatever the started flag says; other stages skip it.
        if (stage == PlaybackStage.VIDEO_REQUESTED) {
            String playerStateParam = videoRequestedListener.playerStateParam;
            playerStateParam.getClass();
            if (playerStateParam.isEmpty()) {
                throw new IllegalStateException("key cannot be empty");
            }

            final PlayerStateEntityBuilder builder = (PlayerStateEntityBuilder) PlayerStateEntity.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            final PlayerStateEntity keyEntity = (PlayerStateEntity) builder.instance;
            keyEntity.bitField0_ |= 1;
            keyEntity.entityKey_ = playerStateParam;

            final PlayerStateEntityUpdate update = new PlayerStateEntityUpdate(builder);
            final PlayerStateEntityBuilder stateBuilder = update.builder;
            // Both fields are written on the one builder, with copyOnWrite before each direct
            // write and bits 2 and 4 marking them set.
            final PlayerState playerState = PlayerState.PLAYER_STATE_UNKNOWN;
            stateBuilder.copyOnWrite();
            final PlayerStateEntity playerStateEntity = (PlayerStateEntity) stateBuilder.instance;
            playerStateEntity.playerState_ = playerState.value;
            playerStateEntity.bitField0_ |= 2;
            final AdsState adsState = AdsState.ADS_STATE_UNKNOWN;
            stateBuilder.copyOnWrite();
            final PlayerStateEntity adsStateEntity = (PlayerStateEntity) stateBuilder.instance;
            adsStateEntity.adsState_ = adsState.value;
            adsStateEntity.bitField0_ |= 4;
            // Unlike the other listeners, this passes the whole update to submitUpdate rather than
            // serializing an entity for putEntity.
            videoRequestedListener.repository.submitUpdate(update);
        }

        // Started is set after the update and on any stage, so the first event of any kind enables
        // the other listeners.
        if (!videoRequestedListener.started) {
            videoRequestedListener.started = true;
        }
    }
}
