/*
 * Declares a lookup giving a CacheResult2 for one format ID and a Map built from a List.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.List;
import java.util.Map;

public interface MediaFormatLookup {
    CacheResult2 findFormat(FormatIdOuterClass$FormatId formatId);
    Map mapFormats(List formats);
}
