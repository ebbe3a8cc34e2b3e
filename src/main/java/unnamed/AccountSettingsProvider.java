/*
 * Package-private accessor for an AccountSettingsClient, resolved per account by
 * AccountIdSettingsLookup.
 */
package unnamed;

interface AccountSettingsProvider {
    AccountSettingsClient getAccountSettingsClient();
}
