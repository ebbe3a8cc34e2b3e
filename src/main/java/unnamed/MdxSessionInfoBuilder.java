/*
 * Abstract base whose single method yields the finished MdxSessionInfo.
 */
package unnamed;

public abstract class MdxSessionInfoBuilder {
  public abstract MdxSessionInfo getSessionInfo();
}
