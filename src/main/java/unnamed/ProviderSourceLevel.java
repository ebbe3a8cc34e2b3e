package unnamed;

import android.content.Context;

import androidx.core.content.PermissionChecker;

final class ProviderSourceLevel extends SourceLevelRule {
    /**
     * Level 2 needs both an '@' authority and a check returning 0; every other URI, plain
     * authorities included, gets 3.
     */
    @Override
    protected final int getSourceLevel(final Context context, final SourceRequest request) {
        // An '@' in the authority marks a provider of another user, which needs the cross-user permission.
        return (request.uri.getAuthority().lastIndexOf(64) >= 0 && PermissionChecker.checkPermission(context, "android.permission.INTERACT_ACROSS_USERS", android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName()) == 0) ? 2 : 3;
    }

    public ProviderSourceLevel() {
        super(0);
    }
}
