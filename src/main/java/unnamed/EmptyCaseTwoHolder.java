/*
 * Shared empty CaseTwoMessage that getCaseTwo returns when case two is not set.
 */
package unnamed;

final class EmptyCaseTwoHolder {

  public static final CaseTwoMessage EMPTY = new CaseTwoMessage();
}
