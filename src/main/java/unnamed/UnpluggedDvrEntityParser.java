/*
 * Turns bytes stored under a key back into an editable UnpluggedDvrEntityFactory. The bytes are
 * parsed into an UnpluggedDvrEntityProto and moved into a builder; the message's key, when
 * present, must equal the storage key, and when absent is filled in from it with a warning.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

final class UnpluggedDvrEntityParser extends EntityCodec {
   @Override
   public final ClickLogEvent decode(String key, byte[] bytes) {
      try {
         ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
         UnpluggedDvrEntityBuilder builder = (UnpluggedDvrEntityBuilder) ((UnpluggedDvrEntityProto) UnpluggedDvrEntityProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, generatedRegistry)).toBuilder();
         UnpluggedDvrEntityProto instance = (UnpluggedDvrEntityProto) builder.instance;
         // Bit 0 of b marks c as set, the same bit set below when the key is written.
         if ((instance.b & 1) != 0) {
            // A message stored under "a" but holding "b" is rejected rather than re-keyed.
            if (!instance.c.equals(key)) {
               throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key
                     + ", got: " + ((UnpluggedDvrEntityProto) builder.instance).c + ")");
            }
         } else {
            // The stored entity has no key set, so the storage key is written into it.
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, StringConcat.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
            // copyOnWrite gives the builder its own instance before fields change, leaving the
            // parsed message untouched.
            builder.copyOnWrite();
            UnpluggedDvrEntityProto updated = (UnpluggedDvrEntityProto) builder.instance;
            // Throws NullPointerException on a null key before anything is stored.
            key.getClass();
            updated.b |= 1;
            updated.c = key;
         }
         return new UnpluggedDvrEntityFactory(builder);
      } catch (InvalidProtocolBufferException e) {
         // Malformed bytes surface as IllegalArgumentException, like a key mismatch.
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   public final int getVersion() {
      return 1;
   }

   @Override
   public final Class getEntityClass() {
      return UnpluggedDvrEntityModel.class;
   }

   public UnpluggedDvrEntityParser() {
      super(0);
   }
}
