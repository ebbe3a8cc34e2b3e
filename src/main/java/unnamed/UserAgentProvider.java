/*
 * Produces the user agent string. A supplier from the injected Optional wins when present;
 * otherwise the string is built from the package name, the app version and Build fields.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;
import android.os.Build;

import com.google.common.base.Supplier;

import java.util.Locale;

public final class UserAgentProvider implements Provider2 {
  private final InjectProvider contextProvider;

  private final InjectProvider settingsProvider;

  public UserAgentProvider(InjectProvider contextProvider, InjectProvider settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) this.contextProvider).a.a;
    Optional selectedBucket = (Optional) ((OptionalHolder2) this.settingsProvider).value;
    String userAgent;
    // The injected Optional must hold a Supplier, and its string is used as it is; a null string
    // still throws below.
    if (selectedBucket.isPresent()) {
      userAgent = (String) ((Supplier) selectedBucket.get()).get();
    } else {
      String versionName = AppVersionUtil.getVersionName(context);
      // The version name is required only on the built path.
      if (versionName == null) {
        throw new NullPointerException();
      }
      // <package>/<version>(Linux; U; Android <release>; <locale>[; <model>][ Build/<id>])
      StringBuilder builder = new StringBuilder();
      builder.append(context.getPackageName());
      builder.append('/');
      builder.append(versionName);
      builder.append("(Linux; U; Android ");
      builder.append(Build.VERSION.RELEASE);
      builder.append("; ");
      builder.append(Locale.getDefault().toString());
      String model = Build.MODEL;
      // An empty model or build ID is left out together with its separator; for example, an empty
      // model gives pkg/1.0(Linux; U; Android 13; en_US Build/X1).
      if (model.length() > 0) {
        builder.append("; ");
        builder.append(model);
      }
      String buildId = Build.ID;
      if (buildId.length() > 0) {
        builder.append(" Build/");
        builder.append(buildId);
      }
      userAgent = builder.append(')').toString();
    }
    if (userAgent != null) {
      return userAgent;
    }
    throw new NullPointerException();
  }
}
