/*
 * Turns player state events into a player-state write for the shared entity keyed by the
 * PlayerStateProvider's playerStateParam, only while its started flag is set. It maps the event's
 * integer state to a PlayerState and builds an entity with only the key and player-state fields
 * set. It then writes that entity's bytes through the provider's ChimeSyncClient.
 */
package unnamed;

public final class PlayerStateListener4 implements ValueConsumer {

    public final PlayerStateProvider playerStateListener;

    public PlayerStateListener4(final PlayerStateProvider playerStateListener) {
        this.playerStateListener = playerStateListener;
    }

    @Override
    public final void accept(final Object o) {
        final YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) o;
        final PlayerState newPlayerState;

        if (playerStateListener.started) {
            // Example: 2 gives PLAYING, and 3 and 6 both give PAUSED. The values 1 and 4, and any
            // other unlisted value, fall to UNKNOWN.
            switch (event.state) {
                case 2:
                    newPlayerState = PlayerState.PLAYER_STATE_PLAYING;
                    break;
                case 3:
                case 6:
                    newPlayerState = PlayerState.PLAYER_STATE_PAUSED;
                    break;
                case 5:
                    newPlayerState = PlayerState.PLAYER_STATE_LOADING_CONTENT;
                    break;
                case 7:
                    newPlayerState = PlayerState.PLAYER_STATE_FINISHED;
                    break;
                case 8:
                    newPlayerState = PlayerState.PLAYER_STATE_ERROR;
                    break;
                default:
                case 1:
                    newPlayerState = PlayerState.PLAYER_STATE_UNKNOWN;
            }

            String playerStateParam = playerStateListener.playerStateParam;
            // getClass throws NullPointerException for a null key, and an empty key throws
            // IllegalStateException, both before any builder is made.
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
            stateEntity.playerState_ = newPlayerState.value;
            // Bit 2 marks the player-state field as set while the ads-state bit 4 stays clear.
            // AdsStateListener does the reverse for the same key.
            stateEntity.bitField0_ |= 2;

            final ChimeSyncClient repository = playerStateListener.repository;
            repository.checkInitialized();
            repository.putEntity(playerStateParam,
                    new PlayerStateEntityModel((PlayerStateEntity) stateBuilder.build()).entity.toByteArray(),
                    2);
        }
    }
}
