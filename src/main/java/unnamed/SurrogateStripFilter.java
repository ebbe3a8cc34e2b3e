/*
 * Input filter that removes the first surrogate in the inserted text, together with its partner
 * when the two form a valid pair, and keeps everything else. At most one removal happens per call.
 * Returning null keeps the input unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

final class SurrogateStripFilter implements InputFilter {
    public SurrogateStripFilter() {
    }

    @Override
    public CharSequence filter(
            CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            // A one-character source is never altered. As an example of a removal, "a😀b" becomes
            // "ab".
            if (type == Character.SURROGATE && source.length() > 1) {
                int next = i + 1;
                if (next < end && Character.isSurrogatePair(source.charAt(i), source.charAt(next))) {
                    next++;
                }
                return source.subSequence(start, i).toString() + source.subSequence(next, end);
            }
        }

        return null;
    }
}
