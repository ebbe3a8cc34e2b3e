/*
 * Turns video stage changes into an ads-state write for the shared player-state entity, but only
 * while the PlayerStateProvider's started flag is set. It builds a PlayerStateEntity keyed by the
 * provider's playerStateParam, sets only the ads-state field, serializes it and hands the bytes to
 * the provider's ChimeSyncClient.
 */
package unnamed;

public final class AdsStateListener implements ValueConsumer {

    public final PlayerStateProvider adsStateListener;

    public AdsStateListener(final PlayerStateProvider adsStateListener) {
        this.adsStateListener = adsStateListener;
    }

    @Override
    public final void accept(final Object o) {
        final VideoStageChangedEvent event = (VideoStageChangedEvent) o;

        // Events that arrive before started is set, or after it is cleared, are dropped and
        // nothing is written.
        if (adsStateListener.started) {
            final VideoStage stage = event.stage;
            // Only two stages map to a definite state: INTERSTITIAL_PLAYING gives
            // ADS_STATE_PLAYING and VIDEO_PLAYING gives ADS_STATE_NONE. Every other stage gives
            // ADS_STATE_UNKNOWN.
            final AdsState adsState = stage == VideoStage.INTERSTITIAL_PLAYING ? AdsState.ADS_STATE_PLAYING
                    : stage == VideoStage.VIDEO_PLAYING ? AdsState.ADS_STATE_NONE : AdsState.ADS_STATE_UNKNOWN;

            String playerStateParam = adsStateListener.playerStateParam;
            // getClass throws NullPointerException for a null key, so both a null key and an empty
            // key fail before any builder is made.
            playerStateParam.getClass();
            if (playerStateParam.isEmpty()) {
                throw new IllegalStateException("key cannot be empty");
            }

            final PlayerStateEntityBuilder builder = (PlayerStateEntityBuilder) PlayerStateEntity.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            final PlayerStateEntity keyEntity = (PlayerStateEntity) builder.instance;
            keyEntity.bitField0_ |= 1;
            keyEntity.entityKey_ = playerStateParam;

            final PlayerStateEntityBuilder stateBuilder = new PlayerStateEntityUpdate(builder).builder;
            stateBuilder.copyOnWrite();
            final PlayerStateEntity stateEntity = (PlayerStateEntity) stateBuilder.instance;
            stateEntity.adsState_ = adsState.value;
            // Bit 4 marks the ads-state field as set and bit 2 stays clear. PlayerStateListener4
            // does the reverse for the same key.
            stateEntity.bitField0_ |= 4;

            final ChimeSyncClient repository = adsStateListener.repository;
            repository.checkInitialized();
            repository.putEntity(playerStateParam,
                    new PlayerStateEntityModel((PlayerStateEntity) stateBuilder.build()).entity.toByteArray(), 3);
        }
    }
}
