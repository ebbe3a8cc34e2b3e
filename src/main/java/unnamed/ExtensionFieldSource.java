package unnamed;

/**
 * Messages that answer extension queries directly instead of through native upb calls.
 */
public interface ExtensionFieldSource extends ExtensionMessage7 {
   int getFieldNumber();

   int[] getFieldNumbers();

   FixedList getValues();
}
