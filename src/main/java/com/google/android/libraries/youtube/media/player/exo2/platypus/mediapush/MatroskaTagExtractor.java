/*
 * Extends the EBML parser to read Matroska simple tags. Each element 26568 pushes a holder, its
 * string children fill in a name and value, and the complete pair goes to tagSink when the element
 * closes. A tag value containing "Crypto-Period-Index" is kept. When element 25152 ends with a
 * current track, the kept value's crypto-period lines become that track's DrmInitData and the
 * value is cleared. seek empties the holder stack so no half-read tag survives a jump.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.common.base.Strings;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.DrmInitData.SchemeData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CharFilter;
import unnamed.CharFilters;
import unnamed.ContainerParseException;
import unnamed.DebugFlags;
import unnamed.DrmSchemes;
import unnamed.EbmlElementReader;
import unnamed.EbmlParser;
import unnamed.MatcherHolder;
import unnamed.MatroskaTrack;
import unnamed.PatternHolder;
import unnamed.SplitRequest;
import unnamed.SplitStrategy;
import unnamed.TagSink;
import unnamed.Tokenizer;

final class MatroskaTagExtractor extends EbmlParser {
    /**
     * Open tag holders, innermost first; nested tag elements each get their own entry.
     */
    private final ArrayDeque tagStack;
    private final TagSink tagSink;
    /**
     * Last tag value seen that contains "Crypto-Period-Index", held until element 25152 consumes
     * it; a later match replaces it.
     */
    String cryptoPeriodInfo;

    public MatroskaTagExtractor(TagSink tagSink) {
        super(new EbmlElementReader());
        this.tagStack = new ArrayDeque();
        this.cryptoPeriodInfo = null;
        this.tagSink = tagSink;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.tagStack.clear();
        super.seek(position, timeUs);
    }

    @Override
    public final int getElementType(int id) {
        switch (id) {
        case 26568:
        case 29555:
        case 307544935:
            return 1;
        case 17543:
        case 17827:
            return 3;
        }
        return super.getElementType(id);
    }

    @Override
    protected final void endMasterElement(int id) throws ContainerParseException {
        if (id == 26568) {
            // Pops the holder pushed in startMasterElement; a pair missing its name or value is
            // dropped without reaching tagSink.
            MatroskaTagExtractor$SimpleTag tag = (MatroskaTagExtractor$SimpleTag) this.tagStack.removeFirst();
            if (tag.name != null && tag.value != null) {
                this.tagSink.onTag(tag.name, tag.value);
                if (tag.value.contains("Crypto-Period-Index")) {
                    this.cryptoPeriodInfo = tag.value;
                }
            }
        }
        // The base class runs after the tag is handled and before the DRM step checks
        // currentTrack.
        super.endMasterElement(id);
        if (id == 25152 && this.cryptoPeriodInfo != null && this.currentTrack != null) {
            SchemeData[] schemeDatas = new SchemeData[1];
            UUID schemeUuid = DrmSchemes.SCHEME_UUID;
            StringBuilder builder = new StringBuilder();
            // Split the stored tag value into lines and keep only the crypto period entries.
            Pattern pattern = Pattern.compile("[\\r\\n]+");
            PatternHolder separator = new PatternHolder(pattern);
            Matcher matcher = separator.pattern.matcher("");
            // Checks that the separator cannot match an empty string; this pattern needs at least
            // one CR or LF, so the check passes.
            if (new MatcherHolder(matcher).matcher.matches()) {
                String message = Strings.lenientFormat("The pattern may not match the empty string: %s", separator);
                throw new IllegalArgumentException(message);
            }
            SplitStrategy strategy = new SplitStrategy(separator);
            CharFilter trimmer = CharFilters.NONE;
            Tokenizer tokenizer = new Tokenizer(strategy, false, trimmer, Integer.MAX_VALUE);
            SplitRequest lines = new SplitRequest(tokenizer, this.cryptoPeriodInfo);
            Tokenizer splitter = lines.tokenizer;
            CharSequence input = lines.input;
            Iterator iterator = splitter.strategy.iterator(splitter, input);
            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                // For example, "id\nCrypto-Period-Index: 3\r\nCrypto-Period-Seconds: 10" keeps the
                // last two lines and yields "Crypto-Period-Index: 3;Crypto-Period-Seconds: 10;".
                if (!line.contains("Crypto-Period-Index") && !line.contains("Crypto-Period-Seconds")) {
                    continue;
                }
                builder.append(line);
                builder.append(";");
            }
            byte[] initData = builder.toString().getBytes(StandardCharsets.UTF_8);
            // A single SchemeData with DrmSchemes.SCHEME_UUID, no license URL, the "video/webm"
            // MIME type and the UTF-8 line string as data replaces any earlier drmInitData on the
            // track.
            schemeDatas[0] = new SchemeData(schemeUuid, null, "video/webm", initData);
            this.currentTrack.drmInitData = new DrmInitData(null, schemeDatas);
            // Cleared so the crypto-period data is applied once, to the first qualifying element
            // end after it was seen.
            this.cryptoPeriodInfo = null;
        }
    }

    @Override
    protected final void startMasterElement(int id, long type, long contentSize) throws ContainerParseException {
        if (id == 26568) {
            // Pushed before the base handling so string children parsed inside this element find
            // their holder.
            this.tagStack.addFirst(new MatroskaTagExtractor$SimpleTag(0));
        }
        super.startMasterElement(id, type, contentSize);
    }

    @Override
    protected final void stringElement(int id, String content) throws ContainerParseException {
        // Names and values go to the innermost open tag, so 17543 and 17827 must occur inside an
        // element 26568. Only these two ids change the holder, and every id is still passed on to
        // the base class.
        MatroskaTagExtractor$SimpleTag currentTag = (MatroskaTagExtractor$SimpleTag) this.tagStack.peekFirst();
        switch (id) {
        case 17543:
            if (DebugFlags.nullChecksEnabled) {
                currentTag.getClass();
            }
            currentTag.value = content;
            break;
        case 17827:
            if (DebugFlags.nullChecksEnabled) {
                currentTag.getClass();
            }
            currentTag.name = content;
            break;
        }
        super.stringElement(id, content);
    }
}
