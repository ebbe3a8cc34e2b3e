/*
 * Forwards each stage event to the presenter by casting its handler to MetadataUpdateHandler and
 * calling presenter.onPlaybackStatus directly, bypassing the handler's own a method; any other
 * bwqh fails with ClassCastException.
 */
package unnamed;

public final class MetadataUpdateConsumer implements ValueConsumer {
    public final bwqh handler;

    public MetadataUpdateConsumer(
        final bwqh watchNextHandler) {
        super();
        this.handler = watchNextHandler;
    }

    @Override
    public final void accept(final Object sequence) {
        // A null event throws NullPointerException at the getClass check.
        final SequencerStageEvent typedSequence = (SequencerStageEvent) sequence;
        typedSequence.getClass();

        final bwqh handlerCopy = this.handler;

        final MetadataUpdateHandler thisWatch = (MetadataUpdateHandler) handlerCopy;
        final UnpluggedWatchNextPresenter presenterCopy = thisWatch.presenter;
        presenterCopy.onPlaybackStatus(typedSequence);
    }
}
