/*
 * Stateless matcher, shared through INSTANCE, that decides a range's direction from its first
 * character with a strong or embedding direction.
 */
package unnamed;

final class TextDirectionDetector implements RangeMatcher {
   static final TextDirectionDetector INSTANCE = new TextDirectionDetector();

   // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong direction is found.
   @Override
   public final int match(CharSequence sequence, int start, int count) {
      int direction = 2;
      // The loop stops once direction leaves 2, so only the first decisive character counts; for
      // example, "12a" gives 2, 2, then 1, and an empty range returns 2.
      for (int index = start; index < start + count && direction == 2; index++) {
         byte directionality = Character.getDirectionality(sequence.charAt(index));
         if (directionality != 0) {
            if (directionality == 1 || directionality == 2) {
               direction = 0;
               continue;
            }
            switch (directionality) {
               // Left-to-right embedding and override break out to the left-to-right assignment,
               // the same as plain left-to-right.
               case 14:
               case 15:
                  break;
               case 16:
               case 17:
                  direction = 0;
                  continue;
               default:
                  direction = 2;
                  continue;
            }
         }
         direction = 1;
      }
      return direction;
   }

   public TextDirectionDetector() {
   }
}
