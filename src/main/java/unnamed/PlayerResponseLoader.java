/*
 * Turns player and watch-next responses into ProtoEvents and hands them to
 * InteractionState.discard. It then runs a completion callback and, if a csn is given, records it
 * on a second InteractionState. Both apply methods keep the same order: log, run the callback,
 * then set the csn. Both do nothing at all when the response is null. The watch-next path also
 * rewires the autoplay renderer caches so their commands pass through an EventMapper on the same
 * sink.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

/**
 * Feeds player and watch-next responses into interaction logging.
 */
public final class PlayerResponseLoader {

      /**
       * Applies a player response. Bit 8 of {@code flags} replaces the callback with a no-op,
       * bit 2 drops the cpn.
       */
      public static void loadWatchNextResponse(InteractionState eventSink,
            PlayerResponseModel data,
            String cpn,
            Runnable pendingCallback,
            int flags) {
            // Example: flags 10 (8 | 2) swaps in a NoOpRunnable6 and drops the cpn; flags 8 only
            // swaps the callback; flags 0 keeps both.
            if ((flags & 8) != 0) {
                  pendingCallback = new NoOpRunnable6();
            }

            String csn = (flags & 2) != 0 ? null : cpn;
            // When bit 8 is clear, a null callback fails here with NullPointerException before any
            // logging happens.
            pendingCallback.getClass();

           // The same InteractionState receives both the logged event and the csn.
           applyPlayerResponse(eventSink, eventSink, pendingCallback, data, csn);
      }


   /**
    * Applies a watch-next response.
    *
    * @param cpn2 Optional cpn that is set after the response has been logged.
    * @param pendingCallback Callback run right after the response has been logged.
    */
   public static final void applyWatchNextResponse(InteractionState eventSink, InteractionState cpn, Runnable pendingCallback, WatchNextResponseModel data, String cpn2) {
      // Both states are null-checked even when data is null, so a null state fails immediately
      // whatever the response.
      eventSink.getClass();
      cpn.getClass();

      // A null response logs nothing, runs no callback and leaves the csn untouched.
      if (data != null) {
         Command command = data.extension;
         // When the extension is present, only its visual element is logged instead of the response data.
         boolean loggedExtension = false;
         if (command != null) {
            if (command.hasExtension(ThumbnailDefaults.extension)) {
               // The element type comes from ElementTypes.forType(13187). Only that type is copied
               // into the logged proto.
               VisualElementRef veExtensionRef = ElementTypes.forType(13187);
               LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.defaultInstance.newBuilderForType();
               int veType = veExtensionRef.type;
               // copyOnWrite is the protobuf lite step that gives the builder its own mutable
               // instance before fields are written directly on it.
               builder.copyOnWrite();
               VisualElementProto instance = (VisualElementProto) builder.instance;
               instance.presenceBits |= 2;
               instance.veType = veType;
               VisualElementProto proto = (VisualElementProto) builder.build();

               eventSink.discard(new ProtoEvent(proto,
                     null));
               // The callback runs only after the event has been discarded into the sink. Setting
               // loggedExtension then skips the byte-copy branch, so the response is not logged a
               // second time.
               pendingCallback.run();
               loggedExtension = true;
            }
         }

         if (!loggedExtension) {
            // Copies the logging data into a plain array. An empty source uses Internal.EMPTY_BYTE_ARRAY instead of
            // allocating.
            ByteString data2 = data.response.loggingData;
            int size = data2.size();
            byte[] bytesDefaultValue;
            if (size == 0) {
               bytesDefaultValue = Internal.EMPTY_BYTE_ARRAY;
            } else {
               bytesDefaultValue = new byte[size];
               data2.copyTo(bytesDefaultValue, 0, 0, size);
            }

            int length = bytesDefaultValue.length;
            ByteString fromDefault2;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }

               // Turns the copied array into a ByteString. Length 0 gives the shared
               // ByteString.EMPTY; length 3 copies three bytes into a new array and wraps that.
               if (length == 0) {
                  fromDefault2 = ByteString.EMPTY;
               } else {
                  if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                  byte[] bytes = new byte[length];
                  System.arraycopy(bytesDefaultValue, 0, bytes, 0, length);
                  fromDefault2 = ByteString.copyFrom(bytes);
               }

            } catch (InvalidProtocolBufferException e) {
               throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }

            eventSink.discard(new ProtoEvent(fromDefault2,
                  null));
            // Same order as the extension branch: first the event is logged, then the callback
            // runs.
            pendingCallback.run();
         }

         // The csn is set after whichever branch ran, and only when cpn2 is non-null. An empty
         // string is still set.
         if (cpn2 != null) {
            cpn.setCsn(cpn2);
         }
         // Autoplay rewiring happens whichever logging branch ran; a null autoplayState skips it.
         SlotRenderers2 slotRenderers2 = data.autoplayState;


         if (slotRenderers2 != null) {
            // Every renderer cache gets the mapper and loses its cached values.
            EventMapper function2 = new EventMapper(eventSink);
            EndpointCache slotRendererModel = slotRenderers2.defaultRenderer;
            if (slotRendererModel != null) {
               slotRendererModel.transformer = function2;
               slotRendererModel.firstCache = null;
               slotRendererModel.secondCache = null;
               slotRendererModel.thirdCache = null;
               slotRendererModel.fourthCache = null;
            }
            EndpointCache byteBuffer1 = slotRenderers2.topRenderer;
            if (byteBuffer1 != null) {
               byteBuffer1.transformer = function2;
               byteBuffer1.firstCache = null;
               byteBuffer1.secondCache = null;
               byteBuffer1.thirdCache = null;
               byteBuffer1.fourthCache = null;
            }
            EndpointCache byteBuffer2 = slotRenderers2.primaryRenderer;
            if (byteBuffer2 != null) {
               byteBuffer2.transformer = function2;
               byteBuffer2.firstCache = null;
               byteBuffer2.secondCache = null;
               byteBuffer2.thirdCache = null;
               byteBuffer2.fourthCache = null;
            }
            EndpointCache byteBuffer3 = slotRenderers2.sideRenderer;
            if (byteBuffer3 != null) {
               byteBuffer3.transformer = function2;
               byteBuffer3.firstCache = null;
               byteBuffer3.secondCache = null;
               byteBuffer3.thirdCache = null;
               byteBuffer3.fourthCache = null;
            }
            EndpointCache byteBuffer4 = slotRenderers2.bottomRenderer;
            if (byteBuffer4 != null) {
               byteBuffer4.transformer = function2;
               byteBuffer4.firstCache = null;
               byteBuffer4.secondCache = null;
               byteBuffer4.thirdCache = null;
               byteBuffer4.fourthCache = null;
            }
            EndpointCache byteBuffer5 = slotRenderers2.altRenderer;
            if (byteBuffer5 != null) {
               byteBuffer5.transformer = function2;
               byteBuffer5.firstCache = null;
               byteBuffer5.secondCache = null;
               byteBuffer5.thirdCache = null;
               byteBuffer5.fourthCache = null;
            }
            EndpointCache byteBuffer6 = slotRenderers2.headerRenderer;
            if (byteBuffer6 != null) {
               byteBuffer6.transformer = function2;
               byteBuffer6.firstCache = null;
               byteBuffer6.secondCache = null;
               byteBuffer6.thirdCache = null;
               byteBuffer6.fourthCache = null;
            }
            EndpointCache byteBuffer7 = slotRenderers2.primaryAltRenderer;
            if (byteBuffer7 != null) {
               byteBuffer7.transformer = function2;
               byteBuffer7.firstCache = null;
               byteBuffer7.secondCache = null;
               byteBuffer7.thirdCache = null;
               byteBuffer7.fourthCache = null;
            }
            EndpointCache byteBuffer8 = slotRenderers2.footerRenderer;
            if (byteBuffer8 != null) {
               byteBuffer8.transformer = function2;
               byteBuffer8.firstCache = null;
               byteBuffer8.secondCache = null;
               byteBuffer8.thirdCache = null;
               byteBuffer8.fourthCache = null;
            }
         }
      }
   }


   /**
    * Applies a player response.
    *
    * @param cpn2 Optional cpn that is set after the response has been logged.
    * @param pendingCallback Callback run right after the response has been logged.
    */
   public static final void applyPlayerResponse(InteractionState eventSink, InteractionState cpn, Runnable pendingCallback, PlayerResponseModel data, String cpn2) {
      // Both states are null-checked even when data is null.
      eventSink.getClass();
      cpn.getClass();

      if (data != null) {
         // The response bytes are copied into a new array before ByteString.copyFrom, so the
         // logged event does not share the array returned by getResponseBytes.
         byte[] serializedForm = data.getResponseBytes();
         int length = serializedForm.length;
         ByteString fromDefault2;
         try {
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }

            // Example: 0 bytes logs ByteString.EMPTY; 5 bytes logs a 5-byte ByteString holding the
            // same bytes in the same order.
            if (length == 0) {
               fromDefault2 = ByteString.EMPTY;
            } else {
               if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
               byte[] bytes = new byte[length];
               System.arraycopy(serializedForm, 0, bytes, 0, length);
               fromDefault2 = ByteString.copyFrom(bytes);
            }

         } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
         }

         eventSink.discard(new ProtoEvent(fromDefault2,
               null));

         // Runs only after discard returns, so an exception from discard skips both the callback
         // and the csn update.
         pendingCallback.run();

         // A null cpn2 leaves the csn state unchanged.
         if (cpn2 != null) {
            cpn.setCsn(cpn2);
         }
      }
   }
}
