/*
 * Marker subtype of ExtensionMessage7 with no members; HasSubMessage.getSub returns it.
 */
package unnamed;

public interface SubMessage3 extends ExtensionMessage7 {

}
