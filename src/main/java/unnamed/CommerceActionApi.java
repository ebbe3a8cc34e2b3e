/*
 * Declares no members; it only extends BaseApi under a commerce action name.
 */
package unnamed;

public interface CommerceActionApi extends BaseApi {
}
