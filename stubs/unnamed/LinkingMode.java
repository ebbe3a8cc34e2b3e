// Stand-in for the account-linking library's linking modes: only the web OAuth mode is asked for
// here. Plain.
package unnamed;

public enum LinkingMode {
    WEB_OAUTH
}
