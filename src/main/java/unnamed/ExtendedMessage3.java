/*
 * Final subclass of ExtensionBase that adds no members of its own.
 */
package unnamed;

public final class ExtendedMessage3 extends ExtensionBase {

}
