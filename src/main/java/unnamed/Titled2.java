/*
 * Interface for an object that can report a title string.
 */
package unnamed;

public interface Titled2 {

  String getTitle();
}
