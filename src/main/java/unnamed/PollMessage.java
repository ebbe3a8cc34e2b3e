/*
 * Value object carried in Message.obj for PollHandler that pairs the monitor with the set of
 * screens to check; equality and hashing are based on both fields.
 */
package unnamed;

import j$.util.Objects;

import java.util.Set;

final class PollMessage extends ValueBase {
   public final MdxServiceImpl monitor;
   public final Set toRemove;

   public PollMessage(MdxServiceImpl monitor, Set toRemove) {
      this.monitor = monitor;
      this.toRemove = toRemove;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof PollMessage) {
         PollMessage message = (PollMessage)other;
         // Objects.equals treats two null fields as equal, so messages with a null monitor or
         // toRemove compare by the remaining field.
         if (Objects.equals(this.monitor, message.monitor) && Objects.equals(this.toRemove, message.toRemove)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      int monitorHash = Objects.hashCode(this.monitor);
      // Standard 31-multiplier combination of the two field hashes; a null field contributes 0.
      return monitorHash * 31 + Objects.hashCode(this.toRemove);
   }

   @Override
   public final String toString() {
      MdxServiceImpl monitor = this.monitor;
      Set toRemove = this.toRemove;
      Object[] values = new Object[]{monitor, toRemove};
      String[] names = "monitor;toRemove".split(";");
      // For an empty set this yields ambb[monitor=<monitor>, toRemove=[]]; the ", " separator is
      // skipped after the last name.
      StringBuilder builder = new StringBuilder("ambb[");

      for(int i = 0; i < names.length; ++i) {
         builder.append(names[i]).append('=').append(values[i]);
         int last = names.length - 1;
         if (i != last) {
            builder.append(", ");
         }
      }

      builder.append(']');
      return builder.toString();
   }
}
