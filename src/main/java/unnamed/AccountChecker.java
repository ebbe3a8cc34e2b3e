package unnamed;

/**
 * Tells whether an account of the given name is present on the device.
 */
public interface AccountChecker {
    boolean hasCorrespondingAccountOnDevice(String accountName);
}
