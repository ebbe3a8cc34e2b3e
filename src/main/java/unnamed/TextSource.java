/*
 * One-method interface for anything that can supply text as a CharSequence.
 */
package unnamed;

public interface TextSource {

  CharSequence getText();
}
