/*
 * Holds one Target2 reference, fixed at construction and never reassigned.
 */
package unnamed;

final class StateHolder5 {

  final Target2 target;

  public StateHolder5(Target2 target) {
    this.target = target;
  }
}
