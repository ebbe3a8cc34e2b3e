package unnamed;

import android.content.Context;

import j$.time.Duration;

/**
 * Builds an AutonavOverlayView that starts hidden.
 */
public final class AutonavOverlayViewFactory implements bugp {
  private final bugu contextProvider;
  private final bugu autonavControllerProvider;
  private final bugu viewHolderCreatorProvider;
  private final bugu loggingControllerProvider;

  public AutonavOverlayViewFactory(bugu contextProvider, bugu autonavControllerProvider, bugu viewHolderCreatorProvider, bugu loggingControllerProvider) {
    this.contextProvider = contextProvider;
    this.autonavControllerProvider = autonavControllerProvider;
    this.viewHolderCreatorProvider = viewHolderCreatorProvider;
    this.loggingControllerProvider = loggingControllerProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context)this.contextProvider.get();
    // If bugn field a is null, this throws IllegalStateException.
    bugu autonavDelegate = ((bugn)this.autonavControllerProvider).a;
    if (autonavDelegate == null) {
      throw new IllegalStateException();
    }
    AutonavController autonavController = (AutonavController)autonavDelegate.get();
    ViewHolderCreator viewHolderCreator = (ViewHolderCreator)this.viewHolderCreatorProvider.get();
    InteractionLoggingController loggingController = (InteractionLoggingController)((InteractionLoggingModule)this.loggingControllerProvider).controllerProvider.get();
    Duration defaultDuration = InteractionLoggingDefaults.defaultDuration;
    InteractionLogger interactionLogger = loggingController.interactionLogger();
    // A null interaction logger fails here with NullPointerException.
    interactionLogger.getClass();
    AutonavOverlayView autonavOverlayView = new AutonavOverlayView(context, autonavController, viewHolderCreator, interactionLogger);
    // 8 is View.GONE, so the view is hidden and takes no space until it is made visible.
    autonavOverlayView.setVisibility(8);
    return autonavOverlayView;
  }
}
