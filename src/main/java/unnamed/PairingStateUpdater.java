/*
 * Runnable that winds up a pairing attempt. When the controller is cancelled, it logs an
 * impression and tears down the polling session. Otherwise it logs one of two impressions
 * depending on whether the request is of type 1, and for type 1 it also reports progress 19. In
 * every case it finishes by posting a StateChangeTask to the controller's main-looper handler.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

public final class PairingStateUpdater implements Runnable {
  public final PairingController controller;

  public PairingStateUpdater(PairingController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    PairingController mdxPairingController = controller;
    // Cancelled path: log the impression, then stop polling and reset the session.
    if (mdxPairingController.cancelled) {
        ElementType elementType = ElementTypes.ofCode(50662);
        ElementInfoBuilder builder = (ElementInfoBuilder) ElementInfo.DEFAULT_INSTANCE.createBuilder();
        int typeId = elementType.id;
        // copyOnWrite makes the builder's instance private before its fields are written directly;
        // bit value 2 in the presence bits marks typeId as set.
        builder.copyOnWrite();
        ElementInfo instance = (ElementInfo) builder.instance;
        instance.bitField0_ |= 2;
        instance.typeId = typeId;
        ElementInfo elementInfo = (ElementInfo) builder.build();
        InteractionElement element = new InteractionElement(elementInfo, null);
        PairingRequest state = mdxPairingController.state;
        // The log data pairs the request type with the request data, or is null when there is no
        // current request.
        mdxPairingController.logger.logElementImpression(3, element,
            state != null ? SchemaUtils.buildLogData(SchemaUtils.requestTypeData(state.requestType), SchemaUtils.requestData(state)) : null);

        PairingSession pollingSession = mdxPairingController.pollingTask;
        ListenableFuture pollingFuture = pollingSession.pollingFuture;
        if (pollingFuture != null) {
          // Passing true to cancel interrupts a poll that is in flight.
          pollingFuture.cancel(true);
        }

        // Performs the same reset that PollingTask does after a success: it sets the cancelled
        // flag, zeroes the last-poll time, drops the future and fallback values, and removes the
        // session from its pool.
        pollingSession.cancelled.set(true);
        pollingSession.lastPollMillis.set(0L);
        pollingSession.pollingFuture = null;
        pollingSession.fallbackPairingNumber = Optional.empty();
        pollingSession.fallbackAuthCode = Optional.empty();
        pollingSession.pool.items.remove(pollingSession);
    } else {
        PairingRequest state2 = mdxPairingController.state;
        // A null request takes this branch too, so the impression is still logged without request
        // data.
        if (state2 == null || state2.requestType != 1) {
            ElementType elementType = ElementTypes.ofCode(36380);
            ElementInfoBuilder builder = (ElementInfoBuilder) ElementInfo.DEFAULT_INSTANCE.createBuilder();
            int typeId = elementType.id;
            builder.copyOnWrite();
            ElementInfo instance = (ElementInfo) builder.instance;
            instance.bitField0_ |= 2;
            instance.typeId = typeId;
            ElementInfo elementInfo = (ElementInfo) builder.build();
            InteractionElement element = new InteractionElement(elementInfo, null);
            PairingRequest state = mdxPairingController.state;
            mdxPairingController.logger.logElementImpression(3, element,
                state != null ? SchemaUtils.buildLogData(SchemaUtils.requestTypeData(state.requestType), SchemaUtils.requestData(state)) : null);
        } else {
            ElementType elementType = ElementTypes.ofCode(108702);
            ElementInfoBuilder builder = (ElementInfoBuilder) ElementInfo.DEFAULT_INSTANCE.createBuilder();
            int typeId = elementType.id;
            builder.copyOnWrite();
            ElementInfo instance = (ElementInfo) builder.instance;
            instance.bitField0_ |= 2;
            instance.typeId = typeId;
            ElementInfo elementInfo = (ElementInfo) builder.build();
            InteractionElement element = new InteractionElement(elementInfo, null);
            PairingRequest state = mdxPairingController.state;
            mdxPairingController.logger.logElementImpression(3, element,
                state != null ? SchemaUtils.buildLogData(SchemaUtils.requestTypeData(state.requestType), SchemaUtils.requestData(state)) : null);
            // Reached only when state is non-null with type 1, so reading requestType here cannot
            // hit a null.
            mdxPairingController.store.reportProgress(mdxPairingController.state.requestType, 19);
        }
    }
    PairingRequest state3 = mdxPairingController.state;
    boolean z = false;
    // The flag is true when a request exists whose type is not 1, or when cancelled. For example,
    // type 1 and not cancelled gives false, type 0 gives true, and a null request that is not
    // cancelled gives false.
    if (state3 != null && state3.requestType != 1) {
        z = true;
    }
    z |= mdxPairingController.cancelled;
    mdxPairingController.handler.post(new StateChangeTask(mdxPairingController, z));
  }
}
