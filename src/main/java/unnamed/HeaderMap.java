/*
 * Metadata holder with a helper that reads "key: value" header lines into a map.
 */
package unnamed;

import android.text.TextUtils;
import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class HeaderMap extends EmbeddedMetadata
{
  public static Map<String, String> readHeaders(ParsableByteArray sampleDataSink)
  {
    HashMap localHashMap = new HashMap();
    // Reads UTF-8 lines until an empty line or null; "a: b: c" stores a mapped to b, lines without
    // ": " are skipped, and a repeated key keeps its last value.
    String str1 = sampleDataSink.readLine(StandardCharsets.UTF_8);
    while (!TextUtils.isEmpty(str1))
    {
      String[] arrayOfString = str1.split(": ");
      if (arrayOfString.length >= 2)
        localHashMap.put(arrayOfString[0], arrayOfString[1]);
      str1 = sampleDataSink.readLine(StandardCharsets.UTF_8);
    }
    return localHashMap;
  }

  public HeaderMap(String paramString, Map paramMap)
  {
    super(paramString, paramMap);
  }
}
