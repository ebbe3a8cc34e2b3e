/*
 * Message view with a single string getter and no factory constant.
 */
package unnamed;

public interface HasText extends ExtensionMessage7 {

    String getText();

}
