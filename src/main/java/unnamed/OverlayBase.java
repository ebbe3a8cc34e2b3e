/*
 * Base class holding a payload and an OverlayHolder; both constructors leave the fields null, and
 * the int argument is ignored.
 */
package unnamed;

public class OverlayBase {
  public OverlayBase() {}

  public OverlayBase(int i) {}

  public Object payload;
  public OverlayHolder holder;
}
