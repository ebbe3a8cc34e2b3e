/*
 * Runs a segment request by reading the command extension from the request's extended message and
 * opening a screen for a visual element. It then logs the extension's data bytes, creates an
 * element from the extension and binds it through the presenter. The handle from element creation
 * is kept so cancelPending can dispose of it, and each sendRequest replaces it without disposing
 * the earlier one.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

public final class ElementRequestController implements RequestController2 {
  private final ElementPresenter messageDispatcher;
  /**
   * Null until the first sendRequest, so cancelPending does nothing before then; it stays set
   * after disposal.
   */
  private ElementHandle pendingRequest;
  private final InteractionLogger commandRouter;
  private final ElementsSubscriber serviceFactory;
  
  public ElementRequestController(InteractionLogger commandRouter, ElementsSubscriber serviceFactory, ElementPresenter messageDispatcher) {
    this.commandRouter = commandRouter;
    this.serviceFactory = serviceFactory;
    this.messageDispatcher = messageDispatcher;
  }
  
  @Override
  public final InteractionLogger getCommandRouter() {
    return this.commandRouter;
  }
  
  @Override
  public final void cancelPending() {
    if (this.pendingRequest != null) {
      this.pendingRequest.dispose();
    }
  }
  
  @Override
  public final void sendRequest(SegmentMessage request, Command command) {
    ExtendedMessage extendedMessage = request.extendedMessage;
    if (extendedMessage == null) {
      extendedMessage = ExtendedMessage.DEFAULT_INSTANCE;
    }
    // Throws IllegalArgumentException when the extension belongs to a different message type than
    // the extended message, which falls back to its default instance when unset.
    MessageExtension extension = LiteMessageBase.checkIsLite(CommandExtension.extension);
    if (extension.containingDefault != extendedMessage.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionFieldSet extensions = extendedMessage.extensions;
    ExtensionFieldDescriptor descriptor = extension.descriptor;
    SortedFieldMap fields = extensions.fields;
    if (!fields.initialized && !fields.locked) {
      fields.prepare();
    }
    int index = fields.indexOf(descriptor);
    Object value;
    // A negative index means the extension is absent, which leads to its default value below.
    if (index >= 0) {
      value = ((SortedFieldEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    // A lazily parsed value is replaced by its parsed value before conversion.
    if (value instanceof LazyField) {
      LazyField lazyValue = (LazyField) value;
      value = lazyValue;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyValue.value;
      } catch (InvalidProtocolBufferException e) {
        byte marker = lazyValue.buffer.marker;
        value = lazyValue.fallback;
      }
    }
    // A stored value goes through fromStoredValue; an absent one gives the extension's default
    // segment.
    SegmentExtension segment = (SegmentExtension) (value == null ? extension.defaultValue : extension.fromStoredValue(value));
    IndexPairMessage indexPair = request.indexPair;
    int indexFlags = (indexPair == null ? IndexPairMessage.defaultInstance : indexPair).start;
    VisualElementRef ve;
    // Bit 1 of start chooses the element type: when it is set, the pair's end is used (start 3 and
    // end 42 give type 42); when it is clear, the fixed id 232113 is used.
    if ((indexFlags & 1) != 0) {
      IndexPairMessage currentPair = request.indexPair;
      int elementType = (currentPair == null ? IndexPairMessage.defaultInstance : currentPair).end;
      ve = new VisualElementRef(ElementTypes.counter.get() == 1, ElementTypes.registry, elementType, ElementTypeMessage.class.getName());
    } else {
      ve = new VisualElementRef(ElementTypes.counter.get() == 1, ElementTypes.registry, 232113, ElementTypeMessage.class.getName());
    }
    // The screen is created before the event below is logged and before the element exists.
    this.commandRouter.createScreenWithData(ve, command, null);
    ExtendedMessage dataMessage = request.extendedMessage;
    if (dataMessage == null) {
      dataMessage = ExtendedMessage.DEFAULT_INSTANCE;
    }
    // The same extension is looked up again, with the same type check, to read its data bytes for
    // the event.
    MessageExtension dataExtension = LiteMessageBase.checkIsLite(CommandExtension.extension);
    if (dataExtension.containingDefault != dataMessage.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionFieldSet dataExtensions = dataMessage.extensions;
    ExtensionFieldDescriptor dataDescriptor = dataExtension.descriptor;
    SortedFieldMap dataFields = dataExtensions.fields;
    if (!dataFields.initialized && !dataFields.locked) {
      dataFields.prepare();
    }
    int dataIndex = dataFields.indexOf(dataDescriptor);
    Object dataValue;
    if (dataIndex >= 0) {
      dataValue = ((SortedFieldEntry) dataFields.entries[dataIndex]).value;
    } else {
      dataValue = null;
    }
    if (dataValue instanceof LazyField) {
      LazyField lazyValue = (LazyField) dataValue;
      dataValue = lazyValue;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        dataValue = lazyValue.value;
      } catch (InvalidProtocolBufferException e) {
        byte marker = lazyValue.buffer.marker;
        dataValue = lazyValue.fallback;
      }
    }
    ByteString data = ((SegmentExtension) (dataValue == null ? dataExtension.defaultValue : dataExtension.fromStoredValue(dataValue))).data;
    this.commandRouter.logEvent(new LoggedEvent(data, null));
    ItemState2 itemState = new ItemState2();
    itemState.interactionLogger = this.commandRouter;
    // The new handle becomes the pending request before it is bound, so cancelPending reaches it
    // from here on.
    this.pendingRequest = this.serviceFactory.cacheSource.createElement(segment);
    this.messageDispatcher.bindElement(itemState, this.pendingRequest);
  }
}
