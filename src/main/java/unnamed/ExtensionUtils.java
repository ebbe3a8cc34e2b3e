/*
 * Static helpers that read extension fields from an ExtensionMessage7. Messages implementing
 * ExtensionFieldSource answer from their own methods; UpbBaseMessage instances are read through
 * JNI calls on the wrapped native message pointer; any other type raises IllegalArgumentException,
 * and null raises NullPointerException. fetchExtension handles only the native case.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionUtils {
   /**
    * For native messages the native call also considers unknown fields, so the number returned may
    * belong to one of those.
    */
   public static int getFirstExtensionNumber(ExtensionMessage7 message) {
      if (message instanceof ExtensionFieldSource) {
         return ((ExtensionFieldSource)message).getFieldNumber();
      } else if (message instanceof UpbBaseMessage) {
         UpbMessage upbMessage = ((UpbBaseMessage)message).message;
         return upbMessage.jniGetFirstExtensionOrUnknownFieldNumber(upbMessage.a);
      } else {
         // A null message matches neither instanceof check and throws NullPointerException here
         // instead of the IllegalArgumentException.
         String className = String.valueOf(message.getClass());
         StringBuilder builder = new StringBuilder();
         builder.append("Unsupported message type: ");
         builder.append(className);
         throw new IllegalArgumentException(builder.toString());
      }
   }

   /**
    * Copies the requested extension of a native message into the given arena and parses it with
    * the field's own parser.
    */
   public static ExtensionMessage7 fetchExtension(ExtensionMessage7 message, ExtensionField field, UpbArena arena) {
      if (message instanceof UpbBaseMessage) {
         UpbMessage upbMessage = ((UpbBaseMessage)message).message;
         long handle = field.getExtensionHandle();
         UpbMiniTable miniTable = field.getMiniTable();
         long extension = UpbMessage.jniGetExtensionIntoArena(upbMessage.a, handle, arena.a);
         UpbMessage result;
         // A zero result means the extension is absent; field.parse then receives null and must
         // handle it.
         if (extension == 0L) {
            result = null;
         } else {
            // The low bit selects the message's own arena instead of the given one.
            long pointer = extension & -2L;
            UpbArena owner = (extension & 1L) != 0L ? upbMessage.c : arena;
            result = new UpbMessage(pointer, miniTable, owner);
         }

         return field.parse(result);
      } else {
         String className = String.valueOf(message.getClass());
         StringBuilder builder = new StringBuilder();
         builder.append("Unsupported message type: ");
         builder.append(className);
         throw new IllegalArgumentException(builder.toString());
      }
   }

   /**
    * An ExtensionFieldSource returns all its values and ignores fieldNumber. A native message
    * returns each raw value of that field, converted against the message's own arena.
    */
   public static ImmutableList getExtensionValues(ExtensionMessage7 message, int fieldNumber) {
      if (message instanceof ExtensionFieldSource) {
         return ((ExtensionFieldSource)message).getValues();
      } else if (message instanceof UpbBaseMessage) {
         UpbMessage upbMessage = ((UpbBaseMessage)message).message;
         long pointer = upbMessage.a;
         UpbArena arena = upbMessage.c;
         Object[] values = upbMessage.jniGetExtensionOrUnknownField(pointer, fieldNumber, arena.a, UpbMessageValueUtils.a);
         int length = values.length;
         ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(length);

         for(int index = 0; index < length; ++index) {
            builder.add(UpbMessageValueUtils.a(values[index], arena));
         }

         // An empty result returns the shared empty list.
         return builder.build();
      } else {
         String className = String.valueOf(message.getClass());
         StringBuilder builder = new StringBuilder();
         builder.append("Unsupported message type: ");
         builder.append(className);
         throw new IllegalArgumentException(builder.toString());
      }
   }

   /**
    * Native messages report unknown field numbers alongside extension numbers.
    */
   public static int[] getExtensionNumbers(ExtensionMessage7 message) {
      if (message instanceof ExtensionFieldSource) {
         return ((ExtensionFieldSource)message).getFieldNumbers();
      } else if (message instanceof UpbBaseMessage) {
         UpbMessage upbMessage = ((UpbBaseMessage)message).message;
         return upbMessage.jniGetExtensionOrUnknownFieldNumbers(upbMessage.a);
      } else {
         String className = String.valueOf(message.getClass());
         StringBuilder builder = new StringBuilder();
         builder.append("Unsupported message type: ");
         builder.append(className);
         throw new IllegalArgumentException(builder.toString());
      }
   }
}
