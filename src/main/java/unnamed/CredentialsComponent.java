/*
 * Holds the CredentialsProvider delegate that CredentialsProviderImpl looks up for each resolved
 * account.
 */
package unnamed;

interface CredentialsComponent {

  CredentialsProvider getDelegate();
}
