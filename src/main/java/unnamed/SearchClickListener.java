/*
 * Click handler that logs a visual-element event for the search button when a logger is present.
 * It then navigates to AppScreen.SEARCH with a bundle holding the parent element id and, when a
 * logger exists, the current screen token.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

public final class SearchClickListener implements View.OnClickListener {
  public final UnpluggedToolbar toolbar;

  public SearchClickListener(UnpluggedToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void onClick(View view) {
    UnpluggedToolbar toolbar = this.toolbar;
    InteractionLogger visualElementLogger = toolbar.visualElementLogger;
    if (visualElementLogger != null) {
      VisualElementRef visualElementRef = ElementTypes.fromId(53513);
      LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
      int i = visualElementRef.id;
      // copyOnWrite precedes the raw field writes, and bit 2 of bitField marks elementId as set.
      loggingEventBuilder.copyOnWrite();
      ((VisualElementProto)loggingEventBuilder.instance).bitField |= 2;
      ((VisualElementProto)loggingEventBuilder.instance).elementId = i;
      VisualElementProto visualElementProto = (VisualElementProto)loggingEventBuilder.build();
      LoggedElement logPayload = new LoggedElement(visualElementProto, null);
      visualElementLogger.logIndexedEvent(3, logPayload, null);
    }
    Bundle bundle = new Bundle();
    // The same element id passed to ElementTypes.fromId above is stored in the bundle as
    // parent_ve.
    bundle.putInt("parent_ve", 53513);
    InteractionLogger interactionLogger = toolbar.visualElementLogger;
    if (interactionLogger != null) {
      InteractionLoggingScreen screen = ((InteractionLoggerImpl)interactionLogger).getCurrentScreen();
      // With no current screen an empty string is stored, so parent_csn is present whenever a
      // logger exists.
      String str = "";
      if (screen != null) {
        str = screen.token;
      }
      bundle.putString("parent_csn", str);
    }
    SettingsNavigator settingsNavigator = (SettingsNavigator)toolbar.searchBarProvider.get();
    // A null navigator skips navigation, after logging has already happened.
    if (settingsNavigator != null) {
      settingsNavigator.navigateToScreen(AppScreen.SEARCH, bundle);
    }
  }
}
