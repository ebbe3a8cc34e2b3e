/*
 * Reacts to player mode changes. Any mode other than NONE writes a player-layout entity keyed by
 * the provider's playerLayoutStateParam, with the layout taken from LayoutStateMapper. NONE calls
 * reset on the repository and clears the shared started flag. That stops AdsStateListener and
 * PlayerStateListener4 from writing until VideoRequestedListener sets the flag again.
 */
package unnamed;

public final class WatchedStateListener implements ValueConsumer {

    public final PlayerStateProvider watchedStateListener;

    public WatchedStateListener(final PlayerStateProvider watchedStateListener) {
        this.watchedStateListener = watchedStateListener;
    }

    @Override
    public final void accept(final Object o) {
        final PlayerMode playerMode = (PlayerMode) o;

        // Layout writes do not depend on the started flag; only the NONE branch checks it.
        if (playerMode != PlayerMode.NONE) {
            final String playerLayoutStateParam = watchedStateListener.playerLayoutStateParam;
            playerLayoutStateParam.getClass();
            if (playerLayoutStateParam.isEmpty()) {
                throw new IllegalStateException("key cannot be empty");
            }

            final PlayerLayoutEntityBuilder builder = (PlayerLayoutEntityBuilder) PlayerLayoutEntity.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            final PlayerLayoutEntity keyEntity = (PlayerLayoutEntity) builder.instance;
            keyEntity.bitField0_ |= 1;
            keyEntity.entityKey_ = playerLayoutStateParam;

            final PlayerLayoutEntityUpdate update = new PlayerLayoutEntityUpdate(builder);
            final PlayerLayout layout = LayoutStateMapper.toLayoutState(playerMode);
            final PlayerLayoutEntityBuilder layoutBuilder = update.builder;
            layoutBuilder.copyOnWrite();
            final PlayerLayoutEntity layoutEntity = (PlayerLayoutEntity) layoutBuilder.instance;
            layoutEntity.layout_ = layout.value;
            layoutEntity.bitField0_ |= 2;

            final ChimeSyncClient repository = watchedStateListener.repository;
            repository.checkInitialized();
            repository.putEntity(playerLayoutStateParam,
                    new PlayerLayoutEntityModel((PlayerLayoutEntity) layoutBuilder.build()).entity.toByteArray(), 2);
        } else if (watchedStateListener.started) {
            // NONE while not started does nothing, so repeated NONE events call reset at most once
            // per start.
            watchedStateListener.repository.reset();
            watchedStateListener.started = false;
        }
    }
}
