/*
 * Applies a stored spoiler mode state to the controller. An enabled state posts a BlackoutsEvent
 * with enabled set, and, when presence bit 2 is set, shows the state's spoiler settings in the
 * menu item view. A disabled state posts an event with disabled set, clears the view's suppressed
 * flag and hides its overlay. In both cases the controller's stored state is emptied afterwards,
 * so the same state is not applied twice.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SpoilerModeStateConsumer implements Consumer {

  public final SpoilerModeController controller;

  public SpoilerModeStateConsumer(SpoilerModeController controller) {
    this.controller = controller;
  }

  /**
   * Uses the library's default andThen, which runs this consumer and then the given one.
   */
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
    
  }
  @Override
  public final void accept(Object o) {
    Marker7 data = (Marker7) o;
    if (data.enabled) {
      SpoilerModeController controller = this.controller;
      ComponentRegistry bus = controller.eventBus;
      BlackoutsEventBuilder builder = new BlackoutsEventBuilder();
      builder.disabled = false;
      builder.forced = false;
      builder.sticky = false;
      builder.payload = null;
      builder.enabled = true;
      // Both branches use mask 15 and differ only in the enabled and disabled flags.
      builder.mask = 15;
      BlackoutsEvent event = builder.build();
      bus.channel(BlackoutsEvent.class).post(event);
      if ((data.bitField & 2) != 0) {
        PlayerErrorPresenter menuItemView = controller.menuItemView;
        SpoilerSettings settings = data.settings;
        // Falls back to the default settings instance when none is stored.
        if (settings == null) {
          settings = SpoilerSettings.DEFAULT_INSTANCE;
        }
        menuItemView.showSpoilerSettings(settings);
      }
    }
    else {
        SpoilerModeController controller = this.controller;
        ComponentRegistry bus = controller.eventBus;
        BlackoutsEventBuilder builder = new BlackoutsEventBuilder();
        builder.enabled = false;
        builder.forced = false;
        builder.sticky = false;
        builder.payload = null;
        builder.disabled = true;
        builder.mask = 15;
        BlackoutsEvent event = builder.build();
        bus.channel(BlackoutsEvent.class).post(event);
        PlayerErrorPresenter menuItemView = controller.menuItemView;
        menuItemView.suppressed = false;
        menuItemView.overlay.setVisibility(8);
        
      
    }
     this.controller.spoilerModeState = Optional.empty();
  }
}
