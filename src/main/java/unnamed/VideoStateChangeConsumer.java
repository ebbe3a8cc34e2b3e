/*
 * On each stream value, ignores the value itself and checks the controller's stored spoiler state.
 * If a state is stored, it applies it through a new SpoilerModeStateConsumer, which also empties
 * that state.
 */
package unnamed;

import j$.util.Optional;

public final class VideoStateChangeConsumer implements ValueConsumer {

  public final SpoilerModeController controller;

   public VideoStateChangeConsumer(SpoilerModeController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object object) {
    Optional value = controller.spoilerModeState;
    SpoilerModeStateConsumer consumer = new SpoilerModeStateConsumer(controller);

      if (value.isPresent()) {
         Object spoilerModeState2 = value.get();
         consumer.accept((Marker7)spoilerModeState2);
      }
  }
    
}
