/*
 * Clears WebView data either for the whole app or for one profile. clearWebDataForIdentity has the
 * credentials provider check the identity, clears the shared cookie jar, web storage and form
 * data, then deletes the on-disk cache folder through deleteRecursively, whose IOException escapes
 * unchecked via sneakyThrow; clearWebDataForProfile touches only that profile's cookies and
 * storage.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebViewDatabase;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import androidx.webkit.Profile;
import androidx.webkit.WebViewFeature;

/** Default {@link WebDataClearer} implementation. */
public final class WebDataClearerImpl implements WebDataClearer {

  private final Context context;
  private final Provider<CredentialsProvider> identityProvider;

  public WebDataClearerImpl(
      Context context, Provider<CredentialsProvider> identityProvider) {
    this.context = context;
    this.identityProvider = identityProvider;
  }

  @Override
  public void clearWebDataForIdentity(Identity identity) {
    // Runs before any clearing, so if this call throws, no data has been removed yet.
    identityProvider.get().requireIdentityFor(identity);

    CookieManager cookieManager = CookieManager.getInstance();
    // Removal runs asynchronously with no callback; flush then asks the cookie store to write its
    // state to persistent storage.
    cookieManager.removeAllCookies(/* callback= */ null);
    cookieManager.flush();
    WebStorage.getInstance().deleteAllData();
    WebViewDatabase.getInstance(context).clearFormData();

    File cacheDir = new File(context.getCacheDir(), "org.chromium.android_webview");
    if (cacheDir.exists()) {
      try {
        deleteRecursively(cacheDir, cacheDir);
      } catch (IOException e) {
        // sneakyThrow always throws, so the IOException reaches callers although this method
        // declares none; the leading throw only tells the compiler that this branch ends.
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void clearWebDataForProfile(Profile profile) {
    // Checked before any call on the profile, so on an unsupported WebView nothing is cleared.
    if (!WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
      throw new UnsupportedOperationException(
          "This method is not supported by the current version of the framework and the current"
              + " WebView APK");
    }

    CookieManager cookieManager = profile.getCookieManager();
    cookieManager.removeAllCookies(null);
    cookieManager.flush();

    if (!WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
      throw new UnsupportedOperationException(
          "This method is not supported by the current version of the framework and the current"
              + " WebView APK");
    }

    profile.getWebStorage().deleteAllData();
  }

  /**
   * Deletes {@code file}; for a directory, first deletes the children whose canonical path lies
   * inside {@code baseDirectory}. Failures of children are attached as suppressed exceptions.
   */
  private void deleteRecursively(File file, File baseDirectory) throws IOException {
        Set<IOException> exceptions = new HashSet<>();
        boolean isSuccess;
        if (file.isDirectory()) {
          File[] children = file.listFiles();
          if (children != null) {
            for (int i = 0; i < children.length; i++) {
              File child = children[i];
              // A child whose resolved path falls outside the base, such as a symlink pointing
              // elsewhere, is neither followed nor deleted, so the directory holding it cannot be
              // emptied.
              if (child
                  .getCanonicalPath()
                  .startsWith(baseDirectory.getCanonicalPath())) {
                try {
                  deleteRecursively(child, baseDirectory);
                } catch (IOException e) {
                  exceptions.add(e);
                }
              }
            }
          }
        }
        isSuccess = file.delete();
        // Any failure throws: for example, if two children fail to delete, the directory still
        // holds them, so its own delete fails too, and its exception carries both child exceptions
        // as suppressed.
        if (!isSuccess || !exceptions.isEmpty()) {
          FileNotFoundException fileNotFoundException =
              new FileNotFoundException("Failed to delete file: " + file);
          for (IOException throwable : exceptions) {
            fileNotFoundException.addSuppressed(throwable);
          }
          throw fileNotFoundException;
        }
      }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
