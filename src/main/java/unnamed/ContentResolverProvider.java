/*
 * Supplies the ContentResolver of the context reached through contextProvider on each get, and
 * throws NullPointerException if that resolver is null.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverProvider implements Provider2 {
  public final InjectProvider contextProvider;

  public ContentResolverProvider(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ContentResolver contentResolver = ((bufy) this.contextProvider).a.a.getContentResolver();
    contentResolver.getClass();
    return contentResolver;
  }
}
