/*
 * Text field view with three flags, a HasText hint and a string value; it declares no factory.
 */
package unnamed;

public interface HasLabeledText extends ExtensionMessage7 {

    boolean isRequired();

    boolean isReadOnly();

    boolean isHidden();

    HasText getHint();

    String getValue();

}
