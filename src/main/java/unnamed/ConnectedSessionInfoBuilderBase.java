/*
 * Empty base class for ConnectedSessionInfoBuilder; it declares no members.
 */
package unnamed;

public class ConnectedSessionInfoBuilderBase {
}
