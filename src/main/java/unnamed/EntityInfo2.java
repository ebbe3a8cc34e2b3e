/*
 * Abstract pair of getters, one returning a ScoreEntry entity key and one returning a Capture.
 */
package unnamed;

public abstract class EntityInfo2 {
  public abstract ScoreEntry getEntityKey();

  public abstract Capture getInfo();
}
