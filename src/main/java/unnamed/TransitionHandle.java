/*
 * A transition that adds a finish call to start and end.
 */
package unnamed;

public interface TransitionHandle extends Transition2 {

  void finish();
}
