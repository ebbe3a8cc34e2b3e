/*
 * Turns a command carrying the ReviewRecurrenceUpdateCommand extension into a queued network
 * request. The request holds the extension's params, recurrence and subscription params, plus the
 * device id and the command's tracking bytes. A loading dialog may be shown, and the retry delay
 * may come from an experiment flag. Results go to a ReviewRecurrenceUpdateListener, which gets the
 * same dialog to dismiss and this resolver for its context, registry, providers and event sink.
 * Only handleWith does any work; handle ignores its command.
 */
package unnamed;
import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import android.content.Context;
import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Map;

import javax.inject.Provider;

public final class ReviewRecurrenceUpdateEndpointCommandResolver implements CommandHandler {
  /**
   * Shared with ReviewRecurrenceUpdateListener, which logs its errors and malformed responses
   * through it.
   */
  public static final batd LOGGER = batd.create();
  public final Context context;
  private final SubscriptionRequests subscriptionRequests;
  public final ComponentRegistry componentRegistry;
  /**
   * Both providers are kept unresolved and are read through DelegatingProvider only when needed,
   * here for the navigator and in the listener for both.
   */
  public final Provider loggerProvider;
  public final Provider navigatorProvider;
  public final PurchaseEventSink eventSink;

  public ReviewRecurrenceUpdateEndpointCommandResolver(Context context, SubscriptionRequests subscriptionRequests, ComponentRegistry componentRegistry, Provider loggerProvider, Provider navigatorProvider, PurchaseEventSink eventSink) {
    this.context = context;
    this.subscriptionRequests = subscriptionRequests;
    this.componentRegistry = componentRegistry;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventSink = eventSink;
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command command, Map additionalParams) {
    // Commands without the extension are ignored, so no dialog is shown and no request is sent.
    if (command.hasExtension(ReviewRecurrenceUpdateCommand.extension)) {
      int defaultRecurrence = 1;
      boolean showLoading;
      // The dialog is shown by default; a caller turns it off by mapping show_loading_dialog_key
      // to false, and the value is unboxed, so it must be a non-null Boolean.
      if (additionalParams != null && additionalParams.containsKey("show_loading_dialog_key")) {
        showLoading = (Boolean) additionalParams.get("show_loading_dialog_key");
      } else {
        showLoading = true;
      }
      ExperimentFlag retryFlag = null;
      Object extensionValue = command.getExtension(ReviewRecurrenceUpdateCommand.extension);
      SubscriptionRequests subscriptionRequests = this.subscriptionRequests;
      ReviewRecurrenceUpdateCommand updateCommand = (ReviewRecurrenceUpdateCommand) extensionValue;
      ReviewRecurrenceUpdateRequest request = new ReviewRecurrenceUpdateRequest(subscriptionRequests.protoFetcher, subscriptionRequests.identityProvider.getIdentity());
      request.params = updateCommand.params;
      int recurrence = RecurrenceTypes.normalize(updateCommand.recurrence);
      // A normalized recurrence of 0 is replaced by defaultRecurrence, so the request never
      // carries 0; for example, 0 is sent as 1.
      request.recurrence = recurrence != 0 ? recurrence : defaultRecurrence;
      request.subscriptionParams = updateCommand.subscriptionParams;
      Context context = this.context;
      // The device id is computed once and kept in a static field that later calls reuse.
      if (DeviceInfo.cachedDeviceId == null) {
        DeviceInfo.cachedDeviceId = DeviceInfo.getDeviceId(context);
      }
      request.deviceId = DeviceInfo.cachedDeviceId;
      ByteString trackingBytes = command.trackingBytes;
      // Tracking bytes are required; null throws before any dialog is shown or request is built.
      if (trackingBytes == null) {
        throw new IllegalArgumentException();
      }
      int size = trackingBytes.size();
      byte[] bytes;
      // Empty tracking bytes reuse the shared empty array; otherwise all size bytes are copied
      // from offset 0 into a new array.
      if (size == 0) {
        bytes = Internal.EMPTY_BYTE_ARRAY;
      } else {
        bytes = new byte[size];
        trackingBytes.copyTo(bytes, 0, 0, size);
      }
      request.trackingBytes = bytes;
      // The dialog is built even when showLoading is false because the listener always receives
      // it; the listener dismisses it only when showLoading is true.
      LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
      Bundle args = new Bundle();
      args.putString("loading_text_key", null);
      loadingDialog.setArguments(args);
      if (showLoading) {
        InjectProvider navigator = ((DelegatingProvider) this.navigatorProvider).delegate;
        // An unset navigator delegate throws IllegalStateException, so the request is never
        // queued.
        if (navigator == null) {
          throw new IllegalStateException();
        }
        ((SettingsNavigator) navigator.get()).showFragment(loadingDialog, LoadingDialogFragment.TAG);
      }
      ReviewRecurrenceUpdateListener listener = new ReviewRecurrenceUpdateListener(this, showLoading, loadingDialog);
      ServiceCallFactory serviceCallFactory = subscriptionRequests.serviceCallFactory;
      ApiaryProtoRequestFactory requestFactory = serviceCallFactory.requestFactory;
      FlagValues flagValues = requestFactory.flagValues;
      int sequence = flagValues.sequence;
      RequestOptions options = RequestOptions.DEFAULT;
      if (sequence + 8 >= 0) {
        boolean stateReady = FlagManager.state.ready;
      }
      boolean flagsReady = FlagManager.state.ready;
      FlagConfig flagConfig = flagValues.flagConfig;
      long retryDelay = 0L;
      // Without a flag config the retry delay stays 0.
      if (flagConfig != null) {
        ExperimentConfig experimentConfig = flagConfig.snapshot().experiments;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        ExperimentFlag candidateFlag = (ExperimentFlag) experimentConfig.getFlags().get(45416536L);
        if (candidateFlag != null) {
          retryFlag = candidateFlag;
        }
        // The flag is used only when present and its valueCase is 2, where value holds a Long;
        // otherwise the delay stays 0.
        if (retryFlag != null && retryFlag.valueCase == 2) {
          retryDelay = (Long) retryFlag.value;
        }
      }
      ResponseHandler responseHandler = serviceCallFactory.responseHandler;
      RequestDecorator requestDecorator = serviceCallFactory.requestDecorator;
      MessageLite responsePrototype = serviceCallFactory.responsePrototype;
      RequestQueue requestQueue = serviceCallFactory.requestQueue;
      RetryConfig retryConfig = requestFactory.retryConfig;
      RetryPolicyBuilder retryBuilder = RetryPolicy.builderWithDelay(retryDelay);
      RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(retryConfig);
      ((RetryPolicyBuilderBase) retryBuilder).uriConsumer = uriConsumer;
      // Queuing is the last step, so the request and the dialog are fully set up before any
      // response can reach the listener.
      requestQueue.add(requestFactory.createRequest(request, responsePrototype, listener, requestDecorator, responseHandler, options, retryBuilder.build(), true));
    }
  }
}
