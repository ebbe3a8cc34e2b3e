/*
 * Builds the autonav overlay view from four things: the context, the autonav controller, a view
 * holder creator, and the interaction logger taken from the logging controller. The view is
 * returned hidden. The autonav controller is reached through a DelegatingProvider whose delegate
 * must already be set.
 */
package unnamed;

import android.content.Context;

import j$.time.Duration;

public final class AutonavOverlayViewFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider autonavControllerProvider;
  private final InjectProvider viewHolderCreatorProvider;
  private final InjectProvider loggingControllerProvider;

  public AutonavOverlayViewFactory(InjectProvider contextProvider, InjectProvider autonavControllerProvider, InjectProvider viewHolderCreatorProvider, InjectProvider loggingControllerProvider) {
    this.contextProvider = contextProvider;
    this.autonavControllerProvider = autonavControllerProvider;
    this.viewHolderCreatorProvider = viewHolderCreatorProvider;
    this.loggingControllerProvider = loggingControllerProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context)this.contextProvider.get();
    // An unset delegate throws IllegalStateException, and nothing after this point is resolved.
    InjectProvider autonavDelegate = ((DelegatingProvider)this.autonavControllerProvider).delegate;
    if (autonavDelegate == null) {
      throw new IllegalStateException();
    }
    AutonavController autonavController = (AutonavController)autonavDelegate.get();
    ViewHolderCreator viewHolderCreator = (ViewHolderCreator)this.viewHolderCreatorProvider.get();
    // The logging controller is read from the InteractionLoggingModule's controllerProvider field
    // rather than through get() on this provider, so loggingControllerProvider must be that module
    // type or the cast fails.
    InteractionLoggingController loggingController = (InteractionLoggingController)((InteractionLoggingModule)this.loggingControllerProvider).controllerProvider.get();
    Duration defaultDuration = InteractionLoggingDefaults.defaultDuration;
    InteractionLogger interactionLogger = loggingController.interactionLogger();
    // getClass() throws NullPointerException if the logging controller returns no logger.
    interactionLogger.getClass();
    AutonavOverlayView autonavOverlayView = new AutonavOverlayView(context, autonavController, viewHolderCreator, interactionLogger);
    // 8 is View.GONE: the overlay starts out invisible and takes no layout space until other code
    // changes its visibility.
    autonavOverlayView.setVisibility(8);
    return autonavOverlayView;
  }
}
