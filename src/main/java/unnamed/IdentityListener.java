package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

/** Notified when an identity's adult confirmation is stored. */
public interface IdentityListener {
	/**
	 * saveConfirmation calls this with the confirmed identity, before the store update is started.
	 */
	void onIdentityChanged(Identity identity);
}
