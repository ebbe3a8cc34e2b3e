package unnamed;

/**
 * Contract for anything that hands out an IdentityResolvingServiceClient.
 */
public interface IdentityResolvingServiceClientFactory {
    IdentityResolvingServiceClient getServiceClient();
}
