package unnamed;

/**
 * Creates the size provider handed to the local elements services.
 */
public interface SizeProviderFactory {
    SizeProvider2 create();
}
