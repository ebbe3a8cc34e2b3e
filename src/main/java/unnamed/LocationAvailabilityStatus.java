package unnamed;

/**
 * The status numbers of a zip code availability check (AvailabilityResponse.status_). Its reader
 * (CheckZipCodeSuccessCallback) switches on the numbers 1 to 4 and treats 0 as 1.
 */
public final class LocationAvailabilityStatus {
  private LocationAvailabilityStatus() {}

  /** The status number when it is a known one (1 to 4), else 0. */
  public static int forNumber(int number) {
    return number >= 1 && number <= 4 ? number : 0;
  }
}
