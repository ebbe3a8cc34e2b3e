/*
 * Handles a successful cancel-flow response. When no returned settings item passes
 * SettingsItemPredicate, it first opens the settings screen. In every case it then hands the items
 * to the cancellation controller, finishes the cancellation and logs the outcome. Logging mirrors
 * the failure consumer: with non-empty tracking bytes it either queues a succeeded event or logs a
 * response, depending on the dispatcher's eventLoggingEnabled flag. The handler registry must be a
 * CancellationFlowController, since it is cast to one.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.navigation.AutoValue_SettingsDeepLinkConfig;
import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;

import j$.util.Collection$_EL;

import java.util.Map;

public final class CancelFlowSuccessConsumer implements ResultConsumer {
  public final LifecycleRequestHandler handler;
  public final CancelFlowData flowData;

  public CancelFlowSuccessConsumer(LifecycleRequestHandler handler, CancelFlowData flowData) {
    this.handler = handler;
    this.flowData = flowData;
  }

  @Override
  public final void accept(Object settingsResponse) {
    SettingsResponse settingsResponse2 = (SettingsResponse) settingsResponse;
    // A null response is replaced by the default instance, so it behaves like a response with no
    // items and leads to the settings navigation below.
    if (settingsResponse2 == null) {
      settingsResponse2 = SettingsResponse.DEFAULT_INSTANCE;
    }
    LifecycleRequestHandler handler = this.handler;
    // findAny().isEmpty() is true only when no item passes the predicate; an empty items list, for
    // example, gives true.
    boolean empty = Collection$_EL.stream(settingsResponse2.items).filter(new SettingsItemPredicate()).findAny().isEmpty();
    CancellationHandler cancellationHandler = handler.handlerRegistry;
    if (empty) {
      Bundle bundle = new Bundle();
      MobileTypeEnum category = CancellationFlowController.SETTINGS_CATEGORY;
      SecondaryEnum itemId = SecondaryEnum.SETTING_ITEM_ID_UNKNOWN;
      SettingOperation settingOperation = SettingOperation.SETTING_OPERATION_UNKNOWN;
      Map configsByPage = SettingsDeepLinkConfig.configsByPage;
      settingOperation.getClass();
      // Only the category in the deep-link config is specific; the item id and the operation are
      // the UNKNOWN values.
      bundle.putParcelable("SETTING_DEEP_LINK_CONFIG", new AutoValue_SettingsDeepLinkConfig(category, itemId, settingOperation));
      ((CancellationFlowController) cancellationHandler).navigator.navigateToScreen(AppScreen.SETTINGS, bundle);
    }
    CancelFlowData cancelFlowData = this.flowData;
    CancellationFlowController controller = (CancellationFlowController) cancellationHandler;
    // The items are submitted and the cancellation finished whether or not the navigation above
    // ran.
    controller.responseSink.submit(settingsResponse2.items);
    controller.finishCancellation(null);
    FlowDispatcher dispatcher = handler.dispatcher;
    if (cancelFlowData.trackingBytes.size() != 0) {
      if (dispatcher.eventLoggingEnabled) {
        CancelFlowPayloadBuilder payloadBuilder = (CancelFlowPayloadBuilder) CancelFlowPayload.DEFAULT_INSTANCE.createBuilder();
        ByteString trackingBytes = cancelFlowData.trackingBytes;
        payloadBuilder.copyOnWrite();
        CancelFlowPayload cancelFlowPayload = (CancelFlowPayload) payloadBuilder.instance;
        trackingBytes.getClass();
        // Unlike the failure consumer, this event payload sets only trackingBytes (bit 1) and no
        // status.
        cancelFlowPayload.bitField0 |= 1;
        cancelFlowPayload.trackingBytes = trackingBytes;
        LoggedEvent event = dispatcher.createEvent(payloadBuilder, ClientEventType.YPC_CANCEL_FLOW_SUCCEEDED);
        EventQueue eventQueue = event.owner.eventQueue;
        event.sequence = eventQueue.nextSequence();
        eventQueue.enqueue(event);
      } else {
        ByteString trackingBytes = cancelFlowData.trackingBytes;
        CancelFlowResponseBuilder responseBuilder = (CancelFlowResponseBuilder) CancelFlowResponse.DEFAULT_INSTANCE.createBuilder();
        // Status 0 and payloadCase 200 set this response apart from the failure path's 4 and 201.
        CancelFlowPayload payload = (CancelFlowPayload) CancelFlowBuilderFactory.create(trackingBytes, 0).build();
        responseBuilder.copyOnWrite();
        CancelFlowResponse cancelFlowResponse = (CancelFlowResponse) responseBuilder.instance;
        payload.getClass();
        cancelFlowResponse.payload = payload;
        cancelFlowResponse.payloadCase = 200;
        dispatcher.logResponse((CancelFlowResponse) responseBuilder.build());
      }
    }
  }
}
