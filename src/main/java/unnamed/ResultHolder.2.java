package unnamed;

/**
 * Holds one result value, set only by the constructor.
 */
public final class ResultHolder {
   public final bvlb result;

   public ResultHolder(bvlb result) {
      this.result = result;
   }
}
