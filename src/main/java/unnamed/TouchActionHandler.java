/*
 * On touch, may log an interaction for the node rather than dispatching it. The host must be an
 * ElementsInteractionLogger, or the cast throws ClassCastException. The logger decides whether the
 * node qualifies, builds the loggable element and receives the log call with code 3. Logging needs
 * a non-null loggable element plus either the 2 bit in the node's logging flags or alwaysLog on
 * the extension.
 */
package unnamed;


import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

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
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("The code must run on UI thread.");
    }
    ScrollConfigProto node = this.node;
    ElementsInteractionLogger logger = (ElementsInteractionLogger) this.host;
    if (logger.shouldLogInteraction(node, logger.loggingState)) {
      LoggableElement loggableElement = logger.createLoggableElement(node);
      // Reads the interaction logging extension from the node's config.
      ExtendableConfigProto config = node.extendableConfig;
      if (config == null) {
        // A missing config, logging data or flags object falls back to its default instance, so a
        // node without config still reaches the flag check.
        config = ExtendableConfigProto.DEFAULT_INSTANCE;
      }
      InteractionLoggingProto loggingProto = (InteractionLoggingProto) config.getExtension(InteractionLoggingProto.extension);
      ExtendableConfigProto config2 = node.extendableConfig;
      if (config2 == null) {
        config2 = ExtendableConfigProto.DEFAULT_INSTANCE;
      }
      LoggingDataProto loggingData = ((InteractionLoggingProto) config2.getExtension(InteractionLoggingProto.extension)).loggingData;
      LoggingFlagsProto flags = (loggingData == null ? LoggingDataProto.DEFAULT_INSTANCE : loggingData).flags;
      LoggingFlagsProto loggingFlags = flags == null ? LoggingFlagsProto.DEFAULT_INSTANCE : flags;
      // Example: presenceBits 6 has the 2 bit set and logs; presenceBits 5 logs only when
      // alwaysLog is true.
      if (loggableElement != null && ((loggingFlags.presenceBits & 2L) == 2L || loggingProto.alwaysLog)) {
        logger.interactionLogger.logInteraction(3, loggableElement, null);
      }
    }
  }
}
