/*
 * Click handler that first logs a visual-element event when the toolbar has a logger. It then asks
 * the navigator from searchBarProvider to log the current screen.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public final class NavigateClickListener implements View.OnClickListener {
  public final UnpluggedToolbar toolbar;

  public NavigateClickListener(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void onClick(View view) {
    UnpluggedToolbar toolbar = this.toolbar;
    InteractionLogger visualElementLogger = toolbar.visualElementLogger;
    if (visualElementLogger != null) {
      VisualElementRef visualElementRef = ElementTypes.create(53514);
      // Builds a proto whose element id comes from the created reference. It sets bit 2 of
      // bitField0_ to mark the id as present.
      LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.defaultInstance.createBuilder();
      int i = visualElementRef.id;
      // copyOnWrite must precede the direct field writes so the shared default instance is not
      // modified.
      loggingEventBuilder.copyOnWrite();
      ((VisualElementProto)loggingEventBuilder.instance).bitField0_ |= 2;
      ((VisualElementProto)loggingEventBuilder.instance).elementId_ = i;
      VisualElementProto visualElementProto = (VisualElementProto)loggingEventBuilder.build();
      LogPayload logPayload = new LogPayload(visualElementProto, null);
      visualElementLogger.logIndexedEvent(3, logPayload, null);
    }
    SettingsNavigator settingsNavigator = (SettingsNavigator)toolbar.searchBarProvider.get();
    if (settingsNavigator != null) {
      InteractionLogger interactionLogger = toolbar.visualElementLogger;
      // Without a logger, the current screen comes from the logger returned by the visual elements
      // cache anchor.
      if (interactionLogger == null) {
        interactionLogger = toolbar.visualElements.cacheAnchor();
      }
      settingsNavigator.logScreen(interactionLogger.getCurrentScreen());
    }
  }
}
