/*
 * Turns the caption track metadata of one video into SubtitleTrack lists for a picker. The
 * constructor selects the default track group and keeps that group and its index in public mutable
 * fields, which every list method reads. createTrackBuilder is the shared step that copies a
 * track's language, id, URL, name and kind into a builder, and each caller marks the result
 * non-default before building it. getDisplayTracks lists an off entry, the selected group's tracks
 * and an optional auto-translate entry. getTranslatedTracks derives one translated track for each
 * usable translation language.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.AutoValue_SubtitleTrack;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Caption track list
public final class CaptionTrackList {
    public final CaptionTracklistData trackData;
    private final String videoId;
    /**
     * Callers can change this selection, but nothing here keeps selectedTrack equal to
     * trackGroups.get(selectedIndex).
     */
    public int selectedIndex;
    public CaptionTrackGroup selectedTrack;
    private final boolean autoTranslateDisabled;
    private final String offLabel;
    private final String autoTranslateLabel;

    public CaptionTrackList(String videoId, boolean autoTranslateDisabled, CaptionTracklistData trackData, String offLabel, String autoTranslateLabel) {
        this.videoId = videoId;
        this.trackData = trackData;
        this.autoTranslateDisabled = autoTranslateDisabled;
        this.offLabel = offLabel;
        this.autoTranslateLabel = autoTranslateLabel;
        // A default index out of range, such as -1 or one past the last group, leaves
        // selectedTrack null, which makes every list method return an empty list or null;
        // selectedIndex keeps the raw value in both cases.
        this.selectedTrack = (trackData.defaultGroupIndex < 0 || trackData.defaultGroupIndex >= trackData.trackGroups.size()) ? (CaptionTrackGroup) null : (CaptionTrackGroup) trackData.trackGroups.get(trackData.defaultGroupIndex);
        this.selectedIndex = trackData.defaultGroupIndex;
    }

    /**
     * Throws NullPointerException when languageCode, vssId or baseUrl is null. The name is taken
     * only when presenceBits bit 16 is set, with a null name replaced by the default instance.
     * kind is used only when bit 256 is set, otherwise the empty string. The builder is returned
     * unbuilt so callers can set isDefault first.
     */
    public final SubtitleTrackBuilder createTrackBuilder(CaptionTrackData track) {
        SubtitleTrackBuilder builder = SubtitleTrack.builder();
        String languageCode = track.languageCode;
        if (languageCode == null) {
            throw new NullPointerException("Null languageCode");
        } else {
            ((AutoValueSubtitleTrackBuilder) builder).languageCode = languageCode;
            ((AutoValueSubtitleTrackBuilder) builder).videoId = this.videoId;
            String vssId = track.vssId;
            if (vssId == null) {
                throw new NullPointerException("Null vssId");
            } else {
                ((AutoValueSubtitleTrackBuilder) builder).vssId = vssId;
                String url = track.baseUrl;
                if (url == null) {
                    throw new NullPointerException("Null url");
                } else {
                    ((AutoValueSubtitleTrackBuilder) builder).url = url;
                    TextContent name;
                    if ((track.presenceBits & 16) != 0) {
                        name = track.name;
                        if (name == null) {
                            name = TextContent.DEFAULT_INSTANCE;
                        }
                    } else {
                        name = null;
                    }
                    ((AutoValueSubtitleTrackBuilder) builder).trackName = FormattedStringUtils.buildSpanned(name, null, null, null);
                    ((AutoValueSubtitleTrackBuilder) builder).autoTranslateDisabled = this.autoTranslateDisabled;
                    ((AutoValueSubtitleTrackBuilder) builder).setBits |= 2;
                    String kind = (track.presenceBits & 256) != 0 ? track.kind : "";
                    if (kind == null) {
                        throw new NullPointerException("Null kind");
                    } else {
                        ((AutoValueSubtitleTrackBuilder) builder).kind = kind;
                        return builder;
                    }
                }
            }
        }
    }

    /**
     * Searches only the selected group's tracks, in group order, and returns the first whose
     * language code equals the argument exactly. Returns null when nothing matches, the code is
     * null or no group is selected. Indices outside captionTracks are skipped rather than causing
     * an error.
     */
    public final SubtitleTrack findTrackByLanguage(String languageCode) {
        SubtitleTrack subtitleTrack = null;
        if (!(languageCode == null || this.selectedTrack == null)) {
            Iterator it = this.selectedTrack.captionTrackIndices.iterator();
            while (true) {
                if (it.hasNext()) {
                    int intValue = ((Integer) it.next()).intValue();
                    if (intValue >= 0 && intValue < this.trackData.captionTracks.size() && ((CaptionTrackData) this.trackData.captionTracks.get(intValue)).languageCode.equals(languageCode)) {
                        SubtitleTrackBuilder trackBuilder = createTrackBuilder((CaptionTrackData) this.trackData.captionTracks.get(intValue));
                        ((AutoValueSubtitleTrackBuilder) trackBuilder).isDefault = false;
                        ((AutoValueSubtitleTrackBuilder) trackBuilder).setBits |= 8;
                        subtitleTrack = trackBuilder.build();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return subtitleTrack;
    }

    /**
     * Produces at most one track for each translation language, in list order, and skips languages
     * whose excludedGroupIndices contain the selected index. Returns an empty list when the track,
     * language, group or translatable lists are empty or no group is selected.
     */
    public final List getTranslatedTracks() {
        ArrayList arrayList = new ArrayList();
        if (!(this.trackData.captionTracks.size() == 0 || this.trackData.translationLanguages.size() == 0 || this.trackData.trackGroups.size() == 0 || this.selectedTrack == null || this.trackData.translatableTrackIndices.size() == 0)) {
            Iterator it = this.trackData.translationLanguages.iterator();
            while (it.hasNext()) {
                TranslationLanguage language = (TranslationLanguage) it.next();
                if (!language.excludedGroupIndices.contains(this.selectedIndex)) {
                    // Stays null when neither the language's source indices nor the translatable
                    // indices fall in the selected group; the language then adds nothing.
                    SubtitleTrack subtitleTrack = null;
                    if (this.selectedTrack != null) {
                        Iterator it2 = language.sourceTrackIndices.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                // No preferred source track; fall back to the first translatable one
                                Iterator it3 = this.trackData.translatableTrackIndices.iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        break;
                                    }
                                    Integer index = (Integer) it3.next();
                                    if (this.selectedTrack.captionTrackIndices.contains(index)) {
                                        // An index that is in the group but outside captionTracks
                                        // makes get throw IndexOutOfBoundsException.
                                        SubtitleTrackBuilder trackBuilder = createTrackBuilder((CaptionTrackData) this.trackData.captionTracks.get(index.intValue()));
                                        ((AutoValueSubtitleTrackBuilder) trackBuilder).isDefault = false;
                                        ((AutoValueSubtitleTrackBuilder) trackBuilder).setBits |= 8;
                                        subtitleTrack = trackBuilder.build();
                                        break;
                                    }
                                }
                                break;
                            } else {
                                Integer index2 = (Integer) it2.next();
                                if (this.selectedTrack.captionTrackIndices.contains(index2)) {
                                    SubtitleTrackBuilder trackBuilder2 = createTrackBuilder((CaptionTrackData) this.trackData.captionTracks.get(index2.intValue()));
                                    ((AutoValueSubtitleTrackBuilder) trackBuilder2).isDefault = false;
                                    ((AutoValueSubtitleTrackBuilder) trackBuilder2).setBits |= 8;
                                    subtitleTrack = trackBuilder2.build();
                                    break;
                                }
                            }
                        }
                    }
                    if (subtitleTrack != null) {
                        TextContent name;
                        // The language's name is used only when presenceBits bit 2 is set;
                        // otherwise null goes to buildSpanned.
                        if ((language.presenceBits & 2) != 0) {
                            name = language.name;
                            if (name == null) {
                                name = TextContent.DEFAULT_INSTANCE;
                            }
                        } else {
                            name = null;
                        }
                        CharSequence nameText = FormattedStringUtils.buildSpanned(name, null, null, null);
                        String languageCode = language.languageCode;
                        String languageName = nameText.toString();
                        SubtitleTrackBuilder builder = SubtitleTrack.builder();
                        if (languageCode == null) {
                            throw new NullPointerException("Null languageCode");
                        }
                        ((AutoValueSubtitleTrackBuilder) builder).languageCode = languageCode;
                        ((AutoValueSubtitleTrackBuilder) builder).translationLabel = "";
                        // The cast expects build to return that implementation, whose videoId,
                        // vssId and url seed the translated track.
                        AutoValue_SubtitleTrack sourceTrack = (AutoValue_SubtitleTrack) subtitleTrack;
                        ((AutoValueSubtitleTrackBuilder) builder).videoId = sourceTrack.videoId;
                        ((AutoValueSubtitleTrackBuilder) builder).vssId = new StringBuilder(String.valueOf(sourceTrack.vssId).length() + 2 + String.valueOf(languageCode).length()).append("t").append(sourceTrack.vssId).append(".").append(languageCode).toString();
                        ((AutoValueSubtitleTrackBuilder) builder).url = new StringBuilder(String.valueOf(sourceTrack.url).length() + 7 + String.valueOf(languageCode).length()).append(sourceTrack.url).append("&tlang=").append(languageCode).toString();
                        ((AutoValueSubtitleTrackBuilder) builder).trackName = languageName;
                        arrayList.add(builder.build());
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * The result lists an off entry labelled offLabel, then each in-range track of the selected
     * group, then an auto-translate entry when translatable tracks exist and auto-translate is not
     * disabled. It is empty when there are no tracks, no groups or no selection.
     */
    public final List getDisplayTracks() {
        ArrayList arrayList = new ArrayList();
        if (!(this.trackData.captionTracks.size() == 0 || this.trackData.trackGroups.size() == 0 || this.selectedTrack == null)) {
            arrayList.add(SubtitleTrack.createOffTrack(this.offLabel));
            if (this.selectedTrack != null) {
                Iterator it = this.selectedTrack.captionTrackIndices.iterator();
                while (it.hasNext()) {
                    int intValue = ((Integer) it.next()).intValue();
                    if (intValue >= 0 && intValue < this.trackData.captionTracks.size()) {
                        SubtitleTrackBuilder trackBuilder = createTrackBuilder((CaptionTrackData) this.trackData.captionTracks.get(intValue));
                        ((AutoValueSubtitleTrackBuilder) trackBuilder).isDefault = false;
                        ((AutoValueSubtitleTrackBuilder) trackBuilder).setBits |= 8;
                        arrayList.add(trackBuilder.build());
                    }
                }
            }
            if (this.trackData.translatableTrackIndices.size() > 0 && !this.autoTranslateDisabled) {
                String videoId = this.videoId;
                String autoTranslateLabel = this.autoTranslateLabel;
                // The auto-translate entry is identified by the language code
                // AUTO_TRANSLATE_CAPTIONS_OPTION and has an empty vssId, URL and translation
                // label.
                SubtitleTrackBuilder builder = SubtitleTrack.builder();
                ((AutoValueSubtitleTrackBuilder) builder).languageCode = "AUTO_TRANSLATE_CAPTIONS_OPTION";
                ((AutoValueSubtitleTrackBuilder) builder).videoId = videoId;
                ((AutoValueSubtitleTrackBuilder) builder).translationLabel = "";
                ((AutoValueSubtitleTrackBuilder) builder).vssId = "";
                ((AutoValueSubtitleTrackBuilder) builder).url = "";
                ((AutoValueSubtitleTrackBuilder) builder).trackName = autoTranslateLabel;
                ((AutoValueSubtitleTrackBuilder) builder).isDefault = false;
                ((AutoValueSubtitleTrackBuilder) builder).setBits |= 8;
                arrayList.add(builder.build());
            }
        }
        return arrayList;
    }
}
