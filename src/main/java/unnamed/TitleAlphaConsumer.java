/*
 * Passes each emitted String to PagerPresenter.applyTitleAlpha for the wrapped TitleAlphaUpdater's
 * presenter; non-String values fail the cast.
 */
package unnamed;

public final class TitleAlphaConsumer implements ValueConsumer {
    public final Function2 updater;

    public TitleAlphaConsumer(final Function2 updater) {
        this.updater = updater;
    }

    @Override
    public final void accept(final Object o) {
        PagerPresenter.applyTitleAlpha(((TitleAlphaUpdater)this.updater).presenter, (String)o);
    }
}
