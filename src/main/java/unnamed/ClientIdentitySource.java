/*
 * Gives InnertubeContextProvider the data plan identity and delegate ID to place in request
 * contexts.
 */
package unnamed;

public interface ClientIdentitySource {
  DataPlanIdentifier getIdentity();

  String getDelegateId();
}
