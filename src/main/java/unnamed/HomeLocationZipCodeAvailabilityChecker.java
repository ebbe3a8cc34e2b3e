package unnamed;

/**
 * Checks whether service is available at a home zip code; ZipCodeAvailabilityChecker is the
 * implementation.
 */
public interface HomeLocationZipCodeAvailabilityChecker {
}
