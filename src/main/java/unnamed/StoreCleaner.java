package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.Identity;

/** Drops the stores kept for an identity (IdentityChangeHandler calls it when one is removed). */
public interface StoreCleaner {
  void disposeStore(Context context, Identity identity);
}
