/*
 * An ExtensionMessage7 that adds only a String-returning getText.
 */
package unnamed;

public interface ViewEight extends ExtensionMessage7 {
   String getText();
}
