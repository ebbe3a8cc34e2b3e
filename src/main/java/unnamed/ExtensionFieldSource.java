/*
 * Message that reports its own extension numbers and values, so ExtensionUtils reads it without
 * native calls.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface ExtensionFieldSource extends ExtensionMessage7 {
   int getFieldNumber();

   int[] getFieldNumbers();

   ImmutableList getValues();
}
