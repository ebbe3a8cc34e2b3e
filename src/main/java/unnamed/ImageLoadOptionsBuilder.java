/*
 * Abstract builder whose build returns ImageLoadOptions; both constructors are empty.
 */
package unnamed;

public abstract class ImageLoadOptionsBuilder {
  public ImageLoadOptionsBuilder() {
  }

  public abstract ImageLoadOptions build();

  public ImageLoadOptionsBuilder(int i) {
  }
}
