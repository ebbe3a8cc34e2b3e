/*
 * An abstract holder whose single accessor returns a tag string.
 */
package unnamed;

public abstract class TagHolder {

    public abstract String getTag();

}
