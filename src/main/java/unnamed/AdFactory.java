/*
 * Builds the player's two ad objects, SurveyAd and LocalVideoAd, from protobuf renderers, ad
 * layouts and player-response models. The survey builders pull renderers out of protobuf extension
 * fields, combine them with a caller-supplied renderer through the protobuf builder's mergeFrom,
 * and then copy video id, raw bytes, streaming cookie, ad-config flag and player config from a
 * PlayerResponseModel into the ad. The two merged builders scan a list of ad-break renderers for
 * the first entry whose ad id matches, and throw AdLayoutException with code 117 when none does.
 * The local-video builders also resolve a server config snapshot, which can mean waiting on a
 * stream, and feed the current clock time into an expiry computation. The survey builders are
 * static and use no instance state.
 */
package unnamed;

import java.util.Arrays;

import android.os.Looper;

import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;

/**
 * Holds three collaborators that the constructor sets and nothing reassigns. Only the two instance
 * methods, the local-video builders, read them.
 */
public final class AdFactory {
    /**
     * Supplies the current instant. Both local-video builders pass its epoch milliseconds to
     * LocalVideoAd.computeExpiryTimeMillis.
     */
    private final TimeSource clock;
    /**
     * May be null, and every read of it in this class then uses ServerConfig.DEFAULT_INSTANCE.
     * When it has no cachedSnapshot, each read subscribes to its snapshotStream and waits for the
     * first value.
     */
    public final AdsConfigStore adConfigSource;
    /**
     * Read only by createLocalVideoAd, to parse the ad's serialized player response when no usable
     * response list is attached to the renderer.
     */
    private final InnerTubeResponseParser parser;

    public AdFactory(TimeSource clock, AdsConfigStore adConfigSource, InnerTubeResponseParser parser) {
        this.clock = clock;
        this.adConfigSource = adConfigSource;
        this.parser = parser;
    }

    /**
     * Finds the InPlayerAdLayoutRenderer extension in the layout's rendering content, then the
     * SurveyAdRenderer extension in that layout renderer's adRenderer, and builds a SurveyAd from
     * the result. If either lookup comes up empty, it throws AdLayoutException with code 117. The
     * renderer found in the layout is merged over surveyRenderer, so any field set in the layout
     * wins over the argument; createMergedSurveyAd uses the reverse order. cpn, category and
     * priority go straight into the ad, and the rest of its identity comes from player.
     */
    public static final SurveyAd createSurveyAd(SurveyAdRenderer surveyRenderer, AdLayout playerResponseProto,
                                                PlayerResponseModel player, String cpn,
                                                String category, int priority) throws AdLayoutException {
        // A missing rendering content or renderer is replaced by its default instance, so the
        // extension lookup always runs against a real message, and an absent field just yields no
        // extension.
        AdLayoutRenderingContent renderingContent = playerResponseProto.renderingContent;
        RendererContainer layoutContainer =
                (renderingContent == null ? AdLayoutRenderingContent.DEFAULT_INSTANCE : renderingContent).renderer;
        if (layoutContainer == null) {
            layoutContainer = RendererContainer.DEFAULT_INSTANCE;
        }
        bdhp layoutExtension = InPlayerAdLayoutRendererExtension.EXTENSION;
        Object surveyValue = null;
        Object layoutValue;
        if (layoutContainer != null) {
            // checkIsLite returns the extension in its lite form. Comparing the extension's
            // containing type with the container's default instance rejects, with
            // IllegalArgumentException, an extension registered for a different message, which
            // would otherwise read an unrelated field set.
            bdhp checkedLayoutType = GeneratedMessageLite.checkIsLite(layoutExtension);
            if (checkedLayoutType.a != layoutContainer.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The lookup continues only when this guard on the container's extension set passes.
            // Otherwise layoutValue stays null, and the method fails below with its own
            // AdLayoutException instead of an exception from the protobuf library.
            if (layoutContainer.p.m(checkedLayoutType.d)) {
                bdhp layoutType = GeneratedMessageLite.checkIsLite(layoutExtension);
                if (layoutType.a != layoutContainer.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe layoutExtensions = layoutContainer.p;
                bdho layoutDescriptor = layoutType.d;
                bdjq layoutFields = layoutExtensions.b;
                if (!layoutFields.c && !layoutFields.e) {
                    layoutFields.a();
                }
                int layoutIndex = layoutFields.b(layoutDescriptor);
                Object layoutRaw;
                // A negative index means the field set has no entry for this extension, and that
                // case is treated the same as an absent value.
                if (layoutIndex >= 0) {
                    layoutRaw = ((bdjn) layoutFields.a[layoutIndex]).a;
                } else {
                    layoutRaw = null;
                }
                // An entry stored as a LazyField is unwrapped before conversion. If reading field
                // d raises InvalidProtocolBufferException, field a of the same LazyField is used
                // instead, so a parse problem never leaves this block.
                if (layoutRaw instanceof LazyField) {
                    LazyField layoutLazy = (LazyField) layoutRaw;
                    try {
                        // lets the catch below name the checked parse exception
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        layoutRaw = layoutLazy.d;
                    } catch (InvalidProtocolBufferException parseError) {
                        byte ignoredFlag = layoutLazy.b.b;
                        layoutRaw = layoutLazy.a;
                    }
                }
                // With no raw value, the extension's b field becomes the result; otherwise the raw
                // value is converted through b(...). The cast below then expects an
                // InPlayerAdLayoutRenderer.
                layoutValue = layoutRaw == null ? layoutType.b : layoutType.b(layoutRaw);
            } else {
                layoutValue = null;
            }
        } else {
            layoutValue = null;
        }
        // A null here means the rendering content carried no in-player layout extension. Every
        // AdLayoutException thrown in this file uses code 117, so callers cannot tell the failure
        // sites apart by code.
        InPlayerAdLayoutRenderer foundLayoutRenderer = (InPlayerAdLayoutRenderer) layoutValue;
        if (foundLayoutRenderer == null) {
            throw new AdLayoutException("Unable to fetch the in player ad layout renderer to build a layout.", 117);
        }
        // This second lookup repeats the steps above, now on the layout renderer's adRenderer
        // container and for the survey extension. A missing adRenderer becomes the default
        // container.
        RendererContainer adContainer = foundLayoutRenderer.adRenderer;
        if (adContainer == null) {
            adContainer = RendererContainer.DEFAULT_INSTANCE;
        }
        bdhp surveyExtension = SurveyAdRendererExtension.EXTENSION;
        // surveyValue starts as null, so a container whose guard fails leaves it null and leads to
        // the exception below.
        if (adContainer != null) {
            bdhp checkedSurveyType = GeneratedMessageLite.checkIsLite(surveyExtension);
            if (checkedSurveyType.a != adContainer.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (adContainer.p.m(checkedSurveyType.d)) {
                bdhp surveyType = GeneratedMessageLite.checkIsLite(surveyExtension);
                if (surveyType.a != adContainer.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe surveyExtensions = adContainer.p;
                bdho surveyDescriptor = surveyType.d;
                bdjq surveyFields = surveyExtensions.b;
                if (!surveyFields.c && !surveyFields.e) {
                    surveyFields.a();
                }
                int surveyIndex = surveyFields.b(surveyDescriptor);
                if (surveyIndex >= 0) {
                    surveyValue = ((bdjn) surveyFields.a[surveyIndex]).a;
                }
                if (surveyValue instanceof LazyField) {
                    LazyField surveyLazy = (LazyField) surveyValue;
                    try {
                        // lets the catch below name the checked parse exception
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        surveyValue = surveyLazy.d;
                    } catch (InvalidProtocolBufferException parseError) {
                        byte ignoredFlag = surveyLazy.b.b;
                        surveyValue = surveyLazy.a;
                    }
                }
                // An entry that is present but empty resolves to the extension's b field; any
                // other value is converted through b(...), as in the layout lookup.
                if (surveyValue == null) {
                    surveyValue = surveyType.b;
                } else {
                    surveyValue = surveyType.b(surveyValue);
                }
            }
        }
        // Fails with code 117 when the layout renderer holds no survey extension, even though the
        // in-player layout itself was found.
        SurveyAdRenderer foundSurveyRenderer = (SurveyAdRenderer) surveyValue;
        if (foundSurveyRenderer == null) {
            throw new AdLayoutException("Unable to fetch the survey ad renderer to build a layout.", 117);
        }

        // toBuilder copies surveyRenderer, then mergeFrom overlays the found renderer. Singular
        // fields set in the found renderer replace the copy's, repeated fields are appended after
        // the copy's, and nested messages are merged recursively. Example: if both set the same
        // string field, the layout's value is kept.
        GeneratedMessageLite.Builder builder = (SurveyAdRendererBuilder) surveyRenderer.toBuilder();
        builder.mergeFrom(foundSurveyRenderer);

        SurveyAdRenderer parsed =
                (SurveyAdRenderer)
                        builder.build();
        // cpn is stored exactly as given and is not checked against anything in the renderer. Each
        // identity value is read from player at construction time.
        return new SurveyAd(
                player.getEncryptedVideoId(),
                player.getRawBytes(),
                player.getStreamingCookie(),
                cpn,
                player.hasAdConfig(),
                player.getPlayerConfig(),
                category,
                parsed,
                priority);
    }

    /**
     * Builds a SurveyAd from the ad-break entry whose survey renderer has adId equal to
     * startAdCpn, and keys the ad by endAdCpn. The entry's renderer is the base, and
     * surveyRenderer is merged over it. The entry's trackingParams are then written back, and if a
     * MediaExtension matches the linked renderer's entityKey, a re-merged linked renderer replaces
     * content. A present optional must hold an AdBreakResponseModel, whose player-bytes layouts
     * are searched; an empty one means layouts extracted from previousPlayer's proto are searched
     * instead.
     */
    public static final SurveyAd createMergedSurveyAd(List list, SurveyAdRenderer surveyRenderer, PlayerResponseModel previousPlayer, String startAdCpn, String endAdCpn, String category, int priority, Optional optional) throws AdLayoutException {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each list element is cast to AdBreakRenderer2, and its entries are walked in order.
            // The first match returns, so later entries with the same adId are never read.
            for (AdBreakFlagsHolder holder : (Iterable<AdBreakFlagsHolder>) ((AdBreakRenderer2) it.next()).entries) {
                SurveyAdRenderer renderer = holder.surveyAdRenderer;
                if (renderer == null) {
                    renderer = SurveyAdRenderer.DEFAULT_INSTANCE;
                }
                // A missing renderer becomes the default instance first, so the bit test never
                // dereferences null. adId is compared only when bit 0x800 of the renderer's
                // bitField0 is set.
                if ((renderer.bitField0 & 0x800) != 0) {
                    SurveyAdRenderer idRenderer = holder.surveyAdRenderer;
                    if (idRenderer == null) {
                        idRenderer = SurveyAdRenderer.DEFAULT_INSTANCE;
                    }
                    // String.equals makes this an exact, case-sensitive match against startAdCpn.
                    if (idRenderer.adId.equals(startAdCpn)) {
                        GeneratedMessageLite baseRenderer = holder.surveyAdRenderer;
                        // The entry's renderer is copied into a builder and surveyRenderer is
                        // merged over it, so for a singular field set in both, the argument's
                        // value wins. This is the opposite of createSurveyAd.
                        SurveyAdRendererBuilder surveyBuilder = (SurveyAdRendererBuilder) (baseRenderer == null ? SurveyAdRenderer.DEFAULT_INSTANCE : baseRenderer).toBuilder();
                        surveyBuilder.mergeFrom(surveyRenderer);
                        SurveyAdRenderer trackingRenderer = holder.surveyAdRenderer;
                        // When the entry's renderer has bit 0x80 set, its trackingParams overwrite
                        // whatever the merge produced, so the entry's value survives even if
                        // surveyRenderer carried its own. copyOnWrite runs first so the builder
                        // writes to its own mutable instance. getClass() throws
                        // NullPointerException on a null ByteString before the field is touched.
                        if (((trackingRenderer == null ? SurveyAdRenderer.DEFAULT_INSTANCE : trackingRenderer).bitField0 & 0x80) != 0) {
                            ByteString trackingParams = (trackingRenderer == null ? SurveyAdRenderer.DEFAULT_INSTANCE : trackingRenderer).trackingParams;
                            surveyBuilder.copyOnWrite();
                            SurveyAdRenderer instance = (SurveyAdRenderer) surveyBuilder.instance;
                            trackingParams.getClass();
                            instance.bitField0 |= 0x80;
                            instance.trackingParams = trackingParams;
                        }
                        SurveyAdRenderer contentRenderer = holder.surveyAdRenderer;
                        // Bit 2 of the entry's renderer gates the content rewrite. Without it,
                        // content stays as the merge left it and no MediaExtension search runs.
                        if (((contentRenderer == null ? SurveyAdRenderer.DEFAULT_INSTANCE : contentRenderer).bitField0 & 2) != 0) {
                            RendererContainer content = (contentRenderer == null ? SurveyAdRenderer.DEFAULT_INSTANCE : contentRenderer).content;
                            if (content == null) {
                                content = RendererContainer.DEFAULT_INSTANCE;
                            }
                            // The LinkedRenderer extension is read from the entry's content
                            // without the guard call used in createSurveyAd. A missing content
                            // becomes the default container first.
                            bdhp linkedType = GeneratedMessageLite.checkIsLite(LinkedRendererExtension.EXTENSION);
                            if (linkedType.a != content.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            bdhe contentExtensions = content.p;
                            bdho linkedDescriptor = linkedType.d;
                            bdjq contentFields = contentExtensions.b;
                            if (!contentFields.c && !contentFields.e) {
                                contentFields.a();
                            }
                            int linkedIndex = contentFields.b(linkedDescriptor);
                            Object mergedValue = null;
                            Object linkedRaw;
                            if (linkedIndex >= 0) {
                                linkedRaw = ((bdjn) contentFields.a[linkedIndex]).a;
                            } else {
                                linkedRaw = null;
                            }
                            // As in the other lookups, a LazyField is unwrapped, and its field a
                            // is used if reading field d fails with a parse exception.
                            if (linkedRaw instanceof LazyField) {
                                LazyField linkedLazy = (LazyField) linkedRaw;
                                try {
                                    // lets the catch below name the checked parse exception
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    linkedRaw = linkedLazy.d;
                                } catch (InvalidProtocolBufferException parseError) {
                                    byte ignoredFlag = linkedLazy.b.b;
                                    linkedRaw = linkedLazy.a;
                                }
                            }
                            // An absent linked entry gives the extension's b field, so entityKey
                            // is read from that in the not-found case.
                            LinkedRenderer linkedRenderer = (LinkedRenderer) (linkedRaw == null ? linkedType.b : linkedType.b(linkedRaw));
                            // This entityKey is the key searched for among MediaExtension entries
                            // below, compared by exact String.equals on each key's value.
                            String str = linkedRenderer.entityKey;
                            Optional present;
                            // The labelled block always assigns present. Any break carries the
                            // first MediaExtension whose key matches, and running off the end of
                            // either branch sets it to empty.
                            findMatch: {
                                // A present optional switches the search source from
                                // previousPlayer's layouts to the layouts the ad-break response
                                // holds for the player-bytes slot type. The held value is cast to
                                // AdBreakResponseModel.
                                if (optional.isPresent()) {
                                    Object adBreakResponse = optional.get();
                                    // The array has one element, so the loop runs once, for index
                                    // 0. It throws NullPointerException with the index in its
                                    // message if that slot type is null, before
                                    // ImmutableList.copyOf is reached.
                                    Object[] slotTypes = {AdSlotType.SLOT_TYPE_PLAYER_BYTES};
                                    for (int slotIndex = 0; slotIndex <= 0; slotIndex++) {
                                        if (slotTypes[slotIndex] == null) {
                                            String message = StringConcat.join(slotIndex, "at index ");
                                            throw new NullPointerException(message);
                                        }
                                    }
                                    // Arrays.copyOf with length 1 copies the single slot type, and
                                    // the immutable list built from it is the only filter passed
                                    // to getLayoutsForSlotTypes.
                                    ImmutableList slotTypeList = ImmutableList.copyOf(Arrays.copyOf(slotTypes, 1));
                                    List layouts = ((AdBreakResponseModel) adBreakResponse).getLayoutsForSlotTypes(slotTypeList);
                                    int size = layouts.size();
                                    // Layouts are checked in order. For each one, the
                                    // MediaExtension on its renderer is tried first, then the
                                    // MediaExtension entries of a group nested in that extension's
                                    // content. Example: if layout L0's extension key is "x" and
                                    // its group holds key "y", an entityKey of "y" matches inside
                                    // L0 before L1 is read.
                                    for (int position = 0; position < size; position++) {
                                        AdLayoutRenderingContent renderingContent = ((AdLayout) layouts.get(position)).renderingContent;
                                        if (renderingContent == null) {
                                            renderingContent = AdLayoutRenderingContent.DEFAULT_INSTANCE;
                                        }
                                        RendererContainer layoutContainer = renderingContent.renderer;
                                        if (layoutContainer == null) {
                                            layoutContainer = RendererContainer.DEFAULT_INSTANCE;
                                        }
                                        // The media extension is looked up with the same guard,
                                        // type check and LazyField unwrapping used in
                                        // createSurveyAd. A layout without it yields null.
                                        bdhp mediaExtensionType = MediaExtensionConstants.EXTENSION;
                                        Object mediaValue;
                                        if (layoutContainer != null) {
                                            bdhp checkedMediaType = GeneratedMessageLite.checkIsLite(mediaExtensionType);
                                            if (checkedMediaType.a != layoutContainer.getDefaultInstanceForType()) {
                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                            }
                                            if (layoutContainer.p.m(checkedMediaType.d)) {
                                                bdhp mediaType = GeneratedMessageLite.checkIsLite(mediaExtensionType);
                                                if (mediaType.a != layoutContainer.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                bdhe mediaExtensions = layoutContainer.p;
                                                bdho mediaDescriptor = mediaType.d;
                                                bdjq mediaFields = mediaExtensions.b;
                                                if (!mediaFields.c && !mediaFields.e) {
                                                    mediaFields.a();
                                                }
                                                int mediaIndex = mediaFields.b(mediaDescriptor);
                                                Object mediaRaw;
                                                if (mediaIndex >= 0) {
                                                    mediaRaw = ((bdjn) mediaFields.a[mediaIndex]).a;
                                                } else {
                                                    mediaRaw = null;
                                                }
                                                if (mediaRaw instanceof LazyField) {
                                                    LazyField mediaLazy = (LazyField) mediaRaw;
                                                    try {
                                                        // lets the catch below name the checked parse exception
                                                        if (false) {
                                                            throw (InvalidProtocolBufferException) null;
                                                        }
                                                        mediaRaw = mediaLazy.d;
                                                    } catch (InvalidProtocolBufferException parseError) {
                                                        byte ignoredFlag = mediaLazy.b.b;
                                                        mediaRaw = mediaLazy.a;
                                                    }
                                                }
                                                mediaValue = mediaRaw == null ? mediaType.b : mediaType.b(mediaRaw);
                                            } else {
                                                mediaValue = null;
                                            }
                                        } else {
                                            mediaValue = null;
                                        }
                                        MediaExtension mediaExtension = (MediaExtension) mediaValue;
                                        // A layout whose renderer has no MediaExtension is skipped
                                        // entirely, nested group included.
                                        if (mediaExtension != null) {
                                            MediaExtensionKey key = mediaExtension.key;
                                            if (key == null) {
                                                key = MediaExtensionKey.DEFAULT_INSTANCE;
                                            }
                                            // The outer extension's own key is tried before its
                                            // nested group, so if both carry the same key, the
                                            // outer one wins.
                                            if (key.value.equals(str)) {
                                                present = Optional.of(mediaExtension);
                                                break findMatch;
                                            }
                                            // The nested group is read from the outer extension's
                                            // content. A missing content becomes the default
                                            // container, which then yields no group.
                                            RendererContainer nestedContainer = mediaExtension.content;
                                            if (nestedContainer == null) {
                                                nestedContainer = RendererContainer.DEFAULT_INSTANCE;
                                            }
                                            bdhp groupExtensionType = MediaExtensionGroupConstants.EXTENSION;
                                            Object groupValue;
                                            if (nestedContainer != null) {
                                                bdhp checkedGroupType = GeneratedMessageLite.checkIsLite(groupExtensionType);
                                                if (checkedGroupType.a != nestedContainer.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                if (nestedContainer.p.m(checkedGroupType.d)) {
                                                    bdhp groupType = GeneratedMessageLite.checkIsLite(groupExtensionType);
                                                    if (groupType.a != nestedContainer.getDefaultInstanceForType()) {
                                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                    }
                                                    bdhe groupExtensions = nestedContainer.p;
                                                    bdho groupDescriptor = groupType.d;
                                                    bdjq groupFields = groupExtensions.b;
                                                    if (!groupFields.c && !groupFields.e) {
                                                        groupFields.a();
                                                    }
                                                    int groupIndex = groupFields.b(groupDescriptor);
                                                    Object groupRaw;
                                                    if (groupIndex >= 0) {
                                                        groupRaw = ((bdjn) groupFields.a[groupIndex]).a;
                                                    } else {
                                                        groupRaw = null;
                                                    }
                                                    if (groupRaw instanceof LazyField) {
                                                        LazyField groupLazy = (LazyField) groupRaw;
                                                        try {
                                                            // lets the catch below name the checked parse exception
                                                            if (false) {
                                                                throw (InvalidProtocolBufferException) null;
                                                            }
                                                            groupRaw = groupLazy.d;
                                                        } catch (InvalidProtocolBufferException parseError) {
                                                            byte ignoredFlag = groupLazy.b.b;
                                                            groupRaw = groupLazy.a;
                                                        }
                                                    }
                                                    groupValue = groupRaw == null ? groupType.b : groupType.b(groupRaw);
                                                } else {
                                                    groupValue = null;
                                                }
                                            } else {
                                                groupValue = null;
                                            }
                                            // Group entries pass through MediaExtensionEntryFilter
                                            // and MediaExtensionEntryMapper into an immutable
                                            // list. With no group, the candidate list is empty and
                                            // the next layout is tried.
                                            MediaExtensionGroup group = (MediaExtensionGroup) groupValue;
                                            List candidates;
                                            if (group != null) {
                                                candidates = (ImmutableList) Collection$_EL.stream(group.entries).filter(new MediaExtensionEntryFilter())
                                                        .map(new MediaExtensionEntryMapper()).collect(ImmutableList.toImmutableList());
                                            } else {
                                                candidates = ImmutableList.of();
                                            }
                                            // Candidates are scanned in list order, and each one
                                            // is cast to MediaExtension. A missing key becomes the
                                            // default key instance before its value is compared.
                                            int candidateCount = candidates.size();
                                            for (int candidateIndex = 0; candidateIndex < candidateCount; candidateIndex++) {
                                                MediaExtension candidate = (MediaExtension) candidates.get(candidateIndex);
                                                MediaExtensionKey candidateKey = candidate.key;
                                                if (candidateKey == null) {
                                                    candidateKey = MediaExtensionKey.DEFAULT_INSTANCE;
                                                }
                                                if (candidateKey.value.equals(str)) {
                                                    present = Optional.of(candidate);
                                                    break findMatch;
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when no layout, and no group inside one,
                                    // carried a matching key.
                                    present = Optional.empty();
                                } else {
                                    // Runs the same two-level search over the layouts
                                    // AdLayoutExtractor pulls from previousPlayer's proto. The
                                    // group entries here pass through MediaExtensionPredicate and
                                    // MediaExtensionValueFunction instead of the classes used in
                                    // the other branch.
                                    List layouts = AdLayoutExtractor.extractLayouts(previousPlayer.getProto());
                                    int size = layouts.size();
                                    for (int position = 0; position < size; position++) {
                                        AdLayoutRenderingContent renderingContent = ((AdLayout) layouts.get(position)).renderingContent;
                                        if (renderingContent == null) {
                                            renderingContent = AdLayoutRenderingContent.DEFAULT_INSTANCE;
                                        }
                                        RendererContainer layoutContainer = renderingContent.renderer;
                                        if (layoutContainer == null) {
                                            layoutContainer = RendererContainer.DEFAULT_INSTANCE;
                                        }
                                        bdhp mediaExtensionType = MediaExtensionConstants.EXTENSION;
                                        Object mediaValue;
                                        if (layoutContainer != null) {
                                            bdhp checkedMediaType = GeneratedMessageLite.checkIsLite(mediaExtensionType);
                                            if (checkedMediaType.a != layoutContainer.getDefaultInstanceForType()) {
                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                            }
                                            if (layoutContainer.p.m(checkedMediaType.d)) {
                                                bdhp mediaType = GeneratedMessageLite.checkIsLite(mediaExtensionType);
                                                if (mediaType.a != layoutContainer.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                bdhe mediaExtensions = layoutContainer.p;
                                                bdho mediaDescriptor = mediaType.d;
                                                bdjq mediaFields = mediaExtensions.b;
                                                if (!mediaFields.c && !mediaFields.e) {
                                                    mediaFields.a();
                                                }
                                                int mediaIndex = mediaFields.b(mediaDescriptor);
                                                Object mediaRaw;
                                                if (mediaIndex >= 0) {
                                                    mediaRaw = ((bdjn) mediaFields.a[mediaIndex]).a;
                                                } else {
                                                    mediaRaw = null;
                                                }
                                                if (mediaRaw instanceof LazyField) {
                                                    LazyField mediaLazy = (LazyField) mediaRaw;
                                                    try {
                                                        // lets the catch below name the checked parse exception
                                                        if (false) {
                                                            throw (InvalidProtocolBufferException) null;
                                                        }
                                                        mediaRaw = mediaLazy.d;
                                                    } catch (InvalidProtocolBufferException parseError) {
                                                        byte ignoredFlag = mediaLazy.b.b;
                                                        mediaRaw = mediaLazy.a;
                                                    }
                                                }
                                                mediaValue = mediaRaw == null ? mediaType.b : mediaType.b(mediaRaw);
                                            } else {
                                                mediaValue = null;
                                            }
                                        } else {
                                            mediaValue = null;
                                        }
                                        MediaExtension mediaExtension = (MediaExtension) mediaValue;
                                        if (mediaExtension != null) {
                                            MediaExtensionKey key = mediaExtension.key;
                                            if (key == null) {
                                                key = MediaExtensionKey.DEFAULT_INSTANCE;
                                            }
                                            if (key.value.equals(str)) {
                                                present = Optional.of(mediaExtension);
                                                break findMatch;
                                            }
                                            RendererContainer nestedContainer = mediaExtension.content;
                                            if (nestedContainer == null) {
                                                nestedContainer = RendererContainer.DEFAULT_INSTANCE;
                                            }
                                            bdhp groupExtensionType = MediaExtensionGroupConstants.EXTENSION;
                                            Object groupValue;
                                            if (nestedContainer != null) {
                                                bdhp checkedGroupType = GeneratedMessageLite.checkIsLite(groupExtensionType);
                                                if (checkedGroupType.a != nestedContainer.getDefaultInstanceForType()) {
                                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                }
                                                if (nestedContainer.p.m(checkedGroupType.d)) {
                                                    bdhp groupType = GeneratedMessageLite.checkIsLite(groupExtensionType);
                                                    if (groupType.a != nestedContainer.getDefaultInstanceForType()) {
                                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                                    }
                                                    bdhe groupExtensions = nestedContainer.p;
                                                    bdho groupDescriptor = groupType.d;
                                                    bdjq groupFields = groupExtensions.b;
                                                    if (!groupFields.c && !groupFields.e) {
                                                        groupFields.a();
                                                    }
                                                    int groupIndex = groupFields.b(groupDescriptor);
                                                    Object groupRaw;
                                                    if (groupIndex >= 0) {
                                                        groupRaw = ((bdjn) groupFields.a[groupIndex]).a;
                                                    } else {
                                                        groupRaw = null;
                                                    }
                                                    if (groupRaw instanceof LazyField) {
                                                        LazyField groupLazy = (LazyField) groupRaw;
                                                        try {
                                                            // lets the catch below name the checked parse exception
                                                            if (false) {
                                                                throw (InvalidProtocolBufferException) null;
                                                            }
                                                            groupRaw = groupLazy.d;
                                                        } catch (InvalidProtocolBufferException parseError) {
                                                            byte ignoredFlag = groupLazy.b.b;
                                                            groupRaw = groupLazy.a;
                                                        }
                                                    }
                                                    groupValue = groupRaw == null ? groupType.b : groupType.b(groupRaw);
                                                } else {
                                                    groupValue = null;
                                                }
                                            } else {
                                                groupValue = null;
                                            }
                                            MediaExtensionGroup group = (MediaExtensionGroup) groupValue;
                                            List candidates;
                                            if (group != null) {
                                                candidates = (ImmutableList) Collection$_EL.stream(group.entries).filter(new MediaExtensionPredicate())
                                                        .map(new MediaExtensionValueFunction()).collect(ImmutableList.toImmutableList());
                                            } else {
                                                candidates = ImmutableList.of();
                                            }
                                            int candidateCount = candidates.size();
                                            for (int candidateIndex = 0; candidateIndex < candidateCount; candidateIndex++) {
                                                MediaExtension candidate = (MediaExtension) candidates.get(candidateIndex);
                                                MediaExtensionKey candidateKey = candidate.key;
                                                if (candidateKey == null) {
                                                    candidateKey = MediaExtensionKey.DEFAULT_INSTANCE;
                                                }
                                                if (candidateKey.value.equals(str)) {
                                                    present = Optional.of(candidate);
                                                    break findMatch;
                                                }
                                            }
                                        }
                                    }
                                    present = Optional.empty();
                                }
                            }
                            // On a match, the matched MediaExtension's own LinkedRenderer is
                            // merged over the entry's linked renderer, so singular fields it sets
                            // replace the entry's. The result is wrapped in a fresh container and
                            // written into the survey builder's content.
                            if (present.isPresent()) {
                                GeneratedMessageLite.Builder linkedBuilder = (LinkedRendererBuilder) linkedRenderer.toBuilder();
                                RendererContainer matchedContent = ((MediaExtension) present.get()).content;
                                if (matchedContent == null) {
                                    matchedContent = RendererContainer.DEFAULT_INSTANCE;
                                }
                                // The linked extension is read from the matched extension's
                                // content. A missing content becomes the default container, and an
                                // absent entry merges the extension's b field.
                                bdhp matchedType = GeneratedMessageLite.checkIsLite(LinkedRendererExtension.EXTENSION);
                                if (matchedType.a != matchedContent.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                bdhe matchedExtensions = matchedContent.p;
                                bdho matchedDescriptor = matchedType.d;
                                bdjq matchedFields = matchedExtensions.b;
                                if (!matchedFields.c && !matchedFields.e) {
                                    matchedFields.a();
                                }
                                int matchedIndex = matchedFields.b(matchedDescriptor);
                                if (matchedIndex >= 0) {
                                    mergedValue = ((bdjn) matchedFields.a[matchedIndex]).a;
                                }
                                if (mergedValue instanceof LazyField) {
                                    LazyField matchedLazy = (LazyField) mergedValue;
                                    try {
                                        // lets the catch below name the checked parse exception
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        mergedValue = matchedLazy.d;
                                    } catch (InvalidProtocolBufferException parseError) {
                                        byte ignoredFlag = matchedLazy.b.b;
                                        mergedValue = matchedLazy.a;
                                    }
                                }
                                linkedBuilder.mergeFrom((LinkedRenderer) (mergedValue == null ? matchedType.b : matchedType.b(mergedValue)));
                                LinkedRenderer mergedLinkedRenderer = (LinkedRenderer) linkedBuilder.build();
                                // The container starts from the default instance and receives only
                                // the merged linked renderer. Anything else the entry's original
                                // content held is not carried into the new content.
                                RendererContainerBuilder containerBuilder = (RendererContainerBuilder) RendererContainer.DEFAULT_INSTANCE.createBuilder();
                                bdhp wrapType = GeneratedMessageLite.checkIsLite(LinkedRendererExtension.EXTENSION);
                                if (wrapType.a != containerBuilder.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                containerBuilder.copyOnWrite();
                                containerBuilder.a().l(wrapType.d, wrapType.c(mergedLinkedRenderer));
                                // The survey builder is written only after the container is fully
                                // built. content and bit 2 are set together, so the presence bit
                                // stays in step with the field.
                                surveyBuilder.copyOnWrite();
                                SurveyAdRenderer instance = (SurveyAdRenderer) surveyBuilder.instance;
                                RendererContainer mergedContainer = (RendererContainer) containerBuilder.build();
                                mergedContainer.getClass();
                                instance.content = mergedContainer;
                                instance.bitField0 |= 2;
                            }
                        }
                        // Built after both optional write-backs, so the SurveyAd reflects the
                        // merge, then the entry's trackingParams, then the rewritten content.
                        SurveyAdRenderer parsed = (SurveyAdRenderer) surveyBuilder.build();
                        // Identity data comes from previousPlayer, while the ad is keyed by
                        // endAdCpn rather than the startAdCpn used to find the entry.
                        String streamingCookie = previousPlayer.getStreamingCookie();
                        String encryptedVideoId = previousPlayer.getEncryptedVideoId();
                        byte[] rawBytes = previousPlayer.getRawBytes();
                        boolean hasAdConfig = previousPlayer.hasAdConfig();
                        PlayerConfigModel playerConfig = previousPlayer.getPlayerConfig();
                        return new SurveyAd(encryptedVideoId, rawBytes, streamingCookie, endAdCpn, hasAdConfig, playerConfig, category, parsed, priority);
                    }
                }
            }
        }
        // Reached when list is empty or no entry's survey renderer has bit 0x800 set with adId
        // equal to startAdCpn.
        throw new AdLayoutException("Not able to create a merged survey ad.", 117);
    }

    /**
     * Builds a LocalVideoAd for adVideoRenderer. It resolves the ad's own player response,
     * computes a skip-tier flag only for fallback ads, reads debugEnabled from the server config
     * and computes an expiry from the clock. Video id, raw bytes, cookie and ad-config flag come
     * from playerRequest, while the resolved response is stored as the ad's player response.
     * slotId, layoutId and layoutPriority go into the ad unchanged.
     */
    public final LocalVideoAd createLocalVideoAd(AdVideoRenderer adVideoRenderer, PlayerResponseModel playerRequest,
                                                 String slotId, String layoutId, int layoutPriority, boolean isFallback) {
        // Throws IllegalStateException when called on Android's main Looper. The work below parses
        // bytes and may wait in blockingGet for a config snapshot.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }
        InnerTubeResponseParser innerTubeParser = this.parser;
        // StreamingDataFactory.INSTANCE is used both to build the model from the response list and
        // to create streaming data for the parsed path. The player config passed in comes from
        // playerRequest.
        StreamingDataFactory refreshBehavior = StreamingDataFactory.INSTANCE;
        PlayerConfigModel playerConfig = playerRequest.getPlayerConfig();

        PlayerResponseModel adPlayerResponse;
        // When this labelled block exits, adPlayerResponse is never null. The response-list path
        // breaks out early only with a non-null model, and every other path builds a
        // PlayerResponseModelImpl from the parsed proto or the default one.
        resolveResponse: {
            PlayerResponseList playerResponses = adVideoRenderer.playerResponses;
            if (playerResponses == null) playerResponses = PlayerResponseList.DEFAULT_INSTANCE;
            // An empty response list, or one the factory turns into null, falls through to the
            // serialized bytes below rather than failing.
            if (playerResponses.responses.size() != 0) {
                PlayerResponseList playerResponseHolder = adVideoRenderer.playerResponses;
                if (playerResponseHolder == null) playerResponseHolder = PlayerResponseList.DEFAULT_INSTANCE;
                adPlayerResponse = PlayerResponseFactory.createPlayerResponse(refreshBehavior, playerResponseHolder, playerConfig);
                if (adPlayerResponse != null) {
                    break resolveResponse;
                }
            }

            ByteString serializedBytes = adVideoRenderer.serializedPlayerResponse;
            int serializedSize = serializedBytes.size();
            byte[] serializedAdPlayer;
            // Zero-length bytes map to the shared empty array without allocating. Otherwise copyTo
            // copies serializedSize bytes from offset 0 of the ByteString to offset 0 of the new
            // array.
            if (serializedSize == 0) {
                serializedAdPlayer = Internal.EMPTY_BYTE_ARRAY;
            } else {
                serializedAdPlayer = new byte[serializedSize];
                serializedBytes.copyTo(serializedAdPlayer, 0, 0, serializedSize);
            }
            PlayerResponseProto adPlayerResponseProto = (PlayerResponseProto) innerTubeParser.parseResponse(serializedAdPlayer, PlayerResponseProto.DEFAULT_INSTANCE);
            // A null parse result is logged as a warning in the ad category and replaced by the
            // default proto, so the ad is still built, with an empty response.
            if (adPlayerResponseProto == null) {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.ad,
                        "AdBreakRenderer path ad playerResponse cannot be deserialized.");
                adPlayerResponseProto = PlayerResponseProto.DEFAULT_INSTANCE;
            }
            // The streaming config comes from the parsed proto's streamingData, or from its
            // default instance when that is absent. Both 0L arguments on this path are fixed at
            // zero.
            StreamingDataProto streamingData = adPlayerResponseProto.streamingData;
            if (streamingData == null) streamingData = StreamingDataProto.DEFAULT_INSTANCE;
            VideoStreamingData vsd = refreshBehavior.createStreamingData(adPlayerResponseProto, 0L, streamingData.streamingConfig);
            // A fresh ExtensionDataStore, constructed with null, backs a new mutable context that
            // only this model uses.
            ExtensionDataStore store = new ExtensionDataStore(null);
            PlayerResponseModelImpl$MutableContext context = new PlayerResponseModelImpl$MutableContext(store);
            adPlayerResponse = new PlayerResponseModelImpl(adPlayerResponseProto, 0L, vsd, context);
        }

        // Stays 0 unless every condition in the fallback branch below holds.
        int skipTierFlag = 0;

        // Only fallback ads can get skipTierFlag 1. That requires isFallback, bit 0x4 of
        // adVideoRenderer's bitField0, layoutPriority 0, and an ad length strictly longer than
        // adDurationThresholdMs. Example: a threshold of 30000 ms with lengthSeconds 45 gives 45 s
        // > 30 s, so the flag is 1; a length of exactly 30 s compares equal and leaves 0.
        if (isFallback) {
            AdsConfigStore configStore = this.adConfigSource;
            ServerConfig config;
            if (configStore != null) {
                ConfigSnapshot snapshot;
                // A cachedSnapshot is used directly. Otherwise a FirstValueObserver subscribes to
                // snapshotStream, blockingGet waits for its first value, and
                // ConfigSnapshot.DEFAULT_INSTANCE is used when that value is null.
                if (configStore.cachedSnapshot == null) {
                    bvkf snapshotStream = configStore.snapshotStream;
                    Object fallbackSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    // A NullPointerException from subscribing is rethrown as is. Any other
                    // Throwable goes through Exceptions.throwIfFatal and ErrorReporter6.onError,
                    // then is rethrown inside a NullPointerException with the original as its
                    // cause, so only an unchecked NullPointerException leaves this step.
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        snapshotStream.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object received = observer.blockingGet();
                    snapshot = (ConfigSnapshot) (received != null ? received : fallbackSnapshot);
                } else {
                    snapshot = configStore.cachedSnapshot;
                }
                // With a snapshot in hand, the snapshot is resolved again by the same steps, and
                // its adsConfig is read, with the default config used when that field is absent. A
                // null store or null snapshot also gives the default config.
                if (snapshot != null) {
                    ConfigSnapshot currentSnapshot;
                    if (configStore.cachedSnapshot == null) {
                        bvkf snapshotStream = configStore.snapshotStream;
                        Object fallbackSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            bvlt subscribeHook = ErrorReporter6.t;
                            snapshotStream.e(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object received = observer.blockingGet();
                        currentSnapshot = (ConfigSnapshot) (received != null ? received : fallbackSnapshot);
                    } else {
                        currentSnapshot = configStore.cachedSnapshot;
                    }
                    config = currentSnapshot.adsConfig;
                    if (config == null) {
                        config = ServerConfig.DEFAULT_INSTANCE;
                    }
                } else {
                    config = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                config = ServerConfig.DEFAULT_INSTANCE;
            }
            // adDurationThresholdMs is in milliseconds and lengthSeconds below is in seconds.
            // Converting both to Duration lets compareTo compare them in the same units.
            Duration tierThreshold = Duration.ofMillis(config.adDurationThresholdMs);

            boolean hasSkipTimes = (adVideoRenderer.bitField0 & 4) != 0;
            // adPlayerResponse must be a PlayerResponseModelImpl here, or the cast throws
            // ClassCastException. Missing videoDetails fall back to the default instance's
            // lengthSeconds.
            VideoDetailsProto videoDetails = ((PlayerResponseModelImpl) adPlayerResponse).playerResponse.videoDetails;
            // lengthSeconds is narrowed to int before Duration.ofSeconds, so a value outside int
            // range wraps before the comparison.
            Duration streamDuration = Duration.ofSeconds((int) (videoDetails == null ? VideoDetailsProto.DEFAULT_INSTANCE : videoDetails).lengthSeconds);

            if (hasSkipTimes && layoutPriority == 0) {
                if (streamDuration.compareTo(tierThreshold) > 0) {
                    skipTierFlag = 1;
                }
            }
        }

        // The clock is read once, after the ad response is resolved, and that instant is the base
        // for the expiry computation.
        String streamingCookie = playerRequest.getStreamingCookie();
        long currentTimeMs = clock.now().toEpochMilli();
        // The server config is resolved again, by the same cached-or-stream steps as the fallback
        // branch, on every call, this time only to read debugEnabled.
        AdsConfigStore configStore = this.adConfigSource;
        ServerConfig serverConfig;
        if (configStore != null) {
            ConfigSnapshot snapshot;
            if (configStore.cachedSnapshot == null) {
                bvkf snapshotStream = configStore.snapshotStream;
                Object fallbackSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    snapshotStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object received = observer.blockingGet();
                snapshot = (ConfigSnapshot) (received != null ? received : fallbackSnapshot);
            } else {
                snapshot = configStore.cachedSnapshot;
            }
            if (snapshot != null) {
                ConfigSnapshot currentSnapshot;
                if (configStore.cachedSnapshot == null) {
                    bvkf snapshotStream = configStore.snapshotStream;
                    Object fallbackSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        snapshotStream.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object received = observer.blockingGet();
                    currentSnapshot = (ConfigSnapshot) (received != null ? received : fallbackSnapshot);
                } else {
                    currentSnapshot = configStore.cachedSnapshot;
                }
                serverConfig = currentSnapshot.adsConfig;
                if (serverConfig == null) {
                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                }
            } else {
                serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
        }
        boolean debugEnabled = serverConfig.debugEnabled;
        String encryptedVideoId = playerRequest.getEncryptedVideoId();
        byte[] rawBytes = playerRequest.getRawBytes();
        boolean hasAdConfig = playerRequest.hasAdConfig();

        // The expiry is computed from the resolved ad response, the unmerged renderer and the
        // current time. The ad-config flag here comes from playerRequest.
        long clickoutExpU = LocalVideoAd.computeExpiryTimeMillis(
                adPlayerResponse,
                adVideoRenderer,
                currentTimeMs,
                playerRequest.hasAdConfig());

        // slotId sits between the cookie and the ad-config flag, and layoutId comes after that
        // flag. Both are Strings, so swapping them would still compile and silently mix up the two
        // ids.
        LocalVideoAd localAd = new LocalVideoAd(
                encryptedVideoId,
                rawBytes,
                streamingCookie,
                slotId,
                hasAdConfig,
                layoutId,
                clickoutExpU,
                adVideoRenderer,
                adPlayerResponse,
                layoutPriority,
                debugEnabled,
                skipTierFlag);

        return localAd;
    }

    /**
     * Finds the ad-break entry whose video renderer has bit 0x800000 set and adId equal to adId,
     * merges adVideoRenderer over that entry's renderer, and builds a LocalVideoAd from the
     * result. Unlike createLocalVideoAd, it takes adPlayerResponse as given, makes no main-thread
     * check and always uses skip tier 0. Lombok's SneakyThrows lets the checked AdLayoutException
     * at the end escape without a throws clause, so the compiler does not make callers catch it.
     */
    @SneakyThrows
    public final LocalVideoAd createMergedLocalVideoAd(List list, AdVideoRenderer adVideoRenderer, PlayerResponseModel playerRequest, PlayerResponseModel adPlayerResponse, String adId, String slotId, String layoutId, int layoutPriority) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each list element is cast to AdBreakRenderer2 and its entries are scanned in order.
            // The first matching entry returns, and later duplicates are ignored.
            for (AdBreakFlagsHolder holder : (Iterable<AdBreakFlagsHolder>) ((AdBreakRenderer2) it.next()).entries) {
                AdVideoRenderer renderer = holder.videoAdRenderer;
                if (renderer == null) {
                    renderer = AdVideoRenderer.DEFAULT_INSTANCE;
                }
                // A missing renderer becomes the default instance before the bit test. adId is
                // compared, by exact String.equals, only when bit 0x800000 is set.
                if ((renderer.bitField0 & 0x800000) != 0) {
                    AdVideoRenderer idRenderer = holder.videoAdRenderer;
                    if (idRenderer == null) {
                        idRenderer = AdVideoRenderer.DEFAULT_INSTANCE;
                    }
                    if (idRenderer.adId.equals(adId)) {
                        GeneratedMessageLite baseRenderer = holder.videoAdRenderer;
                        // The entry's renderer is the base and adVideoRenderer is merged over it,
                        // so singular fields the argument sets win and its repeated fields are
                        // appended after the entry's.
                        GeneratedMessageLite.Builder rendererBuilder = (AdVideoRendererBuilder) (baseRenderer == null ? AdVideoRenderer.DEFAULT_INSTANCE : baseRenderer).toBuilder();
                        rendererBuilder.mergeFrom(adVideoRenderer);
                        AdVideoRenderer parsed = (AdVideoRenderer) rendererBuilder.build();
                        String streamingCookie = playerRequest.getStreamingCookie();
                        // Time and config are read only after a match is found, so a failed search
                        // neither reads the clock nor waits on the config stream before throwing.
                        long currentTimeMs = this.clock.now().toEpochMilli();
                        AdsConfigStore configStore = this.adConfigSource;
                        ServerConfig serverConfig;
                        // Uses the same config resolution as createLocalVideoAd: the cached
                        // snapshot first, otherwise the first value from snapshotStream, with
                        // defaults for a missing store, snapshot or adsConfig. Only debugEnabled
                        // is used.
                        if (configStore != null) {
                            ConfigSnapshot snapshot;
                            if (configStore.cachedSnapshot == null) {
                                bvkf snapshotStream = configStore.snapshotStream;
                                Object fallbackSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    bvlt subscribeHook = ErrorReporter6.t;
                                    snapshotStream.e(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object received = observer.blockingGet();
                                snapshot = (ConfigSnapshot) (received != null ? received : fallbackSnapshot);
                            } else {
                                snapshot = configStore.cachedSnapshot;
                            }
                            if (snapshot != null) {
                                ConfigSnapshot currentSnapshot;
                                if (configStore.cachedSnapshot == null) {
                                    bvkf snapshotStream = configStore.snapshotStream;
                                    Object fallbackSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        bvlt subscribeHook = ErrorReporter6.t;
                                        snapshotStream.e(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object received = observer.blockingGet();
                                    currentSnapshot = (ConfigSnapshot) (received != null ? received : fallbackSnapshot);
                                } else {
                                    currentSnapshot = configStore.cachedSnapshot;
                                }
                                serverConfig = currentSnapshot.adsConfig;
                                if (serverConfig == null) {
                                    serverConfig = ServerConfig.DEFAULT_INSTANCE;
                                }
                            } else {
                                serverConfig = ServerConfig.DEFAULT_INSTANCE;
                            }
                        } else {
                            serverConfig = ServerConfig.DEFAULT_INSTANCE;
                        }
                        boolean debugEnabled = serverConfig.debugEnabled;
                        String encryptedVideoId = playerRequest.getEncryptedVideoId();
                        byte[] rawBytes = playerRequest.getRawBytes();
                        boolean hasAdConfig = playerRequest.hasAdConfig();
                        // The expiry uses the merged renderer rather than the raw argument,
                        // together with the supplied adPlayerResponse.
                        long clickoutExpU = LocalVideoAd.computeExpiryTimeMillis(adPlayerResponse, parsed, currentTimeMs, playerRequest.hasAdConfig());
                        // The trailing 0 fixes the skip tier, so merged ads never get the fallback
                        // tier that createLocalVideoAd can compute.
                        LocalVideoAd localVideoAd = new LocalVideoAd(encryptedVideoId, rawBytes, streamingCookie, slotId, hasAdConfig, layoutId, clickoutExpU, parsed, adPlayerResponse, layoutPriority, debugEnabled, 0);
                        return localVideoAd;
                    }
                }
            }
        }
        // Reached when list is empty or no entry's video renderer matches adId, with the same code
        // 117 as the other builders.
        throw new AdLayoutException("Not able to create a merged local video ad.", 117);
    }
}
