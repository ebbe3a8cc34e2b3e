/*
 * Builds a ResolveUrlResponseProto locally from a URI and a video id, or returns null when the URI
 * cannot be handled. parseUrl rejects any query parameter outside a fixed allow list. It then
 * reads the optional t, list and index parameters into a PlaylistInfo, wraps that as an extension
 * on a Command, and sets the Command on the response. A null or empty video id, or a list value
 * that does not start with PL, also yields null.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import kotlin.text.StringsKt;

import android.net.Uri;

import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;

public final class YouTubeUrlParser {
    public static final ImmutableSet YOUTUBE_HOSTS;
    private static final ImmutableSet ALLOWED_QUERY_PARAMS_LIST;

    static {
        ImmutableSet build = ImmutableSet.of("youtube.com", "m.youtube.com", "www.youtube.com", "youtu.be");
        build.getClass();
        YOUTUBE_HOSTS = build;

        // The empty array fills the varargs slot of ImmutableSet.of, so the set holds exactly
        // these six names, compared case-sensitively.
        ImmutableSet build1 = ImmutableSet.of("v", "t", "list", "index", "autoplay", "fs", new String[0]);
        build1.getClass();
        ALLOWED_QUERY_PARAMS_LIST = build1;
    }

    public YouTubeUrlParser() {
    }

    /**
     * Returns null for an unknown query name, a missing video id or an unsupported list; otherwise
     * it always returns a response with a command set.
     */
    public final ResolveUrlResponseProto parseUrl(Uri uri, String videoId) {
        Set queryParameterNames = uri.getQueryParameterNames();
        queryParameterNames.getClass();
        if (!queryParameterNames.isEmpty()) {
            Iterator it = queryParameterNames.iterator();
            while (it.hasNext()) {
                if (!ALLOWED_QUERY_PARAMS_LIST.contains(it.next())) {
                    return null;
                }
            }
        }
        if (videoId != null && videoId.length() != 0) {
            int length = videoId.length();
            // Only the first 11 characters are kept: a 15-character id is cut to 11, and a shorter
            // one stays whole.
            if (length >= 11) {
                length = 11;
            }
            String substring = videoId.substring(0, length);
            substring.getClass();
            // The start time stays 0 unless t parses cleanly, and a 0 start is left off the
            // PlaylistInfo.
            boolean validPlaylist = true;
            int startSeconds = 0;
            String queryParameter = uri.getQueryParameter("t");
            if (!(queryParameter == null || queryParameter.length() == 0)) {
                // Accepts a bare number of seconds or a value like "1h2m3s" that ends with a unit.
                int length2 = queryParameter.length();
                int total = 0;
                int number = 0;
                boolean hasDigits = false;
                boolean sawUnit = false;
                boolean sawHours = false;
                boolean sawMinutes = false;
                boolean sawSeconds = false;
                boolean validTime = true;
                for (int position = 0; position < length2; position++) {
                    int charAt = queryParameter.charAt(position);
                    // Codes 48 to 57 are the digits 0 to 9, built into number in base ten; 104,
                    // 109 and 115 below are 'h', 'm' and 's'. A unit needs digits right before it
                    // and may not repeat or come after a smaller unit, so 3s2m and 1h1h fail.
                    if (charAt >= 48 && charAt < 58) {
                        number = (number * 10) + (charAt - 48);
                        hasDigits = true;
                    } else if (charAt == 104 && !sawHours && !sawMinutes && !sawSeconds && hasDigits) {
                        total += number * 3600;
                        number = 0;
                        hasDigits = false;
                        sawUnit = true;
                        sawHours = true;
                    } else if (charAt == 109 && !sawMinutes && !sawSeconds && hasDigits) {
                        total += number * 60;
                        number = 0;
                        hasDigits = false;
                        sawUnit = true;
                        sawMinutes = true;
                    } else if (charAt == 115 && !sawSeconds && hasDigits) {
                        total += number;
                        number = 0;
                        hasDigits = false;
                        sawUnit = true;
                        sawSeconds = true;
                    } else {
                        // Any other character, including a unit with no digits before it, marks
                        // the value invalid and stops the scan.
                        validTime = false;
                        break;
                    }
                }
                // Trace for 1h2m3s: total becomes 3600, then 3720, then 3723 with no digits left,
                // so 3723 is used. For 90 no unit is seen, so 90 is used. For 1m30 the trailing
                // digits lack a unit, so the start stays 0.
                if (validTime) {
                    if (!sawUnit) {
                        startSeconds = number;
                    } else if (!hasDigits) {
                        startSeconds = total;
                    }
                }
            }
            String queryParameter2 = uri.getQueryParameter("list");
            // A missing or one-character list is dropped, but the video is still returned.
            if (queryParameter2 == null || queryParameter2.length() < 2) {
                queryParameter2 = null;
            } else if (true != queryParameter2.startsWith("PL")) {
                // Any other prefix sets a marker string that later makes the whole method return
                // null.
                queryParameter2 = "&UNSUPPORTEDPLAYLIST&";
            } else {
                int length3 = queryParameter2.length();
                // Only PL values of 18 or 34 characters are kept; any other length drops the list
                // without failing.
                if (length3 != 18 && length3 != 34) {
                    queryParameter2 = null;
                } else {
                    for (int position = 0; position < queryParameter2.length(); position++) {
                        char charAt2 = queryParameter2.charAt(position);
                        Character.valueOf(charAt2);
                        // Accepted characters are ASCII letters, digits and _+/-=; '{', '[' and
                        // ':' are the exclusive upper bounds after z, Z and 9.
                        boolean allowed = (charAt2 >= 'a' && charAt2 < '{') || (charAt2 >= 'A' && charAt2 < '[')
                                || (charAt2 >= '0' && charAt2 < ':') || "_+/-=".indexOf(charAt2, 0) >= 0;
                        Boolean.valueOf(allowed);
                        if (!allowed) {
                            validPlaylist = false;
                            break;
                        }
                    }
                    if (!validPlaylist) {
                        queryParameter2 = null;
                    }
                }
            }
            if (true != "&UNSUPPORTEDPLAYLIST&".equals(queryParameter2)) {
                PlaylistInfoBuilder createBuilder = (PlaylistInfoBuilder) PlaylistInfo.defaultInstance.newBuilderForType();
                createBuilder.copyOnWrite();
                PlaylistInfo playlistInfo = (PlaylistInfo) createBuilder.instance;
                // Each field set on PlaylistInfo also ORs its own bit into revision: 1 for
                // subtitle, 256 for scale, 2 for description and 4 for kind.
                playlistInfo.revision |= 1;
                playlistInfo.subtitle = substring;
                if (startSeconds > 0) {
                    createBuilder.copyOnWrite();
                    PlaylistInfo playlistInfo2 = (PlaylistInfo) createBuilder.instance;
                    playlistInfo2.revision |= 256;
                    playlistInfo2.scale = startSeconds;
                }
                if (queryParameter2 != null) {
                    createBuilder.copyOnWrite();
                    PlaylistInfo playlistInfo3 = (PlaylistInfo) createBuilder.instance;
                    playlistInfo3.revision |= 2;
                    playlistInfo3.description = queryParameter2;
                    String queryParameter3 = uri.getQueryParameter("index");
                    // index is only read when a list was kept; non-numeric, zero or negative
                    // values are ignored, so index=3 stores kind 2 while index=0 stores nothing.
                    if (queryParameter3 != null) {
                        Number indexValue = StringsKt.toIntOrNull(queryParameter3);
                        if (indexValue != null) {
                            if (indexValue.intValue() <= 0) {
                                indexValue = null;
                            }
                            if (indexValue != null) {
                                // The "index" parameter is 1-based.
                                int playlistIndex = indexValue.intValue() - 1;
                                createBuilder.copyOnWrite();
                                PlaylistInfo playlistInfo4 = (PlaylistInfo) createBuilder.instance;
                                playlistInfo4.revision |= 4;
                                playlistInfo4.kind = playlistIndex;
                            }
                        }
                    }
                }
                CommandBuilder createBuilder2 = (CommandBuilder) Command.defaultInstance.newBuilderForType();
                GeneratedMessageLite build = createBuilder.build();
                createBuilder2.setExtension(PlaylistInfoExtension.documentExtension, build);
                GeneratedMessageLite build2 = createBuilder2.build();
                build2.getClass();
                Command command = (Command) build2;
                ResolveUrlResponseProtoBuilder createBuilder3 = (ResolveUrlResponseProtoBuilder) ResolveUrlResponseProto.DEFAULT_INSTANCE.newBuilderForType();
                createBuilder3.copyOnWrite();
                ResolveUrlResponseProto resolveUrlResponseProto = (ResolveUrlResponseProto) createBuilder3.instance;
                resolveUrlResponseProto.command = command;
                resolveUrlResponseProto.bits |= 2;
                return (ResolveUrlResponseProto) createBuilder3.build();
            }
        }
        return null;
    }

    /**
     * Behaves like the no-argument constructor; UrlParserProvider calls it with 0.
     */
    public YouTubeUrlParser(int unused) {
    }
}
