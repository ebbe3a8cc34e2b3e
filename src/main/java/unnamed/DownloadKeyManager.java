/*
 * Supplies the AES key for downloads. On first use it generates a 128-bit key with the lazily
 * obtained SecureRandom and stores it Base64-encoded in the given SharedPreferences under
 * downloads_encryption_key. Each call then decodes the stored string into a new SecretKeySpec.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import dagger.Lazy;

public final class DownloadKeyManager {

  public final Lazy randomProvider;

  public DownloadKeyManager(Lazy randomProvider) {
    this.randomProvider = randomProvider;
  }

  public final Key generateKey() {
    SecretKey key;
    try {
      KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
      // Resolving the Lazy here means the random source is only obtained when a key is generated;
      // it must be a SecureRandom, or the cast throws.
      keyGenerator.init(128, (SecureRandom) this.randomProvider.get());
      key = keyGenerator.generateKey();
    } catch (NoSuchAlgorithmException e) {
      Log.e(LogTags.defaultTag, "AES not recognized as a supported algorithm", e);
      key = null;
    }
    return key;
  }

  public final Key getOrCreateKey(SharedPreferences sharedPreferences) {
    if (!sharedPreferences.contains("downloads_encryption_key")) {
      String encodeToString = Base64.encodeToString(generateKey().getEncoded(), 0);
      // apply() writes to disk asynchronously, but the in-memory preferences already hold the
      // value, so the getString below reads it back.
      sharedPreferences.edit().putString("downloads_encryption_key", encodeToString).apply();
    }
    return new SecretKeySpec(
        Base64.decode(sharedPreferences.getString("downloads_encryption_key", null), 0), "AES");
  }
}
