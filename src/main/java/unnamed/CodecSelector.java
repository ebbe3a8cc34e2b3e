/*
 * Picks a codec for a MIME type from a list of media3 MediaCodecInfo candidates, steered by
 * experiment flags read from config sources held in MediaFlags. chooseCodec first settles
 * skipRanking, then flag 45647777 on the selection source picks one of two paths. One path wraps
 * its choice in a CodecSelection and returns a value chosen by the wrapper's priority; the other
 * returns the first qualifying candidate in list order, or null. Both paths gate candidates with
 * isCodecAllowed and a profile/level check, and re-read the config sources for each candidate.
 * getMaxFrameRate stands apart and reads Android VideoCapabilities.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Range;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static methods: chooseCodec is the entry point, the two private helpers serve it, and
 * getMaxFrameRate is independent of the rest.
 */
public final class CodecSelector {
    /**
     * Returns a media3 MediaCodecInfo or null. excludedCodecs, restrictedCodecs and codecRanks are
     * matched by codec name, and in the wrapper path a lower codecRanks value is preferred.
     * profile, and for AVC a minimum level, are matched against each candidate's
     * getProfileLevels(). The skipRanking argument only counts when flag 45859003 or 45890777 is
     * on; otherwise it is recomputed before either path runs.
     */
    public static androidx.media3.exoplayer.mediacodec.MediaCodecInfo chooseCodec(
            MediaFlags mediaFlags,
            String mimeType,
            Set excludedCodecs,
            Set restrictedCodecs,
            ImmutableMap codecRanks,
            int profile,
            List codecs,
            boolean acceptAll,
            boolean skipRanking)
    {
        FlagValues primaryFlags = mediaFlags.primaryFlags;
        int primaryIndex = primaryFlags.startOffset + 517;
        if(primaryIndex >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState registryState = Flags.state;
        boolean loaded = registryState.loaded;
        // primarySource is taken once and reused by every later primary-flag read in this method,
        // but its config field is checked again at each read rather than held in a local.
        LoadingConfigSource primarySource = primaryFlags.configSource;
        // Settles skipRanking before either path runs. If flag 45859003 on the primary source or
        // flag 45890777 on the secondary source is on, the caller's value stands. Otherwise it
        // becomes true exactly when restrictedCodecs is non-empty. Example: both flags off,
        // restrictedCodecs = {"A"}, caller passed false, so skipRanking ends true.
        resolveSkipRanking:
        {
            if(primarySource != null)
            {
                ClientConfig primaryConfig;
                if(primarySource.config == null)
                {
                    // No cached config: read it synchronously from the stream.
                    bvkf primaryStream = primarySource.configFuture;
                    Object primaryFallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver primaryObserver = new FirstValueObserver();
                    try
                    {
                        bvlt subscribeHook = ErrorReporter6.t;
                        primaryStream.e(primaryObserver);
                    }
                    catch(NullPointerException e)
                    {
                        throw e;
                    }
                    catch(Throwable e)
                    {
                        // Every failure other than a NullPointerException is passed to Exceptions.throwIfFatal and
                        // ErrorReporter6.onError. It is then rethrown as a NullPointerException carrying the
                        // original as its cause, so callers see only NullPointerException from
                        // this read. Code that catches by type must unwrap getCause().
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    // A null first value falls back to ClientConfig.DEFAULT_INSTANCE, so the flag
                    // lookup below still has a config to read.
                    Object primaryResult = primaryObserver.blockingGet();
                    primaryConfig = (ClientConfig)(primaryResult != null ? primaryResult : primaryFallback);
                }
                else
                {
                    primaryConfig = primarySource.config;
                }
                // A config with no experimentConfig is read through
                // ExperimentConfig.DEFAULT_INSTANCE, so an absent section behaves as whatever that
                // default holds.
                ExperimentConfig primaryExperiments = primaryConfig.experimentConfig;
                if(primaryExperiments == null)
                {
                    primaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                primaryExperiments.getClass();
                // The key is a long literal, so get receives a boxed Long; the flags map has to be
                // keyed by Long for this to match, since an Integer with the same value is not
                // equal to it.
                ExperimentFlag primaryFlag = (ExperimentFlag)primaryExperiments.flags.get(45859003L);
                if(primaryFlag == null)
                {
                    primaryFlag = null;
                }
                // A flag counts as on only when it is present, its valueCase is 1 and its value is
                // true. With valueCase 1 the value is cast to Boolean and unboxed, so it must be a
                // non-null Boolean there.
                if(primaryFlag != null && primaryFlag.valueCase == 1 && (Boolean)primaryFlag.value)
                {
                    // Leaving the block here skips the assignment at its end, so the caller's
                    // skipRanking is kept.
                    break resolveSkipRanking;
                }
            }
            // The secondary source is consulted only when the primary source is absent or its flag
            // 45859003 is not on.
            FlagValues secondaryFlags = mediaFlags.secondaryFlags;
            if(secondaryFlags.startOffset + 67 >= 0)
            {
                boolean secondaryLoaded = registryState.loaded;
            }
            boolean secondaryLoaded = registryState.loaded;
            LoadingConfigSource secondarySource = secondaryFlags.configSource;
            if(secondarySource != null)
            {
                ClientConfig secondaryConfig;
                if(secondarySource.config == null)
                {
                    // Same read, fallback and failure wrapping as the primary read above, applied
                    // to the secondary source.
                    bvkf secondaryStream = secondarySource.configFuture;
                    Object secondaryFallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver secondaryObserver = new FirstValueObserver();
                    try
                    {
                        bvlt subscribeHook = ErrorReporter6.t;
                        secondaryStream.e(secondaryObserver);
                    }
                    catch(NullPointerException e)
                    {
                        throw e;
                    }
                    catch(Throwable e)
                    {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object secondaryResult = secondaryObserver.blockingGet();
                    secondaryConfig = (ClientConfig)(secondaryResult != null ? secondaryResult : secondaryFallback);
                }
                else
                {
                    secondaryConfig = secondarySource.config;
                }
                ExperimentConfig secondaryExperiments = secondaryConfig.experimentConfig;
                if(secondaryExperiments == null)
                {
                    secondaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                secondaryExperiments.getClass();
                ExperimentFlag secondaryFlag = (ExperimentFlag)secondaryExperiments.flags.get(45890777L);
                if(secondaryFlag == null)
                {
                    secondaryFlag = null;
                }
                // The two flags are checked in order, and the first one found on ends the search
                // with the caller's skipRanking intact.
                if(secondaryFlag != null && secondaryFlag.valueCase == 1 && (Boolean)secondaryFlag.value)
                {
                    break resolveSkipRanking;
                }
            }
            // With both flags off, ranking is skipped whenever any codec is restricted, and the
            // skipRanking argument plays no part.
            if(!restrictedCodecs.isEmpty())
            {
                skipRanking = true;
            }
            else
            {
                skipRanking = false;
            }
        }
        // selectionOffset and selectionSource are kept in locals because the per-candidate
        // rank-flag reads in both paths use them again.
        FlagValues selectionFlags = mediaFlags.selectionFlags;
        int selectionOffset = selectionFlags.startOffset;
        if(selectionOffset + 212 >= 0)
        {
            boolean selectionLoaded = registryState.loaded;
        }
        boolean selectionLoaded = registryState.loaded;
        LoadingConfigSource selectionSource = selectionFlags.configSource;
        // Without a selection source the wrapper path is never tried and control goes straight to
        // the list-order path.
        if(selectionSource != null)
        {
            ClientConfig selectionConfig;
            if(selectionSource.config == null)
            {
                // Same read, fallback and failure wrapping as the earlier reads, here for the
                // selection source.
                bvkf selectionStream = selectionSource.configFuture;
                Object selectionFallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver selectionObserver = new FirstValueObserver();
                try
                {
                    bvlt subscribeHook = ErrorReporter6.t;
                    selectionStream.e(selectionObserver);
                }
                catch(NullPointerException e)
                {
                    throw e;
                }
                catch(Throwable e)
                {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object selectionResult = selectionObserver.blockingGet();
                selectionConfig = (ClientConfig)(selectionResult != null ? selectionResult : selectionFallback);
            }
            else
            {
                selectionConfig = selectionSource.config;
            }
            // As with the other reads, a missing experimentConfig falls back to the default
            // instance before flag 45647777 is looked up.
            ExperimentConfig selectionExperiments = selectionConfig.experimentConfig;
            if(selectionExperiments == null)
            {
                selectionExperiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            selectionExperiments.getClass();
            ExperimentFlag selectionFlag = (ExperimentFlag)selectionExperiments.flags.get(45647777L);
            if(selectionFlag == null)
            {
                selectionFlag = null;
            }
            // With flag 45647777 on, the call takes the wrapper path, which returns from inside
            // this block in every case; with it off, control falls through to the list-order path.
            if(selectionFlag != null && selectionFlag.valueCase == 1 && (Boolean)selectionFlag.value)
            {
                CodecSelection selection;
                // Each branch inside this label assigns selection before leaving it, either by
                // breaking out or by reaching its end.
                select:
                {
                    // Audio ignores ranking, the restricted set and isCodecAllowed. It takes the
                    // first codec in list order that is not excluded and supports profile at any
                    // level. An empty or fully excluded list yields the unsupported selection.
                    if(mimeType.startsWith("audio"))
                    {
                        // Audio also ignores acceptAll and skipRanking; the iterator walks the
                        // list once, in order.
                        Iterator codecIterator = codecs.iterator();
                        androidx.media3.exoplayer.mediacodec.MediaCodecInfo audioCandidate;
                        do
                        {
                            if(!codecIterator.hasNext())
                            {
                                selection = UnsupportedMediaCodecInfoWrapper.INSTANCE;
                                break select;
                            }
                            // Each element is cast to the media3 MediaCodecInfo type, so a list
                            // holding anything else throws ClassCastException here.
                            audioCandidate = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo)codecIterator.next();
                        } while(excludedCodecs.contains(audioCandidate.name) || !supportsProfileLevel(audioCandidate, profile, 0));
                        audioCandidate.getClass();
                        // No per-candidate flag reads happen for audio, unlike the video branch
                        // below.
                        selection = new AudioMediaCodecInfoWrapper(audioCandidate);
                    }
                    else
                    {
                        // equalsIgnoreCase also matches "VIDEO/AVC"; any other video MIME type
                        // keeps level 0 and the caller's profile.
                        boolean isAvc = "video/avc".equalsIgnoreCase(mimeType);
                        int minLevel;
                        if(true != isAvc)
                        {
                            minLevel = 0;
                        }
                        else
                        {
                            minLevel = 64;
                        }
                        if(true == isAvc)
                        {
                            // For AVC the caller's profile is overwritten, so every later profile
                            // check in this path looks for profile 2 at level 64 or above,
                            // whatever profile was passed in.
                            profile = 2;
                        }
                        // selectedCodec holds the best-ranked candidate so far and stays null
                        // until one qualifies.
                        androidx.media3.exoplayer.mediacodec.MediaCodecInfo selectedCodec = null;
                        // The cast is unchecked. List order matters: the first candidate to pass
                        // the early check returns at once, and equal ranks keep the earlier codec.
                        for(androidx.media3.exoplayer.mediacodec.MediaCodecInfo currentCandidate : (List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo>)codecs)
                        {
                            String candidateName = currentCandidate.name;
                            // Excluded names are skipped before any flag read, so they cost
                            // nothing and can never be selected in this loop.
                            if(!excludedCodecs.contains(candidateName))
                            {
                                int rankIndex;
                                if((rankIndex = selectionOffset + 190) >= 0)
                                {
                                    boolean rankLoaded = registryState.loaded;
                                }
                                boolean rankLoaded = registryState.loaded;
                                ClientConfig rankConfig;
                                // selectionSource is non-null here because this path is entered
                                // only after that check succeeded; its config is re-read for every
                                // candidate.
                                if(selectionSource.config == null)
                                {
                                    bvkf rankStream = selectionSource.configFuture;
                                    Object rankFallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver rankObserver = new FirstValueObserver();
                                    // This read and the other per-candidate reads in this path
                                    // have no catch, so whatever the call throws reaches the
                                    // caller unwrapped, unlike the reads that settle skipRanking.
                                    rankStream.i(rankObserver);
                                    Object rankResult = rankObserver.blockingGet();
                                    if(rankResult != null)
                                    {
                                        rankFallback = rankResult;
                                    }
                                    rankConfig = (ClientConfig)rankFallback;
                                }
                                else
                                {
                                    rankConfig = selectionSource.config;
                                }
                                // The rank flag is looked up with the boxed key rankKey, which the
                                // acceptance step below reuses for its own lookup.
                                ExperimentConfig rankExperiments = rankConfig.experimentConfig;
                                if(rankExperiments == null)
                                {
                                    rankExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                rankExperiments.getClass();
                                Map rankFlags = rankExperiments.flags;
                                Long rankKey = 45632537L;
                                ExperimentFlag rankFlag = (ExperimentFlag)rankFlags.get(rankKey);
                                if(rankFlag == null)
                                {
                                    rankFlag = null;
                                }
                                restrictionCheck:
                                {
                                    // Java parses this as (flag 45632537 on && API 29+) ?
                                    // !currentCandidate.softwareOnly :
                                    // !codecRanks.containsKey(candidateName), because ?: binds
                                    // more loosely than &&. With the flag off, or below API 29,
                                    // the block runs only for candidates that are not in
                                    // codecRanks. With the flag on at API 29+, it runs only for
                                    // candidates whose softwareOnly is false. Adding parentheses changes
                                    // which candidates can win early.
                                    if(rankFlag != null && rankFlag.valueCase == 1 && ((Boolean)rankFlag.value).booleanValue()
                                            && Build.VERSION.SDK_INT >= 29 ? !currentCandidate.softwareOnly : !codecRanks.containsKey(candidateName))
                                    {
                                        if(primaryIndex >= 0)
                                        {
                                            boolean restrictionLoaded = registryState.loaded;
                                        }
                                        boolean restrictionLoaded = registryState.loaded;
                                        // Decides whether the restricted-name check runs before
                                        // the hardware check. It runs when flag 45859003 on the
                                        // primary source or flag 45890777 on the secondary source
                                        // is on; with both off, or with no secondary source once
                                        // the primary flag is off, control jumps straight to
                                        // isCodecAllowed.
                                        allowedCheck:
                                        {
                                            restrictedCheck:
                                            {
                                                // With no primary source the primary flag counts as
                                                // off and the secondary source decides.
                                                if(primarySource != null)
                                                {
                                                    ClientConfig primaryConfig;
                                                    if(primarySource.config == null)
                                                    {
                                                        bvkf primaryStream = primarySource.configFuture;
                                                        Object primaryFallback = ClientConfig.DEFAULT_INSTANCE;
                                                        BlockingObserver primaryObserver = new FirstValueObserver();
                                                        primaryStream.i(primaryObserver);
                                                        Object primaryResult = primaryObserver.blockingGet();
                                                        if(primaryResult != null)
                                                        {
                                                            primaryFallback = primaryResult;
                                                        }
                                                        primaryConfig = (ClientConfig)primaryFallback;
                                                    }
                                                    else
                                                    {
                                                        primaryConfig = primarySource.config;
                                                    }
                                                    ExperimentConfig primaryExperiments = primaryConfig.experimentConfig;
                                                    if(primaryExperiments == null)
                                                    {
                                                        primaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                                    }
                                                    primaryExperiments.getClass();
                                                    ExperimentFlag primaryFlag = (ExperimentFlag)primaryExperiments.flags.get(45859003L);
                                                    if(primaryFlag == null)
                                                    {
                                                        primaryFlag = null;
                                                    }
                                                    if(primaryFlag != null && primaryFlag.valueCase == 1 && (Boolean)primaryFlag.value)
                                                    {
                                                        // Primary flag on: go straight to the
                                                        // restricted-name check without consulting the
                                                        // secondary source.
                                                        break restrictedCheck;
                                                    }
                                                }
                                                FlagValues secondaryFlags = mediaFlags.secondaryFlags;
                                                if(secondaryFlags.startOffset + 67 >= 0)
                                                {
                                                    boolean secondaryLoaded = registryState.loaded;
                                                }
                                                boolean secondaryLoaded = registryState.loaded;
                                                LoadingConfigSource secondarySource = secondaryFlags.configSource;
                                                if(secondarySource == null)
                                                {
                                                    // No secondary source: the restricted-name check is
                                                    // skipped and only isCodecAllowed guards the early
                                                    // win.
                                                    break allowedCheck;
                                                }
                                                ClientConfig secondaryConfig;
                                                if(secondarySource.config == null)
                                                {
                                                    bvkf secondaryStream = secondarySource.configFuture;
                                                    Object secondaryFallback = ClientConfig.DEFAULT_INSTANCE;
                                                    BlockingObserver secondaryObserver = new FirstValueObserver();
                                                    secondaryStream.i(secondaryObserver);
                                                    Object secondaryResult = secondaryObserver.blockingGet();
                                                    if(secondaryResult != null)
                                                    {
                                                        secondaryFallback = secondaryResult;
                                                    }
                                                    secondaryConfig = (ClientConfig)secondaryFallback;
                                                }
                                                else
                                                {
                                                    secondaryConfig = secondarySource.config;
                                                }
                                                ExperimentConfig secondaryExperiments = secondaryConfig.experimentConfig;
                                                if(secondaryExperiments == null)
                                                {
                                                    secondaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                                }
                                                secondaryExperiments.getClass();
                                                ExperimentFlag secondaryFlag = (ExperimentFlag)secondaryExperiments.flags.get(45890777L);
                                                if(secondaryFlag == null)
                                                {
                                                    secondaryFlag = null;
                                                }
                                                // Secondary flag off ends the restricted-name
                                                // question, and the candidate goes straight to
                                                // isCodecAllowed.
                                                if(secondaryFlag == null || secondaryFlag.valueCase != 1 || !(Boolean)secondaryFlag.value)
                                                {
                                                    break allowedCheck;
                                                }
                                            }
                                            // A restricted name only loses its chance to win
                                            // early; leaving restrictionCheck lands on the
                                            // acceptance and ranking steps below, where the same
                                            // candidate can still be chosen by rank.
                                            if(restrictedCodecs.contains(candidateName))
                                            {
                                                break restrictionCheck;
                                            }
                                        }
                                        // The first candidate in list order that is allowed and
                                        // meets the profile and minimum level returns immediately
                                        // as a hardware-video selection. It wins over any ranked
                                        // codec, including ones earlier in the list that only
                                        // qualified by rank.
                                        if(isCodecAllowed(currentCandidate, mediaFlags, restrictedCodecs) && supportsProfileLevel(currentCandidate, profile, minLevel))
                                        {
                                            currentCandidate.getClass();
                                            // The hardware wrapper cuts ranking short: whatever
                                            // selectedCodec holds so far is discarded.
                                            selection = new HardwareVideoMediaCodecInfoWrapper(currentCandidate);
                                            break select;
                                        }
                                    }
                                }
                                // accepted is 1 when acceptAll is set and 0 otherwise, and feeds
                                // the ranking condition below as a boolean.
                                int accepted;
                                if(!acceptAll)
                                {
                                    if(rankIndex >= 0)
                                    {
                                        boolean recheckLoaded = registryState.loaded;
                                    }
                                    boolean recheckLoaded = registryState.loaded;
                                    ClientConfig recheckConfig;
                                    // Flag 45632537 is read again for the same candidate through
                                    // the same unwrapped read, separately from the read in the
                                    // early check.
                                    if(selectionSource.config == null)
                                    {
                                        bvkf recheckStream = selectionSource.configFuture;
                                        Object recheckFallback = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver recheckObserver = new FirstValueObserver();
                                        recheckStream.i(recheckObserver);
                                        Object recheckResult = recheckObserver.blockingGet();
                                        if(recheckResult != null)
                                        {
                                            recheckFallback = recheckResult;
                                        }
                                        recheckConfig = (ClientConfig)recheckFallback;
                                    }
                                    else
                                    {
                                        recheckConfig = selectionSource.config;
                                    }
                                    ExperimentConfig recheckExperiments = recheckConfig.experimentConfig;
                                    if(recheckExperiments == null)
                                    {
                                        recheckExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    recheckExperiments.getClass();
                                    ExperimentFlag recheckFlag = (ExperimentFlag)recheckExperiments.flags.get(rankKey);
                                    if(recheckFlag == null)
                                    {
                                        recheckFlag = null;
                                    }
                                    // With flag 45632537 on at API 29+, a candidate whose softwareOnly is
                                    // false is dropped from ranking entirely unless acceptAll is
                                    // set. That candidate already went through the early check at
                                    // 282, so failing that check removes it.
                                    if(recheckFlag != null && recheckFlag.valueCase == 1 && (Boolean)recheckFlag.value
                                            && Build.VERSION.SDK_INT >= 29 && !currentCandidate.softwareOnly)
                                    {
                                        continue;
                                    }
                                    accepted = 0;
                                }
                                else
                                {
                                    accepted = 1;
                                }
                                // && binds tighter than ||. A candidate qualifies if acceptAll is
                                // set, or if ranking is not skipped and candidateName is a key in
                                // codecRanks. In both cases it must also pass the profile/level
                                // check. When acceptAll is false and skipRanking is true, nothing
                                // qualifies here, so this path can end with the unsupported selection.
                                if((accepted != 0 || !skipRanking && codecRanks.containsKey(candidateName)) && supportsProfileLevel(currentCandidate, profile, minLevel))
                                {
                                    // Lower rank wins and unranked codecs count as
                                    // Integer.MAX_VALUE. Example: selectedCodec A has rank 5;
                                    // candidate B with rank 3 gives 3 >= 5 false, so B replaces A;
                                    // candidate C with no rank gives MAX_VALUE >= 5, so A stays.
                                    if(selectedCodec != null)
                                    {
                                        String selectedName = selectedCodec.name;
                                        // maxVal starts as the unranked default for the selected
                                        // codec and is then reused to hold the candidate's rank; a
                                        // rank that is not an Integer throws ClassCastException on
                                        // the casts.
                                        Object maxVal = Integer.MAX_VALUE;
                                        Object selectedRank = codecRanks.get(selectedName);
                                        if(selectedRank == null)
                                        {
                                            selectedRank = maxVal;
                                        }
                                        int selectedPriority = (Integer)selectedRank;
                                        Object newPriority = codecRanks.get(candidateName);
                                        if(newPriority != null)
                                        {
                                            maxVal = newPriority;
                                        }
                                        // Equal ranks keep the earlier codec, so two unranked
                                        // candidates leave the first one in place.
                                        if(((Integer)maxVal).intValue() >= selectedPriority)
                                        {
                                            continue;
                                        }
                                    }
                                    // The first candidate to qualify is taken without comparison.
                                    selectedCodec = currentCandidate;
                                }
                            }
                        }
                        // No qualifying candidate, including an empty list, gives the unsupported selection
                        // rather than a null selection.
                        if(selectedCodec != null)
                        {
                            // A codec chosen by ranking rather than by the early check is wrapped
                            // as a software video selection.
                            selection = new SoftwareVideoMediaCodecInfoWrapper(selectedCodec);
                        }
                        else
                        {
                            selection = UnsupportedMediaCodecInfoWrapper.INSTANCE;
                        }
                    }
                }
                // getPriority() is shifted down by one before dispatch. Priority 1 returns null, 2
                // getPrimaryValue(), 3 getTertiaryValue(), and any other value getSecondaryValue(). A
                // new CodecSelection kind must fit this mapping.
                int kind = selection.getPriority() - 1;
                if(kind != 0)
                {
                    if(kind != 1)
                    {
                        if(kind != 2)
                        {
                            return selection.getSecondaryValue();
                        }
                        return selection.getTertiaryValue();
                    }
                    return selection.getPrimaryValue();
                }
                // Priority 1 maps to null, so a CodecSelection of that kind makes chooseCodec
                // return null although a selection was built.
                return null;
            }
        }
        // List-order path, reached when there is no selection source or flag 45647777 is off. It
        // returns the raw candidate instead of a wrapper and never compares ranks; codecRanks only
        // feeds the restricted value below. The AVC profile and level setup matches the wrapper
        // path.
        boolean isAvc = "video/avc".equalsIgnoreCase(mimeType);
        int minLevel;
        if(true != isAvc)
        {
            minLevel = 0;
        }
        else
        {
            minLevel = 64;
        }
        if(true == isAvc)
        {
            profile = 2;
        }
        // Each candidate is tested on its own and the first to pass every gate is returned, so
        // list order is the only preference.
        for(androidx.media3.exoplayer.mediacodec.MediaCodecInfo currentCandidate : (List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo>)codecs)
        {
            String candidateName = currentCandidate.name;
            if(primaryIndex >= 0)
            {
                boolean candidateLoaded = registryState.loaded;
            }
            boolean candidateLoaded = registryState.loaded;
            boolean restricted;
            // Computes restricted for this candidate. With flag 45859003 or 45890777 on,
            // restricted is false only when skipRanking is false and the name is in codecRanks.
            // With both off it equals skipRanking, which the first step set to whether
            // restrictedCodecs is non-empty when it saw the same flags. Example: both flags off
            // and restrictedCodecs empty gives restricted false for every candidate.
            resolveRestricted:
            {
                useRanking:
                {
                    if(primarySource != null)
                    {
                        ClientConfig primaryConfig;
                        if(primarySource.config == null)
                        {
                            bvkf primaryStream = primarySource.configFuture;
                            Object primaryFallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver primaryObserver = new FirstValueObserver();
                            try
                            {
                                // Same read, fallback and failure wrapping as at the start of the
                                // method, now repeated for every candidate.
                                bvlt subscribeHook = ErrorReporter6.t;
                                primaryStream.e(primaryObserver);
                            }
                            catch(NullPointerException e)
                            {
                                throw e;
                            }
                            catch(Throwable e)
                            {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object primaryResult = primaryObserver.blockingGet();
                            if(primaryResult != null)
                            {
                                primaryFallback = primaryResult;
                            }
                            primaryConfig = (ClientConfig)primaryFallback;
                        }
                        else
                        {
                            primaryConfig = primarySource.config;
                        }
                        ExperimentConfig primaryExperiments = primaryConfig.experimentConfig;
                        if(primaryExperiments == null)
                        {
                            primaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        primaryExperiments.getClass();
                        ExperimentFlag primaryFlag = (ExperimentFlag)primaryExperiments.flags.get(45859003L);
                        if(primaryFlag == null)
                        {
                            primaryFlag = null;
                        }
                        // Either flag on sends control to the codecRanks test below instead of
                        // copying skipRanking.
                        if(primaryFlag != null && primaryFlag.valueCase == 1 && (Boolean)primaryFlag.value)
                        {
                            break useRanking;
                        }
                    }
                    FlagValues secondaryFlags = mediaFlags.secondaryFlags;
                    if(secondaryFlags.startOffset + 67 >= 0)
                    {
                        boolean secondaryLoaded = registryState.loaded;
                    }
                    boolean secondaryLoaded = registryState.loaded;
                    LoadingConfigSource secondarySource = secondaryFlags.configSource;
                    if(secondarySource != null)
                    {
                        ClientConfig secondaryConfig;
                        if(secondarySource.config == null)
                        {
                            bvkf secondaryStream = secondarySource.configFuture;
                            Object secondaryFallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver secondaryObserver = new FirstValueObserver();
                            try
                            {
                                bvlt subscribeHook = ErrorReporter6.t;
                                secondaryStream.e(secondaryObserver);
                            }
                            catch(NullPointerException e)
                            {
                                throw e;
                            }
                            catch(Throwable e)
                            {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object secondaryResult = secondaryObserver.blockingGet();
                            if(secondaryResult != null)
                            {
                                secondaryFallback = secondaryResult;
                            }
                            secondaryConfig = (ClientConfig)secondaryFallback;
                        }
                        else
                        {
                            secondaryConfig = secondarySource.config;
                        }
                        ExperimentConfig secondaryExperiments = secondaryConfig.experimentConfig;
                        if(secondaryExperiments == null)
                        {
                            secondaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        secondaryExperiments.getClass();
                        ExperimentFlag secondaryFlag = (ExperimentFlag)secondaryExperiments.flags.get(45890777L);
                        if(secondaryFlag == null)
                        {
                            secondaryFlag = null;
                        }
                        if(secondaryFlag != null && secondaryFlag.valueCase == 1 && (Boolean)secondaryFlag.value)
                        {
                            break useRanking;
                        }
                    }
                    // Both flags off: restricted copies skipRanking for every candidate, so
                    // codecRanks plays no part.
                    restricted = skipRanking;
                    break resolveRestricted;
                }
                // Example with a flag on: skipRanking false and a name ranked in codecRanks gives
                // restricted false; the same name with skipRanking true gives true.
                if(!skipRanking && codecRanks.containsKey(candidateName))
                {
                    restricted = false;
                }
                else
                {
                    restricted = true;
                }
            }
            // accepted is 1 for acceptAll and 0 otherwise; at 0 the restricted-name and hardware
            // gates below apply.
            int accepted;
            if(!acceptAll)
            {
                if(selectionOffset + 190 >= 0)
                {
                    boolean rankLoaded = registryState.loaded;
                }
                boolean rankLoaded = registryState.loaded;
                // Without a selection source there is no rank flag to read, so no candidate is
                // skipped at this step.
                if(selectionSource != null)
                {
                    ClientConfig rankConfig;
                    if(selectionSource.config == null)
                    {
                        // These rank reads wrap failures like the flag reads, unlike the wrapper
                        // path's per-candidate reads.
                        bvkf rankStream = selectionSource.configFuture;
                        Object rankFallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver rankObserver = new FirstValueObserver();
                        try
                        {
                            bvlt subscribeHook = ErrorReporter6.t;
                            rankStream.e(rankObserver);
                        }
                        catch(NullPointerException e)
                        {
                            throw e;
                        }
                        catch(Throwable e)
                        {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object rankResult = rankObserver.blockingGet();
                        if(rankResult != null)
                        {
                            rankFallback = rankResult;
                        }
                        rankConfig = (ClientConfig)rankFallback;
                    }
                    else
                    {
                        rankConfig = selectionSource.config;
                    }
                    ExperimentConfig rankExperiments = rankConfig.experimentConfig;
                    if(rankExperiments == null)
                    {
                        rankExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    rankExperiments.getClass();
                    ExperimentFlag rankFlag = (ExperimentFlag)rankExperiments.flags.get(45632537L);
                    if(rankFlag == null)
                    {
                        rankFlag = null;
                    }
                    // In this path a candidate is skipped when flag 45632537 is on, the API is
                    // 29+, its mimeType starts with "video", restricted is true and softwareOnly is true. The select
                    // path at 425 instead skips candidates whose softwareOnly is false.
                    if(rankFlag != null && rankFlag.valueCase == 1 && (Boolean)rankFlag.value && Build.VERSION.SDK_INT >= 29
                            && currentCandidate.mimeType.startsWith("video") && restricted && currentCandidate.softwareOnly)
                    {
                        continue;
                    }
                }
                accepted = 0;
            }
            else
            {
                accepted = 1;
            }
            // The excluded check comes after the reads and the skip above, so an excluded
            // candidate still triggers those config reads before it is dropped.
            if(!excludedCodecs.contains(candidateName))
            {
                // With acceptAll set this gate does nothing. Otherwise, when flag 45859003 or
                // 45890777 is on and restricted is false, the restricted-name check is skipped; in
                // every other case a name in restrictedCodecs drops the candidate.
                restrictedGate:
                {
                    if(accepted == 0)
                    {
                        if(primaryIndex >= 0)
                        {
                            boolean gateLoaded = registryState.loaded;
                        }
                        boolean gateLoaded = registryState.loaded;
                        restrictedLookup:
                        {
                            restrictedEnabled:
                            {
                                if(primarySource != null)
                                {
                                    ClientConfig primaryConfig;
                                    if(primarySource.config == null)
                                    {
                                        bvkf primaryStream = primarySource.configFuture;
                                        Object primaryFallback = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver primaryObserver = new FirstValueObserver();
                                        try
                                        {
                                            bvlt subscribeHook = ErrorReporter6.t;
                                            primaryStream.e(primaryObserver);
                                        }
                                        catch(NullPointerException e)
                                        {
                                            throw e;
                                        }
                                        catch(Throwable e)
                                        {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            wrapped.initCause(e);
                                            throw wrapped;
                                        }
                                        Object primaryResult = primaryObserver.blockingGet();
                                        if(primaryResult != null)
                                        {
                                            primaryFallback = primaryResult;
                                        }
                                        primaryConfig = (ClientConfig)primaryFallback;
                                    }
                                    else
                                    {
                                        primaryConfig = primarySource.config;
                                    }
                                    ExperimentConfig primaryExperiments = primaryConfig.experimentConfig;
                                    if(primaryExperiments == null)
                                    {
                                        primaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    primaryExperiments.getClass();
                                    ExperimentFlag primaryFlag = (ExperimentFlag)primaryExperiments.flags.get(45859003L);
                                    if(primaryFlag == null)
                                    {
                                        primaryFlag = null;
                                    }
                                    if(primaryFlag != null && primaryFlag.valueCase == 1 && (Boolean)primaryFlag.value)
                                    {
                                        break restrictedEnabled;
                                    }
                                }
                                FlagValues secondaryFlags = mediaFlags.secondaryFlags;
                                if(secondaryFlags.startOffset + 67 >= 0)
                                {
                                    boolean secondaryLoaded = registryState.loaded;
                                }
                                boolean secondaryLoaded = registryState.loaded;
                                LoadingConfigSource secondarySource = secondaryFlags.configSource;
                                // No secondary source: the restricted-name check runs whatever
                                // restricted holds.
                                if(secondarySource == null)
                                {
                                    break restrictedLookup;
                                }
                                ClientConfig secondaryConfig;
                                if(secondarySource.config == null)
                                {
                                    bvkf secondaryStream = secondarySource.configFuture;
                                    Object secondaryFallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver secondaryObserver = new FirstValueObserver();
                                    try
                                    {
                                        bvlt subscribeHook = ErrorReporter6.t;
                                        secondaryStream.e(secondaryObserver);
                                    }
                                    catch(NullPointerException e)
                                    {
                                        throw e;
                                    }
                                    catch(Throwable e)
                                    {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object secondaryResult = secondaryObserver.blockingGet();
                                    if(secondaryResult != null)
                                    {
                                        secondaryFallback = secondaryResult;
                                    }
                                    secondaryConfig = (ClientConfig)secondaryFallback;
                                }
                                else
                                {
                                    secondaryConfig = secondarySource.config;
                                }
                                ExperimentConfig secondaryExperiments = secondaryConfig.experimentConfig;
                                if(secondaryExperiments == null)
                                {
                                    secondaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                secondaryExperiments.getClass();
                                ExperimentFlag secondaryFlag = (ExperimentFlag)secondaryExperiments.flags.get(45890777L);
                                if(secondaryFlag == null)
                                {
                                    secondaryFlag = null;
                                }
                                if(secondaryFlag == null || secondaryFlag.valueCase != 1 || !(Boolean)secondaryFlag.value)
                                {
                                    break restrictedLookup;
                                }
                            }
                            if(!restricted)
                            {
                                restricted = false;
                                break restrictedGate;
                            }
                            restricted = true;
                        }
                        if(restrictedCodecs.contains(candidateName))
                        {
                            continue;
                        }
                    }
                }
                // Same shape as the gate above: with acceptAll set it does nothing; otherwise
                // isCodecAllowed must pass unless a flag is on and restricted is false.
                allowedGate:
                {
                    if(accepted == 0)
                    {
                        if(primaryIndex >= 0)
                        {
                            boolean gateLoaded = registryState.loaded;
                        }
                        boolean gateLoaded = registryState.loaded;
                        allowedLookup:
                        {
                            allowedEnabled:
                            {
                                if(primarySource != null)
                                {
                                    ClientConfig primaryConfig;
                                    if(primarySource.config == null)
                                    {
                                        bvkf primaryStream = primarySource.configFuture;
                                        Object primaryFallback = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver primaryObserver = new FirstValueObserver();
                                        try
                                        {
                                            bvlt subscribeHook = ErrorReporter6.t;
                                            primaryStream.e(primaryObserver);
                                        }
                                        catch(NullPointerException e)
                                        {
                                            throw e;
                                        }
                                        catch(Throwable e)
                                        {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            wrapped.initCause(e);
                                            throw wrapped;
                                        }
                                        Object primaryResult = primaryObserver.blockingGet();
                                        if(primaryResult != null)
                                        {
                                            primaryFallback = primaryResult;
                                        }
                                        primaryConfig = (ClientConfig)primaryFallback;
                                    }
                                    else
                                    {
                                        primaryConfig = primarySource.config;
                                    }
                                    ExperimentConfig primaryExperiments = primaryConfig.experimentConfig;
                                    if(primaryExperiments == null)
                                    {
                                        primaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    primaryExperiments.getClass();
                                    ExperimentFlag primaryFlag = (ExperimentFlag)primaryExperiments.flags.get(45859003L);
                                    if(primaryFlag == null)
                                    {
                                        primaryFlag = null;
                                    }
                                    if(primaryFlag != null && primaryFlag.valueCase == 1 && (Boolean)primaryFlag.value)
                                    {
                                        break allowedEnabled;
                                    }
                                }
                                FlagValues secondaryFlags = mediaFlags.secondaryFlags;
                                if(secondaryFlags.startOffset + 67 >= 0)
                                {
                                    boolean secondaryLoaded = registryState.loaded;
                                }
                                boolean secondaryLoaded = registryState.loaded;
                                LoadingConfigSource secondarySource = secondaryFlags.configSource;
                                // No secondary source: isCodecAllowed runs whatever restricted
                                // holds.
                                if(secondarySource == null)
                                {
                                    break allowedLookup;
                                }
                                ClientConfig secondaryConfig;
                                if(secondarySource.config == null)
                                {
                                    bvkf secondaryStream = secondarySource.configFuture;
                                    Object secondaryFallback = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver secondaryObserver = new FirstValueObserver();
                                    try
                                    {
                                        bvlt subscribeHook = ErrorReporter6.t;
                                        secondaryStream.e(secondaryObserver);
                                    }
                                    catch(NullPointerException e)
                                    {
                                        throw e;
                                    }
                                    catch(Throwable e)
                                    {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object secondaryResult = secondaryObserver.blockingGet();
                                    if(secondaryResult != null)
                                    {
                                        secondaryFallback = secondaryResult;
                                    }
                                    secondaryConfig = (ClientConfig)secondaryFallback;
                                }
                                else
                                {
                                    secondaryConfig = secondarySource.config;
                                }
                                ExperimentConfig secondaryExperiments = secondaryConfig.experimentConfig;
                                if(secondaryExperiments == null)
                                {
                                    secondaryExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                secondaryExperiments.getClass();
                                ExperimentFlag secondaryFlag = (ExperimentFlag)secondaryExperiments.flags.get(45890777L);
                                if(secondaryFlag == null)
                                {
                                    secondaryFlag = null;
                                }
                                if(secondaryFlag == null || secondaryFlag.valueCase != 1 || !(Boolean)secondaryFlag.value)
                                {
                                    break allowedLookup;
                                }
                            }
                            // With a flag on, an unrestricted candidate bypasses isCodecAllowed
                            // entirely, so a codec that helper would reject can still pass here.
                            if(!restricted)
                            {
                                break allowedGate;
                            }
                        }
                        // A rejection here moves on to the next candidate instead of ending the
                        // search.
                        if(!isCodecAllowed(currentCandidate, mediaFlags, restrictedCodecs))
                        {
                            continue;
                        }
                    }
                }
                // Same test as supportsProfileLevel with minLevel as the level. When profile and
                // minLevel are both 0 or below, the first candidate to reach this point is
                // returned without reading its profile levels.
                if(profile > 0 || minLevel > 0)
                {
                    // Example for AVC: profile 2 and minLevel 64; an entry with profile 2 and
                    // level 32 fails, and one with profile 2 and level 128 returns the candidate.
                    for(MediaCodecInfo.CodecProfileLevel profileLevel : currentCandidate.getProfileLevels())
                    {
                        if((profile <= 0 || profileLevel.profile == profile) && (minLevel <= 0 || profileLevel.level >= minLevel))
                        {
                            return currentCandidate;
                        }
                    }
                    // No matching profile level: this candidate is dropped and the loop continues.
                    continue;
                }
                return currentCandidate;
            }
        }
        // Reached when no candidate passed every gate, including an empty list or one where every
        // name is excluded.
        return null;
    }

    /**
     * Modes 1 and 2 give the upper frame rate at the largest width and height, achievable for mode
     * 1 and supported for mode 2; any other mode gives the upper bound of the overall supported
     * range. Null comes back when that size is not supported or the queried range is null.
     */
    public static Integer getMaxFrameRate(MediaCodecInfo.VideoCapabilities capabilities, int mode) {
        Range<Integer> widthRange = capabilities.getSupportedWidths();
        // w and h are the separate maxima of the width and height ranges; together they may form a
        // size the codec does not support, which the size check below tests before any per-size
        // query.
        int w = widthRange.getUpper();

        Range<Integer> heightRange = capabilities.getSupportedHeights();
        int h = heightRange.getUpper();

        // Any mode other than 1 or 2, including 0 and negative values, uses the size-independent
        // range.
        if(mode != 1 && mode != 2)
        {
            Range<Integer> fullRange = capabilities.getSupportedFrameRates();
            if(fullRange != null)
            {
                // The Integer upper bound is returned as is; a null range falls through to the
                // final null.
                return fullRange.getUpper();
            }
        }
        else if(capabilities.isSizeSupported(w, h))
        {
            // Example: widths up to 4096 and heights up to 2304 make both per-size queries ask
            // about 4096x2304.
            Range<Double> rates;
            if(mode == 1)
            {
                rates = capabilities.getAchievableFrameRatesFor(w, h);
            }
            else
            {
                rates = capabilities.getSupportedFrameRatesFor(w, h);
            }

            if(rates != null)
            {
                // The Double upper bound is truncated toward zero, so 59.94 becomes 59.
                return rates.getUpper().intValue();
            }
        }

        return null;
    }

    /**
     * Returns false to reject a codec under flag 45781240 on the primary source; with no primary
     * source or the flag off, every codec is allowed. Only primaryFlags is read here, whatever the
     * secondary flags say.
     */
    private static boolean isCodecAllowed(
            androidx.media3.exoplayer.mediacodec.MediaCodecInfo codec,
            MediaFlags mediaFlags,
            Set restrictedCodecs)
    {
        FlagValues v = mediaFlags.primaryFlags;
        if(v.startOffset + 380 >= 0)
        {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        LoadingConfigSource cfg = v.configSource;
        // accepted starts true and is cleared only by the flag check below.
        boolean accepted = true;
        if(cfg != null)
        {
            ClientConfig msg;
            if(cfg.config == null)
            {
                // Same read, fallback and failure wrapping as the reads in chooseCodec.
                bvkf stream = cfg.configFuture;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try
                {
                    bvlt subscribeHook = ErrorReporter6.t;
                    stream.e(observer);
                }
                catch(NullPointerException e)
                {
                    throw e;
                }
                catch(Throwable e)
                {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                msg = (ClientConfig)(result != null ? result : fallback);
            }
            else
            {
                msg = cfg.config;
            }
            ExperimentConfig expConfig = msg.experimentConfig;
            if(expConfig == null)
            {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig.getClass();
            // Example with the flag on at API 29: a video codec not in restrictedCodecs but with
            // hardwareAccelerated false is rejected, while an audio codec passes even when its
            // name is restricted. Below API 29 only the restricted-name part applies.
            ExperimentFlag ef = (ExperimentFlag)expConfig.flags.get(45781240L);
            if(ef == null)
            {
                ef = null;
            }
            // Non-audio codecs are rejected when restricted, or when not hardware-backed on API 29+.
            if(ef != null && ef.valueCase == 1 && (Boolean)ef.value && !codec.mimeType.startsWith("audio")
                    && (restrictedCodecs.contains(codec.name) || Build.VERSION.SDK_INT >= 29 && !codec.hardwareAccelerated))
            {
                accepted = false;
            }
        }

        return accepted;
    }

    /**
     * Returns true when codec lists some profile level matching profile at level or above; 0 or a
     * negative value for either argument acts as a wildcard for that part.
     */
    private static boolean supportsProfileLevel(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codec, int profile, int level)
    {
        boolean supported = true;
        // With both arguments 0 or below the codec's profile levels are not read, so a codec
        // listing none still passes.
        if(profile > 0 || level > 0)
        {
            for(MediaCodecInfo.CodecProfileLevel pl : codec.getProfileLevels())
            {
                // Level is a floor, not an exact match. Example: profile 2 and level 64 accept an
                // entry (2, 128) but reject (2, 32) and (1, 128).
                if((profile <= 0 || pl.profile == profile) && (level <= 0 || pl.level >= level))
                {
                    return supported;
                }
            }
            // No entry matched, which also covers an empty profile-level list.
            supported = false;
        }

        return supported;
    }
}
