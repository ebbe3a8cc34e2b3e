package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Touch listener that logs an interaction for its node when the host logger allows it. It never
 * consumes or changes the event.
 */
public final class TouchActionHandler implements TouchListener {
  public final ClickTarget2 host;
  public final ScrollConfigProto node;

  public TouchActionHandler(ClickTarget2 host, ScrollConfigProto node) {
    this.host = host;
    this.node = node;
  }

  @Override
  public final void onTouch(View view, Dimensions2 dimensions, MotionEvent motionEvent) {
    int builderFlags = ViewElementBuilder.FLAGS;
    // Must run on the main thread. Any other thread throws IllegalStateException before anything
    // is logged.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("The code must run on UI thread.");
    }
    ScrollConfigProto node = this.node;
    // The host must be an ElementsInteractionLogger; any other ClickTarget2 fails here with
    // ClassCastException.
    ElementsInteractionLogger logger = (ElementsInteractionLogger) this.host;
    if (logger.shouldLogInteraction(node, logger.loggingState)) {
      LoggableElement loggableElement = logger.createLoggableElement(node);
      // Reads the interaction logging extension from the node's config.
      ExtendableConfigProto config = node.extendableConfig;
      // A node without a config reads from the default instance, so the lookup falls back to the
      // extension default instead of failing on null.
      if (config == null) {
        config = ExtendableConfigProto.DEFAULT_INSTANCE;
      }
      LiteExtension extension = LiteMessage.checkIsLite(InteractionLoggingProto.extension);
      if (extension.containingTypeDefaultInstance != config.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionFieldSet extensions = config.extensions;
      LiteExtensionDescriptor descriptor = extension.descriptor;
      SortedFieldMap fields = extensions.fields;
      // Entries are prepared before the binary search only while the map is neither frozen nor
      // initialized.
      if (!fields.frozen && !fields.initialized) {
        fields.ensureEntries();
      }
      // A negative index means the extension is absent; value stays null and the extension's
      // default value is used.
      int index = fields.binarySearch(descriptor);
      Object value;
      if (index >= 0) {
        value = ((FieldMapEntry) fields.entries[index]).value;
      } else {
        value = null;
      }
      // A lazily held value resolves to its parsed value. If parsing fails, the lazy value's
      // default instance is used instead.
      if (value instanceof LazyFieldValue) {
        LazyFieldValue lazyValue = (LazyFieldValue) value;
        value = lazyValue;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte marker = lazyValue.encoded.marker;
          value = lazyValue.defaultInstance;
        }
      }
      InteractionLoggingProto loggingProto =
          (InteractionLoggingProto) (value == null ? extension.defaultValue : extension.fromFieldSetValue(value));
      // Same lookup again, this time to reach loggingData from the same config.
      ExtendableConfigProto config2 = node.extendableConfig;
      if (config2 == null) {
        config2 = ExtendableConfigProto.DEFAULT_INSTANCE;
      }
      LiteExtension extension2 = LiteMessage.checkIsLite(InteractionLoggingProto.extension);
      if (extension2.containingTypeDefaultInstance != config2.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionFieldSet extensions2 = config2.extensions;
      LiteExtensionDescriptor descriptor2 = extension2.descriptor;
      SortedFieldMap fields2 = extensions2.fields;
      if (!fields2.frozen && !fields2.initialized) {
        fields2.ensureEntries();
      }
      int index2 = fields2.binarySearch(descriptor2);
      Object value2;
      if (index2 >= 0) {
        value2 = ((FieldMapEntry) fields2.entries[index2]).value;
      } else {
        value2 = null;
      }
      if (value2 instanceof LazyFieldValue) {
        LazyFieldValue lazyValue = (LazyFieldValue) value2;
        value2 = lazyValue;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value2 = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte marker = lazyValue.encoded.marker;
          value2 = lazyValue.defaultInstance;
        }
      }
      LoggingDataProto loggingData =
          ((InteractionLoggingProto) (value2 == null ? extension2.defaultValue : extension2.fromFieldSetValue(value2))).loggingData;
      // A null loggingData or flags falls back to a default instance, so a missing message reads
      // as all presence bits clear.
      LoggingFlagsProto flags = (loggingData == null ? LoggingDataProto.DEFAULT_INSTANCE : loggingData).flags;
      LoggingFlagsProto loggingFlags = flags == null ? LoggingFlagsProto.DEFAULT_INSTANCE : flags;
      // Logs with code 3 only when an element was created and either presence bit 2L is set or
      // alwaysLog is true.
      if (loggableElement != null && ((loggingFlags.presenceBits & 2L) == 2L || loggingProto.alwaysLog)) {
        logger.interactionLogger.logInteraction(3, loggableElement, null);
      }
    }
  }
}
