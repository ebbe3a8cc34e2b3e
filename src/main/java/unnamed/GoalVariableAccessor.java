package unnamed;

final class GoalVariableAccessor {
   PooledVariable a;
   final PriorityGoalRow b;

   public GoalVariableAccessor(PriorityGoalRow row) {
      this.b = row;
   }

   @Override
   public final String toString() {
      // Prints nine slots of a.scratch and then a; with no a, the result is "[ ] null".
      String result = "[ ";
      if (this.a != null) {
         for (int i = 0; i < 9; i++) {
            result = result + this.a.scratch[i] + " ";
         }
      }

      String prefix = result + "] ";
      return prefix + this.a;
   }
}
