/*
 * Decides whether to show a watch-history dialog before a command runs, based on the config theme
 * and the current identity. Only the "cl" theme shows anything: an incognito identity gets a
 * DialogHelper dialog that runs the command, a pseudonymous identity gets a non-cancelable
 * WatchHistoryDialogFragment holding the command, and any other identity gets no dialog. The
 * return value reports whether a dialog was shown.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import androidx.fragment.app.FragmentManager;

public final class WatchHistoryPrompt {
    private final IdentityProvider identityProvider;
    private final boolean isCl;
    private final boolean isMobile;
    private final FragmentManager fragmentManager;

    public WatchHistoryPrompt(IdentityProvider identityProvider, MdxModuleConfig config,
                              FragmentActivity activity) {
        this.identityProvider = identityProvider;

        String theme = config.theme;
        // Exact, case-sensitive match: "CL" does not count, and a null theme throws
        // NullPointerException here.
        this.isCl = theme.equals("cl");
        this.isMobile = theme.equals("m");

        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public final boolean promptWatchHistory(boolean val, Action2 cmd) {
        boolean shown = false;
        // Any theme other than "cl" returns false without showing a dialog.
        if (!this.isCl) {
            if (this.isMobile && val) {
                Boolean.FALSE.booleanValue();
            }
        }
        else {
            IdentityProvider provider = this.identityProvider;
            if (!provider.getIdentity().isIncognito()) {
                if (!provider.getIdentity().isPseudonymous()) {
                    // An identity that is neither incognito nor pseudonymous returns false, and
                    // the command is not run here.
                    return shown;
                }
                WatchHistoryDialogFragment frag = new WatchHistoryDialogFragment();
                frag.callback = cmd;
                FragmentManager fm = this.fragmentManager;

                // Set Dialog mode
                frag.cancelable = false;
                frag.showsDialog = true;

                FragmentTransaction transaction = fm.beginTransaction();
                transaction.setReorderingAllowed(true);
                // The tag lets the fragment manager find this dialog fragment again.
                transaction.add(frag, "youtube.mdx.mediaroute.MdxLoggedOutWatchHistoryDialogFragment");

                // commitNow adds the fragment synchronously, so it is attached before this method
                // returns true.
                transaction.commitNow();
            }
            else {
                DialogHelper.showDialog(this.fragmentManager, () -> cmd.execute(), null);
            }
            shown = true;
        }
        return shown;
    }
}
