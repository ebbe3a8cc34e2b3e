/*
 * An ad renderable that also exposes a title string.
 */
package unnamed;

public interface TitledItem extends AdRenderable {

  String getTitle();

}
