/*
 * Checked exception for an unreadable device account list; DeviceAccountsChecker catches it and
 * answers true.
 */
package unnamed;

public final class DeviceAccountsException extends Exception {
    public DeviceAccountsException() {
        super("Failed to get ContentProviderClient for accounts from GmsCore");
    }

    public DeviceAccountsException(String str, Throwable th) {
        super(str, th);
    }
}
