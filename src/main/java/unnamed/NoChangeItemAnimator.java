package unnamed;

public final class NoChangeItemAnimator extends px {

  /**
   * The constructor sets the inherited field i to false.
   */
  public NoChangeItemAnimator() {
    this.i = false;
  }
}
