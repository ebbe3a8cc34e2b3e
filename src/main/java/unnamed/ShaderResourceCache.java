/*
 * Loads raw shader resources as text in the default charset and memoizes them in a SparseArray
 * keyed by resource id, so each id is read again only until a read succeeds.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class ShaderResourceCache {
  private final Context context;
  private final SparseArray shaderCache = new SparseArray<>();

  public ShaderResourceCache(Context context) {
    this.context = context;
  }

  public final String getShaderResource(int resourceId) {
    String cachedShader = (String) shaderCache.get(resourceId);

    if (cachedShader == null) {
      try (InputStream inputStream = context.getResources().openRawResource(resourceId)) {
        byte[] buffer = new byte[inputStream.available()];
        // The buffer is sized by available(), and only a read that returns bytes is cached, so an
        // empty or failed read is retried on the next call.
        if (inputStream.read(buffer) > 0) {
          cachedShader = new String(buffer, Charset.defaultCharset());
          shaderCache.put(resourceId, cachedShader);
        }
      } catch (IOException e) {
        basz logApi = (basz) PrimesLoggerHolder.singletonLogger.startLog();
        logApi.withLogSite( "com/google/android/libraries/youtube/player/features/gl/program/ShaderResourceCache", "getShaderResource", 52, "ShaderResourceCache.java").log("ShaderSourceCache: Error retrieving resource: %s", e
            .getMessage());
      }
    }
    // A failed or empty read yields an empty string rather than null.
    if (cachedShader == null) {
      cachedShader = "";
    }
    return cachedShader;
  }
}
