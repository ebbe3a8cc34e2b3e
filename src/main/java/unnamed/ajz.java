package unnamed;

final class ajz {
   akb a;
   final aka b;

   public ajz(aka row) {
      this.b = row;
   }

   @Override
   public final String toString() {
      // Prints nine slots of a.i and then a; with no a, the result is "[ ] null".
      String result = "[ ";
      if (this.a != null) {
         for (int i = 0; i < 9; i++) {
            result = result + this.a.i[i] + " ";
         }
      }

      String prefix = result + "] ";
      return prefix + this.a;
   }
}
