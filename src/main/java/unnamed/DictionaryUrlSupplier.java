/*
 * Builds a dictionary URL on each invoke from a name held as bytes in the manager's cached
 * settings. It decodes UTF-8 up to the first zero byte, trims the result, and wraps it in a fixed
 * prefix and a .dict suffix.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function0;

public final class DictionaryUrlSupplier implements Function0 {
    public final BrotliDictionaryManager manager;

    public DictionaryUrlSupplier(BrotliDictionaryManager brotliDictionaryManager) {
        this.manager = brotliDictionaryManager;
    }

    @Override
    public final Object invoke() {
        int initialValue = StartupConstants.VALUE;
        CachedFlagsReader cachedFlagsReader = this.manager.settings;
        byte[] dictionaryBytes = cachedFlagsReader.getDictionaryBytes();
        // Find the zero terminator within the first 64 bytes.
        int end = 0;
        int maxLength;
        while (true) {
            maxLength = 64;
            if (end >= 64) {
                end = -1;
                break;
            }
            if (dictionaryBytes[end] == 0) {
                break;
            }
            end++;
        }
        // No zero byte in the first 64 leaves end at -1, so all 64 bytes are decoded.
        int length = end != -1 ? end : maxLength;
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        String name = StringsKt.trim(new String(dictionaryBytes, 0, length, charset)).toString();
        // A blank name returns an empty string instead of a URL.
        if (name.length() == 0) {
            return "";
        }
        return "https://www.gstatic.com/innertube-shared-dict/" + name + ".dict";
    }
}
