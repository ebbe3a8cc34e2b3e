/*
 * Builds a ScrollConfigProto that wraps a scroll message with an id hashed from the parent's id, a
 * tag and the scroll's bytes, and links to the parent's id when there is one.
 */
package unnamed;

public final class MessageBuilder2 {
   public static ScrollConfigProto buildMessage(ScrollProto scroll, ScrollConfigProto parent, ConversionContext conversionContext, String tag) {
      // The tag falls back to the context's tag, then to the empty string, so hashing never sees
      // null.
      if (tag == null) {
         tag = ((ConversionContextImpl)conversionContext).tag;
         if (tag == null) {
            tag = "";
         }
      }

      int initValue = HashingInit.value;
      int seed = ((HashAlgorithm)HashAlgorithm.INSTANCE).seed;
      HashBuilder hashBuilder = new HashBuilder(seed);
      // A missing parent hashes as id 0.
      hashBuilder.putInt(4, parent == null ? 0 : parent.id);
      hashBuilder.putString(tag);
      byte[] bytes = scroll.toByteArray();
      hashBuilder.putBytes(bytes, bytes.length);
      ScrollConfigProtoBuilder builder = (ScrollConfigProtoBuilder)ScrollConfigProto.DEFAULT_INSTANCE.createBuilder();
      // copyOnWrite precedes each write to builder.instance; bits 1, 2 and 4 mark scroll, id and
      // parentId as set.
      builder.copyOnWrite();
      ScrollConfigProto instance = (ScrollConfigProto)builder.instance;
      scroll.getClass();
      instance.scroll = scroll;
      instance.bitField0 |= 1;
      int hash = ((HashResult)hashBuilder.hash()).value;
      builder.copyOnWrite();
      ScrollConfigProto hashed = (ScrollConfigProto)builder.instance;
      hashed.bitField0 |= 2;
      hashed.id = hash;
      if (parent != null) {
         int parentId = parent.id;
         builder.copyOnWrite();
         ScrollConfigProto linked = (ScrollConfigProto)builder.instance;
         linked.bitField0 |= 4;
         linked.parentId = parentId;
      }

      return (ScrollConfigProto)builder.build();
   }
}
