// Stand-in for GoogleAuthClientMigration of the Play services auth client's generated
// experiment-flag package (no file of it in the first commit): a is the shared instance, b the
// flag holder the auth client code reads its migration flags from.
package googledata.experiments.mobile.gmscore.auth_account_client.features;

import unnamed.AuthMigrationFlags;

public final class GoogleAuthClientMigration {
    public static final GoogleAuthClientMigration a = new GoogleAuthClientMigration();

    public final AuthMigrationFlags b = new AuthMigrationFlags();

    private GoogleAuthClientMigration() {
    }
}
