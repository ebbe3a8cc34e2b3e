/*
 * Immutable holder of a single ControllerRef result.
 */
package unnamed;

public final class ResultHolder5 {

  public final ControllerRef result;

  public ResultHolder5(ControllerRef result) {
    this.result = result;
  }
}
