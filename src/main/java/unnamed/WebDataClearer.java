package unnamed;

import androidx.webkit.Profile;
import com.google.android.libraries.youtube.net.identity.Identity;

/** Clears data stored by WebView. */
public interface WebDataClearer {
  /**
   * Passes {@code identity} to the identity provider, then clears cookies, web storage, form data
   * and the WebView cache directory.
   */
  void clearWebDataForIdentity(Identity identity);

  /**
   * Clears the cookie jar and web storage of the given profile.
   *
   * @throws UnsupportedOperationException if the installed WebView does not support profiles
   */
  void clearWebDataForProfile(Profile profile);
}
