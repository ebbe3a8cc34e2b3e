/*
 * Holds an optional pcen string and event tag and renders them as "pcen:<value>,tag:<value>",
 * leaving out any part that is null.
 */
package unnamed;

public final class PcenTag {
   public final String pcen;
   public final EventTag tag;

   public PcenTag(String pcen, EventTag tag) {
      this.pcen = pcen;
      this.tag = tag;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String pcen = this.pcen;
      if (pcen != null) {
         builder.append("pcen:");
         builder.append(pcen);
      }

      EventTag tag = this.tag;
      if (tag != null) {
         // The comma appears only when pcen was written. Pcen "a" with tag value "b" gives
         // "pcen:a,tag:b", the tag alone gives "tag:b", and both null give "".
         if (builder.length() > 0) {
            builder.append(',');
         }

         builder.append("tag:");
         builder.append(tag.value);
      }

      return builder.toString();
   }
}
