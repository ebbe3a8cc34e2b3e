/*
 * Describes one extension field: its number, plus the native handle, mini table and parser that
 * ExtensionUtils.fetchExtension uses to read it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class ExtensionField {
   public final int fieldNumber;

   public ExtensionField(int fieldNumber) {
      this.fieldNumber = fieldNumber;
   }

   public abstract long getExtensionHandle();

   public abstract UpbMiniTable getMiniTable();

   public abstract ExtensionMessage7 parse(UpbMessage message);
}
