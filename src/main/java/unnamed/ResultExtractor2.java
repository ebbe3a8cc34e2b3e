/*
 * Maps a completed SettingsFormatCache to its settings field; ServiceLoader uses it to unwrap the
 * settings fetch.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResultExtractor2 implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((SettingsFormatCache) obj).settings;
  }
}
