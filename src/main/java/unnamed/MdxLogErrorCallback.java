/*
 * On failure, logs the throwable at error level under the default tag and then still sends the
 * stored Bundle, so the bundle goes out whether the log request succeeded or not. Both accept
 * overloads do the same thing.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class MdxLogErrorCallback implements ErrorAwareConsumer {
  public final BundleSender sender;
  public final Bundle bundle;

  public MdxLogErrorCallback(BundleSender sender, Bundle bundle) {
    this.sender = sender;
    this.bundle = bundle;
  }

  @Override
  public void accept(Object obj) {
    // Any non-Throwable argument makes this cast throw ClassCastException.
    Throwable th = (Throwable) obj;
    Log.e(LogTags.defaultTag, "Failed to send the mdx log request.", th);
    this.sender.send(this.bundle);
  }

  @Override
  public void accept(Throwable th) {
    Log.e(LogTags.defaultTag, "Failed to send the mdx log request.", th);
    this.sender.send(this.bundle);
  }
}
