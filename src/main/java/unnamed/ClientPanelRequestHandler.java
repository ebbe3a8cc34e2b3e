/*
 * Marker interface that adds no members to AccountComponentProvider.
 */
package unnamed;

public interface ClientPanelRequestHandler extends AccountComponentProvider {

}
