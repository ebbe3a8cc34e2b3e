/*
 * Shared empty CaseOneMessage that getCaseOne returns when case one is not set.
 */
package unnamed;

final class EmptyCaseOneHolder {
  public static final CaseOneMessage EMPTY = new CaseOneMessage();
}
