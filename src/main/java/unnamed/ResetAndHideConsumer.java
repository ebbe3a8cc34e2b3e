/*
 * Runs on each NEW sequencer stage from PlayerErrorPresenter's stage chain: it clears suppressed
 * and hides the overlay, without using the stage value.
 */
package unnamed;

public final class ResetAndHideConsumer implements ValueConsumer {
   public final PlayerErrorPresenter presenter;

   public ResetAndHideConsumer(PlayerErrorPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      SequencerStage stage = (SequencerStage)value;
      PlayerErrorPresenter presenter = this.presenter;
      presenter.suppressed = false;
      presenter.overlay.setVisibility(8);
   }
}
