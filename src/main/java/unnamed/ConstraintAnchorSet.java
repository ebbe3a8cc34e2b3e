package unnamed;

public final class ConstraintAnchorSet {

   public int firstIndex = -1;
   public int secondIndex = -1;
   ConstraintTarget[] targets = new ConstraintTarget[8];
   public int type;
   public float weight;
   public final float[] values;

   public int capacity;
   public int count;


   /**
    * Initializes this set.
    */
   public ConstraintAnchorSet(int max) {
      this.type = 0;
      this.values = new float[6];
      this.count = 0;
      this.capacity = max;
   }


   /**
    * Removes the first reference to the provided object, shifting later entries down.
    *
    * @param obj The object to remove.
    */
   final void removeTarget(ConstraintTarget obj) {
      // Matches by identity, not equals, and removes only the first match. Example: with count 3,
      // removing targets[0] shifts [1] and [2] into [0] and [1], and [2] keeps its old reference.
      for (int i = 0; i < this.count; ++i) {
         if (this.targets[i] == obj) {
            for (int offset = 0; offset < this.count - i - 1; ++offset) {
               ConstraintTarget[] targets = this.targets;
               targets[i + offset] = targets[i + offset + 1];
            }

            --this.count;
            return;
         }
      }
   }


   @Override
   public final String toString() {
      return "null";
   }
}
