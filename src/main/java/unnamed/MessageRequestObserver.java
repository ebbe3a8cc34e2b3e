/*
 * Answers a message event by posting a new non-persistent PlaybackInfo to the peer's PlaybackInfo
 * channel. The info shows content and carries a 200 ms delay. The event itself is only cast, not
 * read.
 */
package unnamed;

public final class MessageRequestObserver implements ValueConsumer {
    public final MainActivityPeer presenter;

    public MessageRequestObserver(MainActivityPeer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object item) {
        MessageEvent displayBreaker = (MessageEvent) item;
        PlaybackInfoBuilder builder = new PlaybackInfoBuilder();
        builder.persistent = false;
        builder.showContent = true;
        builder.delayMs = 200L;
        builder.type = 7;
        PlaybackInfo infoa = builder.build();
        this.presenter.sourceTracker.get(PlaybackInfo.class).post(infoa);
    }
}
