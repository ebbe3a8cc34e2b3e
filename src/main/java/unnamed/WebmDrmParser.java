/*
 * Extends an EBML reader to collect string key/value pairs from nested tag elements and to attach
 * DRM init data to the current track. onElementStart pushes a TagEntry for element 26568,
 * onStringElement fills the key (17827) or value (17543) of the innermost entry, and onElementEnd
 * pops it. Each complete pair goes to the MetadataSink, and the last value containing
 * "Crypto-Period-Index" is kept. When element 25152 ends and trackOutput is set, that value
 * becomes the data of a single SchemeData in a DrmInitData on the track.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.common.base.Strings;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.DrmInitData.SchemeData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WebmDrmParser extends EbmlReader {
    /**
     * The innermost open tag element is first. Each nested tag element gets its own entry, so
     * string children fill the right pair.
     */
    private final ArrayDeque tagStack;
    private final MetadataSink metadataSink;
    /**
     * Kept until DrmInitData is built from it; if element 25152 ends with no trackOutput, it stays
     * for a later end.
     */
    String pendingCryptoInfo;

    public WebmDrmParser(MetadataSink sink) {
        super(new ByteSource());
        this.tagStack = new ArrayDeque();
        this.pendingCryptoInfo = null;
        this.metadataSink = sink;
    }

    /**
     * Drops entries for tag elements left open by an earlier parse before the base reset.
     */
    @Override
    public final void reset(long position, long length) {
        tagStack.clear();
        super.reset(position, length);
    }

    /**
     * Ids 17543 and 17827 get type 3; ids 26568, 29555 and 307544935 get type 1; every other id
     * keeps the base mapping.
     */
    @Override
    public final int getElementType(int id) {
        return switch (id) {
            case 17543, 17827 -> 3;
            case 26568, 29555, 307544935 -> 1;
            default -> super.getElementType(id);
        };
    }

    @Override
    protected final void onElementEnd(int id) throws ParserException {
        if (id == 26568) {
            // A pair missing its key or value is dropped without notice. An end with no matching
            // start makes removeFirst throw NoSuchElementException.
            TagEntry entry = (TagEntry) tagStack.removeFirst();
            if (entry.key != null && entry.value != null) {
                metadataSink.onParameter(entry.key, entry.value);
                // A later matching value replaces an earlier one, so only the last reaches the DRM
                // data.
                if (entry.value.contains("Crypto-Period-Index")) {
                    pendingCryptoInfo = entry.value;
                }
            }

            id = 26568;
        }

        // The base handles the end first, for every id, before the check for 25152 runs.
        super.onElementEnd(id);
        if (id == 25152) {
            String cryptoInfo = this.pendingCryptoInfo;
            TrackEntry output = this.trackOutput;
            if (cryptoInfo != null) {
                if (output != null) {
                    SchemeData[] schemeDatas = new SchemeData[1];
                    StringBuilder keyIdBuilder = new StringBuilder();
                    // The value is split on runs of CR and LF. Each line containing
                    // "Crypto-Period-Index" or "Crypto-Period-Seconds" is appended with a trailing
                    // ';', so lines A, B and C where only A and C match give "A;C;".
                    Pattern pattern = Pattern.compile("[\\r\\n]+");
                    PatternSplitter splitter = new PatternSplitter(pattern);
                    Matcher matcher = splitter.pattern.matcher("");
                    // A separator pattern that matches the empty string is rejected.
                    if (new PatternMatch(matcher).matcher.matches()) {
                        String message = Strings.lenientFormat("The pattern may not match the empty string: %s", splitter);
                        throw new IllegalArgumentException(message);
                    }

                    PatternSplitStrategy strategy = new PatternSplitStrategy(splitter);
                    CharFilter trimmer = CharFilters.DEFAULT;
                    SplitterBase lineSplitter = new SplitterBase(strategy, false, trimmer, Integer.MAX_VALUE);
                    SplitIterable lines = new SplitIterable(lineSplitter, cryptoInfo);
                    SplitterBase source = lines.splitter;
                    CharSequence input = lines.input;
                    Iterator iterator = source.strategy.iterator(source, input);

                    while (iterator.hasNext()) {
                        String line = (String) iterator.next();
                        if (line.contains("Crypto-Period-Index") || line.contains("Crypto-Period-Seconds")) {
                            keyIdBuilder.append(line).append(';');
                        }
                    }

                    String keyIdStr = keyIdBuilder.toString();
                    // The joined text, as UTF-8 bytes, becomes the scheme data, with no license
                    // URL, mime type "video/webm" and the SCHEME_UUID constant. The new
                    // DrmInitData replaces any earlier one on the track, and pendingCryptoInfo is
                    // cleared so it is not applied twice.
                    byte[] keyIdBytes = keyIdStr.getBytes(StandardCharsets.UTF_8);
                    UUID drmUuid = WidevineUuids.SCHEME_UUID;
                    schemeDatas[0] = new SchemeData(
                            drmUuid,
                            null,
                            "video/webm",
                            keyIdBytes
                    );
                    output.drmInitData = new DrmInitData(null, schemeDatas);
                    pendingCryptoInfo = null;
                }
            }
        }

    }

    @Override
    protected final void onElementStart(int id, long timestamp, long duration) throws ParserException {
        // The entry is pushed before the base start so that string children of this element find
        // it on top of the stack.
        if (id == 26568) {
            TagEntry tagEntry = new TagEntry(0);
            tagStack.addFirst(tagEntry);
            id = 26568;
        }

        super.onElementStart(id, timestamp, duration);
    }

    /**
     * For key or value ids, the innermost entry is filled; outside any tag element peekFirst
     * returns null and the assignment throws NullPointerException. Other ids pass straight to the
     * base.
     */
    @Override
    protected final void onStringElement(int id, String value) throws ParserException {
        TagEntry entry = (TagEntry) tagStack.peekFirst();
        if (id == 17827) {
            if (AssertFlags.enabled) {
                entry.getClass();
            }

            entry.key = value;
        } else if (id == 17543) {
            if (AssertFlags.enabled) {
                entry.getClass();
            }

            entry.value = value;
            id = 17543;
        }

        super.onStringElement(id, value);
    }
}
