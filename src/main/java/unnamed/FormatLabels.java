/*
 * Builds a one-line label for a stream format from the model's f text, up to four codec
 * characters, the video size and frame rate, and " otf" for stream type 3. A null model gives
 * "N/A".
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class FormatLabels {
public static String describe(FormatStreamModel formatStreamModel) {
if (formatStreamModel == null) {
return "N/A";
}
FormatInfo formatInfo = formatStreamModel.proto;
String str2 = formatInfo.mimeType;
String str3 = "";
int indexOf = str2.indexOf("codecs=\"");
int i = indexOf + 8;
// Keeps at most four characters of the codecs value.
int i2 = Math.min(str2.indexOf("\"", indexOf + 9), indexOf + 12);
StringBuilder sb = new StringBuilder(formatStreamModel.f);
// Example: mimeType video/mp4; codecs="avc1.4d401f" gives indexOf 11, i 19 and i2 min(30, 23) =
// 23, so " avc1" is appended. Without codecs, indexOf is -1, so i is 7 and this guard skips the
// codec part.
if (i >= 8 && i2 >= 0) {
sb.append(' ');
sb.append(str2, i, i2);
}
if (formatInfo.mimeType.startsWith("video")) {
sb.append(' ');
sb.append(formatInfo.width);
sb.append('x');
sb.append(formatInfo.height);
int i3 = formatInfo.fps;
if (i3 > 0) {
sb.append('@');
sb.append(i3);
}
}
int i4 = formatInfo.streamType;
int i5 = 0;
if (i4 != 0) {
if (i4 == 3) {
i5 = 4;
}
} else {
i5 = 1;
}
if (i5 != 0 && i5 == 4) {
str3 = " otf";
}
sb.append(str3);
return sb.toString();
}
}
