/*
 * Receives the result of a review-recurrence update request sent by
 * ReviewRecurrenceUpdateEndpointCommandResolver. Both callbacks first dismiss the loading dialog
 * if the resolver showed one. An error is logged and shown as a snackbar through the resolver's
 * component registry. A response is judged by its first item: it either publishes a purchase
 * request to the resolver's event sink or opens a confirm dialog. A null or empty response is only
 * logged as malformed.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.service.ServiceListener;

final class ReviewRecurrenceUpdateListener implements ServiceListener {
  /**
   * Matches whether the resolver showed the dialog, so the dialog is dismissed only when it was
   * shown.
   */
  final boolean showLoading;
  final LoadingDialogFragment dialog;
  final ReviewRecurrenceUpdateEndpointCommandResolver resolver;

  public ReviewRecurrenceUpdateListener(ReviewRecurrenceUpdateEndpointCommandResolver reviewRecurrenceUpdateEndpointCommandResolver, boolean showLoading, LoadingDialogFragment dialog) {
    this.showLoading = showLoading;
    this.dialog = dialog;
    this.resolver = reviewRecurrenceUpdateEndpointCommandResolver;
  }

  @Override
  public final void onErrorResponse(TrafficException error) {
    ((basz) ((basz) ReviewRecurrenceUpdateEndpointCommandResolver.LOGGER.atError())
        .withLogSite("com/google/android/apps/youtube/unplugged/innertube/command/YPCReviewRecurrenceUpdateEndpointCommandResolver$1",
            "onErrorResponse", 107, "YPCReviewRecurrenceUpdateEndpointCommandResolver.java"))
        .logFormatted("Error while fetching YPCReviewRecurrenceUpdateResponse: %s", error.getMessage());
    if (this.showLoading) {
      this.dialog.dismissDialog(false, false, false);
    }
    String message;
    // An error whose message is null or empty falls back to a string resource from the resolver's
    // context, so the snackbar always has text.
    if (TextUtils.isEmpty(error.getMessage())) {
      message = this.resolver.context.getString(2132018411);
    } else {
      message = error.getMessage();
    }
    ReviewRecurrenceUpdateEndpointCommandResolver commandResolver = this.resolver;
    SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
    // duration, maxLines and setBits are fixed before the message is set; a null message is
    // rejected below with NullPointerException.
    snackbarBuilder.duration = 0;
    snackbarBuilder.maxLines = 0;
    snackbarBuilder.setBits = 3;
    if (message == null) {
      throw new NullPointerException("Null snackbarMessage");
    }
    ComponentRegistry componentRegistry = commandResolver.componentRegistry;
    snackbarBuilder.snackbarMessage = message;
    SnackbarEvent snackbar = snackbarBuilder.build();
    // The snackbar is published on the registry channel keyed by SnackbarEvent.class.
    componentRegistry.getChannel(SnackbarEvent.class).publish(snackbar);
  }

  @Override
  public final void onResponse(Object obj) {
    ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
    if (this.showLoading) {
      this.dialog.dismissDialog(false, false, false);
    }
    // Only the first item is examined; any later items are ignored.
    if (responseEnvelope != null && responseEnvelope.items.size() != 0) {
      // valueCase 235197762 selects the purchase path; any other case falls through to the
      // confirm-dialog path.
      if (((ResponseItem) responseEnvelope.items.get(0)).valueCase == 235197762) {
        ResponseItem offerItem = (ResponseItem) responseEnvelope.items.get(0);
        ConfigSet offer;
        if (offerItem.valueCase == 235197762) {
          offer = (ConfigSet) offerItem.value;
        } else {
          offer = ConfigSet.DEFAULT_INSTANCE;
        }
        ReviewRecurrenceUpdateEndpointCommandResolver commandResolver = this.resolver;
        PurchaseRequestBuilder purchaseRequestBuilder = new PurchaseRequestBuilder();
        purchaseRequestBuilder.entries = null;
        purchaseRequestBuilder.description = null;
        purchaseRequestBuilder.label = null;
        purchaseRequestBuilder.followUpCommand = null;
        // ImmutableList.copyOf takes a copy, so later changes to offer.items do not reach the
        // request.
        purchaseRequestBuilder.entries = ImmutableList.copyOf(offer.items);
        Command purchaseCommand = offer.purchaseCommand;
        if (purchaseCommand == null) {
          // An unset purchase command is replaced by the default Command.
          purchaseCommand = Command.defaultInstance;
        }
        if (purchaseCommand == null) {
          throw new NullPointerException("Null purchaseCommand");
        }
        PurchaseEventSink eventSink = commandResolver.eventSink;
        purchaseRequestBuilder.purchaseCommand = purchaseCommand;
        // The follow-up command is the first entry of offer.commands, so that list must not be
        // empty.
        purchaseRequestBuilder.followUpCommand = (Command) offer.commands.get(0);
        PurchaseRequest purchaseRequest = purchaseRequestBuilder.build();
        eventSink.channel.publish(purchaseRequest);
        return;
      }
      ResponseItem dialogItem = (ResponseItem) responseEnvelope.items.get(0);
      // When the first item is not a ConfirmDialog (valueCase 64099105), the default instance is
      // used, so a dialog still opens with empty content.
      AbstractProtoMessage renderer = dialogItem.valueCase == 64099105 ? (ConfirmDialog) dialogItem.value : ConfirmDialog.DEFAULT_INSTANCE;
      ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
      Bundle bundle = new Bundle();
      // The renderer travels to the fragment as serialized bytes in its arguments, with the dark
      // theme turned off.
      bundle.putByteArray("CONFIRM_RENDERER_KEY", renderer.toByteArray());
      bundle.putBoolean("USE_DARK_THEME_KEY", false);
      confirmDialog.setArguments(bundle);
      ReviewRecurrenceUpdateEndpointCommandResolver commandResolver = this.resolver;
      InjectProvider loggerDelegate = ((DelegatingProvider) commandResolver.loggerProvider).delegate;
      // Both the logger and navigator delegates must be set; if either is missing,
      // IllegalStateException is thrown before the dialog is shown.
      if (loggerDelegate == null) {
        throw new IllegalStateException();
      }
      ElementsLogger elementsLogger = (ElementsLogger) loggerDelegate.get();
      InjectProvider navigatorDelegate = ((DelegatingProvider) commandResolver.navigatorProvider).delegate;
      if (navigatorDelegate == null) {
        throw new IllegalStateException();
      }
      confirmDialog.show(elementsLogger, null, (SettingsNavigator) navigatorDelegate.get(), null, ConfirmDialogFragment.TAG, null);
    } else {
      ((basz) ((basz) ReviewRecurrenceUpdateEndpointCommandResolver.LOGGER.atWarning())
          .withLogSite("com/google/android/apps/youtube/unplugged/innertube/command/YPCReviewRecurrenceUpdateEndpointCommandResolver$1",
              "onResponse", 126, "YPCReviewRecurrenceUpdateEndpointCommandResolver.java"))
          .logMessage("Malformed YPCReviewRecurrenceUpdateResponse from server.");
    }
  }

  @Override
  public final void onResponseParsingStarted() {
  }
}
