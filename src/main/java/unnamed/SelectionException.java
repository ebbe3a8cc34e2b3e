/*
 * Builds an exception whose message packs the selection inputs into one semicolon-separated
 * string: optional quality caps, available format keys, flags, the audio-only bit, an optional
 * capability bit for the "h264_main_profile_supported" key, and the sorted supported audio and
 * video values. Both constructors are private, so instances come only from create.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class SelectionException extends Exception {
    private SelectionException() {}

    public static SelectionException create(Collection availableFormats, Set supportedVideo, Set supportedAudio, int maxVideoQuality, int maxMvq, int flags, boolean audioOnly, MediaCapabilities mediaCapabilities, PlayerConfigModel playerConfigModel) {
        StringBuilder sb = new StringBuilder();
        // Integer.MAX_VALUE means no cap and leaves this part out; a cap of 720 adds "maxVQ.720;".
        if (maxVideoQuality != Integer.MAX_VALUE) {
            sb.append("maxVQ.");
            sb.append(maxVideoQuality);
            sb.append(';');
        }
        if (maxMvq != Integer.MAX_VALUE) {
            sb.append("maxMVQ.");
            sb.append(maxMvq);
            sb.append(';');
        }
        sb.append("avail");
        if (availableFormats != null) {
            int i4 = 12;
            Iterator it = availableFormats.iterator();
            // The counter starts at 12 and the break comes after appending, so at most 13 keys are
            // written; colons in each key become underscores.
            while (it.hasNext()) {
                sb.append('.');
                sb.append(((FormatStreamModel) it.next()).formatKey.replace(':', '_'));
                int i5 = i4 - 1;
                if (i4 <= 0) {
                    break;
                }
                i4 = i5;
            }
        }
        sb.append(";flags.");
        sb.append(flags);
        sb.append(";audioOnly.");
        // Static read of FormatUtil; the value itself is not used.
        int formatUtilState = FormatUtil.state;
        sb.append(true != audioOnly ? "0" : "1");
        if (mediaCapabilities != null) {
            sb.append(";canH264Main.");
            // playerConfigModel is used only in this branch, so it must be non-null whenever
            // mediaCapabilities is.
            Set queryParams = playerConfigModel.getQueryParams();
            Set set3 = CollectionConstants.EMPTY;
            sb.append(true != mediaCapabilities.supportsCodecProfile("h264_main_profile_supported", "video/avc", false, queryParams, set3, CodecProfiles.NONE, 0, !set3.isEmpty()) ? "0" : "1");
        }
        sb.append(";supported.a");
        if (supportedAudio != null) {
            ArrayList arrayList = new ArrayList(supportedAudio);
            // Sorting makes the message independent of the set's iteration order; every audio
            // value is written, with no limit.
            Collections.sort(arrayList);
            int size = arrayList.size();
            for (int i6 = 0; i6 < size; i6++) {
                Integer num = (Integer) arrayList.get(i6);
                sb.append('.');
                sb.append(num);
            }
        }
        sb.append(".v");
        if (supportedVideo != null) {
            ArrayList arrayList2 = new ArrayList(supportedVideo);
            Collections.sort(arrayList2);
            int size2 = arrayList2.size();
            // Starting at 10 with the check after appending caps the video list at 11 values.
            int i7 = 10;
            for (int i8 = 0; i8 < size2; i8++) {
                Integer num2 = (Integer) arrayList2.get(i8);
                sb.append('.');
                sb.append(num2);
                int i9 = i7 - 1;
                if (i7 <= 0) {
                    break;
                }
                i7 = i9;
            }
        }
        // For example, a cap of 720, one key "k", flags 3, audioOnly false and no capabilities or
        // sets give "maxVQ.720;avail.k;flags.3;audioOnly.0;supported.a.v".
        return new SelectionException(sb.toString());
    }

    private SelectionException(String str) {
        super(str);
    }
}
