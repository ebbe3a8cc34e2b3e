/*
 * Shared empty CaseThreeMessage that getCaseThree returns when case three is not set.
 */
package unnamed;

final class EmptyCaseThreeHolder {
  public static final CaseThreeMessage EMPTY = new CaseThreeMessage();
}
