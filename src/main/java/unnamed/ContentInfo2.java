/*
 * Abstract holder that only exposes getters for an int start, an int end and a string of text.
 */
package unnamed;

public abstract class ContentInfo2 {
  public abstract int getStart();

  public abstract int getEnd();

  public abstract String getText();
}
