/*
 * Builds a fixed set of derived Observable2 feeds from four input streams once, in the
 * constructor, and exposes them as final fields. The constructor first checks two experiment flags
 * in AppComponents to decide whether overrideSource stays or is replaced by defaultSource; this
 * result is called the chosen source below. The effective, pair and preselected feeds are built
 * from the chosen source, the main feeds from mainSource, and the merged feeds from mainSource,
 * defaultSource and extraSource. Most feeds go through DistinctStream, a selector map, buffering,
 * StreamTransformer, publishing and sharing. A RefCountStream is built only for the four fields
 * ending in Shared.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerFeeds {

  /**
   * mainSource after DistinctStream and PrimarySelector, before any buffering. mainPrimaryShared
   * is the buffered, transformed, published and ref-counted form of this same mapped stream.
   */
  public final Observable2 mainPrimary;
  public final Observable2 mainPrimaryShared;
  /**
   * The effective fields apply PrimarySelector, SecondarySelector, TertiarySelector,
   * EffectiveOnlySelector and QuaternarySelector to the chosen source. Of these, only
   * effectiveSecondary also gets a ref-counted shared form, effectiveSecondaryShared.
   */
  public final Observable2 effectivePrimary;
  /**
   * Ref-counted shared form of mainSource mapped by MainOnlySelector; the mapped stream before
   * buffering is held only in a constructor local.
   */
  public final Observable2 mainOnlyShared;
  public final Observable2 effectiveSecondary;
  public final Observable2 effectiveSecondaryShared;
  public final Observable2 effectiveTertiary;
  public final Observable2 effectiveOnly;
  /**
   * mergedSources merges mainSource with defaultSource, never with the chosen source, so it does
   * not depend on the flags. mergedWithExtra adds extraSource after MergedSelector.
   * mergedMappedShared maps mergedSources with MergedMapper.
   */
  public final Observable2 mergedSources;
  public final Observable2 mergedWithExtra;
  public final Observable2 mergedMappedShared;
  public final Observable2 effectiveQuaternary;
  /**
   * mergedPair merges the LeftPairSelector and RightPairSelector mappings of the chosen source.
   * mainMapped is mainSource after DistinctStream and MainMapper.
   */
  public final Observable2 mergedPair;
  public final Observable2 mainMapped;
  /**
   * The four preselected fields run the chosen source through PreSelectionMapper before the same
   * selector classes used by the effective fields. preselectedPrimary is the only one that is
   * private.
   */
  private final Observable2 preselectedPrimary;
  public final Observable2 preselectedSecondary;
  public final Observable2 preselectedTertiary;
  public final Observable2 preselectedQuaternary;

  /**
   * appComponents may be null, in which case defaultSource is chosen. mainSource, defaultSource
   * and extraSource are checked with getClass() only just before the merges, after several chains
   * have already been built on mainSource.
   */
  public PlayerFeeds(
      Observable2 defaultSource,
      Observable2 mainSource,
      Observable2 extraSource,
      Observable2 overrideSource,
      AppComponents appComponents) {
    // The override source is kept only when one of the two flag overrides is enabled;
    // otherwise the default source takes its place.
    selectSource: {
      // Past this null check, primaryFlags and secondaryFlags are dereferenced with no check of
      // their own, so a non-null appComponents must carry both.
      if (appComponents != null) {
        FlagAccessor primaryFlags = appComponents.primaryFlags;
        if (primaryFlags.offset + 331 >= 0) {
          boolean loadedBefore = FlagRegistry.state.loaded;
        }
        FlagRegistryState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        ConfigSource primaryConfig = primaryFlags.config;
        ExperimentFlag enabledValue = null;
        // A missing primary config decides nothing by itself. Control falls through to the
        // secondary flag instead of choosing defaultSource directly.
        if (primaryConfig != null) {
          // A null flagOverrides is replaced by ExperimentConfig.DEFAULT_INSTANCE. getClass() then
          // throws NullPointerException if that is null too, so the map lookup below never runs on
          // a null config.
          ExperimentConfig overrides = primaryConfig.getConfig().flagOverrides;
          if (overrides == null) {
            overrides = ExperimentConfig.DEFAULT_INSTANCE;
          }
          overrides.getClass();
          ExperimentFlag keepValue = (ExperimentFlag) overrides.flags.get(45794964L);
          if (keepValue == null) {
            keepValue = null;
          }
          // valueCase is tested before the Boolean cast, so the cast runs only for case 1 values.
          // For example, a flag of case 1 with value true leaves the block and keeps
          // overrideSource, skipping the secondary check. A flag that is absent, of another case,
          // or false goes on to the second flag.
          if (keepValue != null && keepValue.valueCase == 1 && (Boolean) keepValue.value) {
            break selectSource;
          }
        }
        FlagAccessor secondaryFlags = appComponents.secondaryFlags;
        if (secondaryFlags.offset + 512 >= 0) {
          boolean loadedAgain = state.loaded;
        }
        boolean loadedSecondary = state.loaded;
        ConfigSource secondaryConfig = secondaryFlags.config;
        // With no secondary config, overrideSource becomes defaultSource. With a config, it is
        // replaced unless the second flag is present, of case 1 and true. Example: first flag
        // false and second flag true keeps the override; both false replaces it.
        if (secondaryConfig != null) {
          ExperimentConfig overrides = secondaryConfig.getConfig().flagOverrides;
          if (overrides == null) {
            overrides = ExperimentConfig.DEFAULT_INSTANCE;
          }
          overrides.getClass();
          ExperimentFlag foundValue = (ExperimentFlag) overrides.flags.get(45857125L);
          // enabledValue starts as null, so an absent second flag fails the test below and selects
          // defaultSource.
          if (foundValue != null) {
            enabledValue = foundValue;
          }
          if (enabledValue == null || enabledValue.valueCase != 1 || !(Boolean) enabledValue.value) {
            overrideSource = defaultSource;
          }
        } else {
          overrideSource = defaultSource;
        }
      } else {
        overrideSource = defaultSource;
      }
    }
    // Every chain must be built after the selection block, because the effective, pair and
    // preselected chains read overrideSource after it may have been reassigned. mainPrimary starts
    // here: mainSource is wrapped in a DistinctStream with identity, then mapped through
    // PrimarySelector via a ValueFunctionAdapter.
    PrimarySelector mainPrimarySelector = new PrimarySelector();
    Scheduler3 identity = bvnb.a;
    Observable2 mainPrimaryDistinct = new DistinctStream(mainSource, identity);
    Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
    ValueFunctionAdapter mainPrimaryAdapter = new ValueFunctionAdapter(mainPrimarySelector);
    // bufferSize is read once from Observable2.BUFFER_SIZE and reused by every mapEach,
    // BufferedStream, PublishSource, PublishedStream and mergeMap call in this constructor.
    int bufferSize = Observable2.BUFFER_SIZE;
    this.mainPrimary = mainPrimaryDistinct.mapEach(mainPrimaryAdapter, bufferSize);
    bvnd.a(bufferSize, "capacity");
    // The mapped stream is buffered at bufferSize and passed through StreamTransformer(1). The
    // transformed result is then cast to Observable2, which throws ClassCastException if transform
    // returns another kind of StreamSource.
    BufferedStream mainPrimaryBuffered = new BufferedStream(this.mainPrimary, bufferSize);
    Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;
    StreamSource mainPrimaryTransformed = new StreamTransformer(1).transform(mainPrimaryBuffered);
    Scheduler3 assemblyHook2 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    int defaultPrefetch = PublishedStream.DEFAULT_PREFETCH;
    // Each chain creates its own AtomicReference and hands the same instance to both its
    // PublishSource and its PublishedStream, so no two chains share one.
    AtomicReference mainPrimaryReference = new AtomicReference<>();
    PublishSource mainPrimaryPublishSource = new PublishSource(mainPrimaryReference, bufferSize);
    Observable2 mainPrimaryStream = (Observable2) mainPrimaryTransformed;
    PublishedStream mainPrimaryPublished = new PublishedStream(mainPrimaryPublishSource, mainPrimaryStream, mainPrimaryReference, bufferSize);
    Scheduler3 connectableHook = ErrorReporter6.onConnectableAssembly;
    Observable2 mainPrimaryUpstream = mainPrimaryPublished.source;
    int mainPrimaryBufferSize = mainPrimaryPublished.bufferSize;
    // The SharedStream is built from the PublishedStream's source and bufferSize fields, not from
    // the locals passed into it. The RefCountStream over it becomes mainPrimaryShared.
    SharedStream mainPrimarySharedStream = new SharedStream(mainPrimaryUpstream, mainPrimaryBufferSize);
    Scheduler3 connectableHook1 = ErrorReporter6.onConnectableAssembly;
    RefCountStream mainPrimaryRefCount = new RefCountStream(mainPrimarySharedStream);
    Scheduler3 assemblyHook3 = ErrorReporter6.onAssembly;
    this.mainPrimaryShared = mainPrimaryRefCount;
    // effectivePrimary repeats the mainPrimary chain on the chosen source. It uses a fresh
    // PrimarySelector and a fresh DistinctStream, so no selector or wrapper object is shared
    // between chains.
    PrimarySelector effectivePrimarySelector = new PrimarySelector();
    Observable2 effectivePrimaryDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook4 = ErrorReporter6.onAssembly;
    this.effectivePrimary = effectivePrimaryDistinct.mapEach(new ValueFunctionAdapter(effectivePrimarySelector), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream effectivePrimaryBuffered = new BufferedStream(this.effectivePrimary, bufferSize);
    Scheduler3 assemblyHook5 = ErrorReporter6.onAssembly;
    StreamSource effectivePrimaryTransformed = new StreamTransformer(1).transform(effectivePrimaryBuffered);
    Scheduler3 assemblyHook6 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference effectivePrimaryReference = new AtomicReference<>();
    PublishSource effectivePrimaryPublishSource = new PublishSource(effectivePrimaryReference, bufferSize);
    Observable2 effectivePrimaryStream = (Observable2) effectivePrimaryTransformed;
    PublishedStream effectivePrimaryPublished = new PublishedStream(effectivePrimaryPublishSource, effectivePrimaryStream, effectivePrimaryReference, bufferSize);
    Scheduler3 connectableHook2 = ErrorReporter6.onConnectableAssembly;
    Observable2 effectivePrimaryUpstream = effectivePrimaryPublished.source;
    int effectivePrimaryBufferSize = effectivePrimaryPublished.bufferSize;
    new SharedStream(effectivePrimaryUpstream, effectivePrimaryBufferSize);
    Scheduler3 connectableHook3 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook7 = ErrorReporter6.onAssembly;
    // SecondarySelector applied to mainSource, with the same distinct, map, buffer, transform and
    // publish steps as mainPrimary; none of its stages is assigned to a field.
    SecondarySelector mainSecondarySelector = new SecondarySelector();
    Observable2 mainSecondaryDistinct = new DistinctStream(mainSource, identity);
    Scheduler3 assemblyHook8 = ErrorReporter6.onAssembly;
    Observable2 mainSecondary = mainSecondaryDistinct.mapEach(new ValueFunctionAdapter(mainSecondarySelector), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream mainSecondaryBuffered = new BufferedStream(mainSecondary, bufferSize);
    Scheduler3 assemblyHook9 = ErrorReporter6.onAssembly;
    StreamSource mainSecondaryTransformed = new StreamTransformer(1).transform(mainSecondaryBuffered);
    Scheduler3 assemblyHook10 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference mainSecondaryReference = new AtomicReference<>();
    PublishSource mainSecondaryPublishSource = new PublishSource(mainSecondaryReference, bufferSize);
    Observable2 mainSecondaryStream = (Observable2) mainSecondaryTransformed;
    PublishedStream mainSecondaryPublished = new PublishedStream(mainSecondaryPublishSource, mainSecondaryStream, mainSecondaryReference, bufferSize);
    Scheduler3 connectableHook4 = ErrorReporter6.onConnectableAssembly;
    Observable2 mainSecondaryUpstream = mainSecondaryPublished.source;
    int mainSecondaryBufferSize = mainSecondaryPublished.bufferSize;
    new SharedStream(mainSecondaryUpstream, mainSecondaryBufferSize);
    Scheduler3 connectableHook5 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook11 = ErrorReporter6.onAssembly;
    // MainOnlySelector chain on mainSource; its RefCountStream is stored as mainOnlyShared.
    MainOnlySelector mainOnlySelector = new MainOnlySelector();
    Observable2 mainOnlyDistinct = new DistinctStream(mainSource, identity);
    Scheduler3 assemblyHook12 = ErrorReporter6.onAssembly;
    Observable2 mainOnly = mainOnlyDistinct.mapEach(new ValueFunctionAdapter(mainOnlySelector), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream mainOnlyBuffered = new BufferedStream(mainOnly, bufferSize);
    Scheduler3 assemblyHook13 = ErrorReporter6.onAssembly;
    StreamSource mainOnlyTransformed = new StreamTransformer(1).transform(mainOnlyBuffered);
    Scheduler3 assemblyHook14 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference mainOnlyReference = new AtomicReference<>();
    PublishSource mainOnlyPublishSource = new PublishSource(mainOnlyReference, bufferSize);
    Observable2 mainOnlyStream = (Observable2) mainOnlyTransformed;
    PublishedStream mainOnlyPublished = new PublishedStream(mainOnlyPublishSource, mainOnlyStream, mainOnlyReference, bufferSize);
    Scheduler3 connectableHook6 = ErrorReporter6.onConnectableAssembly;
    Observable2 mainOnlyUpstream = mainOnlyPublished.source;
    int mainOnlyBufferSize = mainOnlyPublished.bufferSize;
    SharedStream mainOnlySharedStream = new SharedStream(mainOnlyUpstream, mainOnlyBufferSize);
    Scheduler3 connectableHook7 = ErrorReporter6.onConnectableAssembly;
    RefCountStream mainOnlyRefCount = new RefCountStream(mainOnlySharedStream);
    Scheduler3 assemblyHook15 = ErrorReporter6.onAssembly;
    this.mainOnlyShared = mainOnlyRefCount;
    // effectiveSecondary maps the chosen source with SecondarySelector. This is the only effective
    // chain whose ref-counted form is stored, as effectiveSecondaryShared.
    SecondarySelector effectiveSecondarySelector = new SecondarySelector();
    Observable2 effectiveSecondaryDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook16 = ErrorReporter6.onAssembly;
    effectiveSecondary = effectiveSecondaryDistinct.mapEach(new ValueFunctionAdapter(effectiveSecondarySelector), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream effectiveSecondaryBuffered = new BufferedStream(effectiveSecondary, bufferSize);
    Scheduler3 assemblyHook17 = ErrorReporter6.onAssembly;
    StreamSource effectiveSecondaryTransformed = new StreamTransformer(1).transform(effectiveSecondaryBuffered);
    Scheduler3 assemblyHook18 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference effectiveSecondaryReference = new AtomicReference<>();
    PublishSource effectiveSecondaryPublishSource = new PublishSource(effectiveSecondaryReference, bufferSize);
    Observable2 effectiveSecondaryStream = (Observable2) effectiveSecondaryTransformed;
    PublishedStream effectiveSecondaryPublished = new PublishedStream(effectiveSecondaryPublishSource, effectiveSecondaryStream, effectiveSecondaryReference, bufferSize);
    Scheduler3 connectableHook8 = ErrorReporter6.onConnectableAssembly;
    Observable2 effectiveSecondaryUpstream = effectiveSecondaryPublished.source;
    int effectiveSecondaryBufferSize = effectiveSecondaryPublished.bufferSize;
    SharedStream effectiveSecondarySharedStream = new SharedStream(effectiveSecondaryUpstream, effectiveSecondaryBufferSize);
    Scheduler3 connectableHook9 = ErrorReporter6.onConnectableAssembly;
    RefCountStream effectiveSecondaryRefCount = new RefCountStream(effectiveSecondarySharedStream);
    Scheduler3 assemblyHook19 = ErrorReporter6.onAssembly;
    this.effectiveSecondaryShared = effectiveSecondaryRefCount;
    // effectiveTertiary applies TertiarySelector to the chosen source. preselectedTertiary later
    // applies the same selector class, but only after PreSelectionMapper.
    TertiarySelector effectiveTertiarySelector = new TertiarySelector();
    Observable2 effectiveTertiaryDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook20 = ErrorReporter6.onAssembly;
    effectiveTertiary = effectiveTertiaryDistinct.mapEach(new ValueFunctionAdapter(effectiveTertiarySelector), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream effectiveTertiaryBuffered = new BufferedStream(effectiveTertiary, bufferSize);
    Scheduler3 assemblyHook21 = ErrorReporter6.onAssembly;
    StreamSource effectiveTertiaryTransformed = new StreamTransformer(1).transform(effectiveTertiaryBuffered);
    Scheduler3 assemblyHook22 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference effectiveTertiaryReference = new AtomicReference<>();
    PublishSource effectiveTertiaryPublishSource = new PublishSource(effectiveTertiaryReference, bufferSize);
    Observable2 effectiveTertiaryStream = (Observable2) effectiveTertiaryTransformed;
    PublishedStream effectiveTertiaryPublished = new PublishedStream(effectiveTertiaryPublishSource, effectiveTertiaryStream, effectiveTertiaryReference, bufferSize);
    Scheduler3 connectableHook10 = ErrorReporter6.onConnectableAssembly;
    Observable2 effectiveTertiaryUpstream = effectiveTertiaryPublished.source;
    int effectiveTertiaryBufferSize = effectiveTertiaryPublished.bufferSize;
    new SharedStream(effectiveTertiaryUpstream, effectiveTertiaryBufferSize);
    Scheduler3 connectableHook11 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook23 = ErrorReporter6.onAssembly;
    // effectiveOnly applies EffectiveOnlySelector, which no other chain uses.
    EffectiveOnlySelector effectiveOnlySelector = new EffectiveOnlySelector();
    Observable2 effectiveOnlyDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook24 = ErrorReporter6.onAssembly;
    effectiveOnly = effectiveOnlyDistinct.mapEach(new ValueFunctionAdapter(effectiveOnlySelector), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream effectiveOnlyBuffered = new BufferedStream(effectiveOnly, bufferSize);
    Scheduler3 assemblyHook25 = ErrorReporter6.onAssembly;
    StreamSource effectiveOnlyTransformed = new StreamTransformer(1).transform(effectiveOnlyBuffered);
    Scheduler3 assemblyHook26 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference effectiveOnlyReference = new AtomicReference<>();
    PublishSource effectiveOnlyPublishSource = new PublishSource(effectiveOnlyReference, bufferSize);
    Observable2 effectiveOnlyStream = (Observable2) effectiveOnlyTransformed;
    PublishedStream effectiveOnlyPublished = new PublishedStream(effectiveOnlyPublishSource, effectiveOnlyStream, effectiveOnlyReference, bufferSize);
    Scheduler3 connectableHook12 = ErrorReporter6.onConnectableAssembly;
    Observable2 effectiveOnlyUpstream = effectiveOnlyPublished.source;
    int effectiveOnlyBufferSize = effectiveOnlyPublished.bufferSize;
    new SharedStream(effectiveOnlyUpstream, effectiveOnlyBufferSize);
    Scheduler3 connectableHook13 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook27 = ErrorReporter6.onAssembly;
    // getClass() throws NullPointerException for a null mainSource or defaultSource before the
    // ArrayStream is built. mergedSources merges the two via mergeMap with identity, a count of 2
    // that matches the array length, and bufferSize. Unlike the effective chains, it includes
    // defaultSource whatever the flags chose.
    mainSource.getClass();
    defaultSource.getClass();
    StreamSource[] mergedSourceArray = {mainSource, defaultSource};
    Observable2 mergedSourceStream = new ArrayStream(mergedSourceArray);
    Scheduler3 assemblyHook28 = ErrorReporter6.onAssembly;
    this.mergedSources = mergedSourceStream.mergeMap(identity, 2, bufferSize);
    // The merged stream is wrapped in a DistinctStream and mapped by MergedSelector. The result is
    // then null-checked and merged with extraSource in the same way to form mergedWithExtra.
    MergedSelector mergedSelector = new MergedSelector();
    Observable2 mergedDistinct = new DistinctStream(this.mergedSources, identity);
    Scheduler3 assemblyHook29 = ErrorReporter6.onAssembly;
    Observable2 mergedSelected = mergedDistinct.mapEach(new ValueFunctionAdapter(mergedSelector), bufferSize);
    mergedSelected.getClass();
    extraSource.getClass();
    StreamSource[] withExtraArray = {mergedSelected, extraSource};
    Observable2 withExtraStream = new ArrayStream(withExtraArray);
    Scheduler3 assemblyHook30 = ErrorReporter6.onAssembly;
    mergedWithExtra = withExtraStream.mergeMap(identity, 2, bufferSize);
    // mergedWithExtra then goes through the same buffer, transform and publish steps as the
    // selector chains.
    bvnd.a(bufferSize, "capacity");
    BufferedStream mergedWithExtraBuffered = new BufferedStream(mergedWithExtra, bufferSize);
    Scheduler3 assemblyHook31 = ErrorReporter6.onAssembly;
    StreamSource mergedWithExtraTransformed = new StreamTransformer(1).transform(mergedWithExtraBuffered);
    Scheduler3 assemblyHook32 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference mergedWithExtraReference = new AtomicReference<>();
    PublishSource mergedWithExtraPublishSource = new PublishSource(mergedWithExtraReference, bufferSize);
    Observable2 mergedWithExtraStream = (Observable2) mergedWithExtraTransformed;
    PublishedStream mergedWithExtraPublished = new PublishedStream(mergedWithExtraPublishSource, mergedWithExtraStream, mergedWithExtraReference, bufferSize);
    Scheduler3 connectableHook14 = ErrorReporter6.onConnectableAssembly;
    Observable2 mergedWithExtraUpstream = mergedWithExtraPublished.source;
    int mergedWithExtraBufferSize = mergedWithExtraPublished.bufferSize;
    new SharedStream(mergedWithExtraUpstream, mergedWithExtraBufferSize);
    Scheduler3 connectableHook15 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook33 = ErrorReporter6.onAssembly;
    // mergedMapped maps mergedSources directly with MergedMapper, which is passed as-is rather
    // than wrapped in ValueFunctionAdapter. It skips the DistinctStream, BufferedStream and
    // StreamTransformer steps, then is published, shared and ref-counted into mergedMappedShared.
    Observable2 mergedMapped = this.mergedSources.mapEach(new MergedMapper(), bufferSize);
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference mergedMappedReference = new AtomicReference<>();
    PublishSource mergedMappedPublishSource = new PublishSource(mergedMappedReference, bufferSize);
    PublishedStream mergedMappedPublished = new PublishedStream(mergedMappedPublishSource, mergedMapped, mergedMappedReference, bufferSize);
    Scheduler3 connectableHook16 = ErrorReporter6.onConnectableAssembly;
    Observable2 mergedMappedUpstream = mergedMappedPublished.source;
    int mergedMappedBufferSize = mergedMappedPublished.bufferSize;
    SharedStream mergedMappedSharedStream = new SharedStream(mergedMappedUpstream, mergedMappedBufferSize);
    Scheduler3 connectableHook17 = ErrorReporter6.onConnectableAssembly;
    RefCountStream mergedMappedRefCount = new RefCountStream(mergedMappedSharedStream);
    Scheduler3 assemblyHook34 = ErrorReporter6.onAssembly;
    mergedMappedShared = mergedMappedRefCount;
    // effectiveQuaternary applies QuaternarySelector to the chosen source, using the full buffer,
    // transform and publish sequence.
    QuaternarySelector effectiveQuaternarySelector = new QuaternarySelector();
    Observable2 effectiveQuaternaryDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook35 = ErrorReporter6.onAssembly;
    this.effectiveQuaternary = effectiveQuaternaryDistinct.mapEach(new ValueFunctionAdapter(effectiveQuaternarySelector), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream effectiveQuaternaryBuffered = new BufferedStream(this.effectiveQuaternary, bufferSize);
    Scheduler3 assemblyHook36 = ErrorReporter6.onAssembly;
    StreamSource effectiveQuaternaryTransformed = new StreamTransformer(1).transform(effectiveQuaternaryBuffered);
    Scheduler3 assemblyHook37 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference effectiveQuaternaryReference = new AtomicReference<>();
    PublishSource effectiveQuaternaryPublishSource = new PublishSource(effectiveQuaternaryReference, bufferSize);
    Observable2 effectiveQuaternaryStream = (Observable2) effectiveQuaternaryTransformed;
    PublishedStream effectiveQuaternaryPublished = new PublishedStream(effectiveQuaternaryPublishSource, effectiveQuaternaryStream, effectiveQuaternaryReference, bufferSize);
    Scheduler3 connectableHook18 = ErrorReporter6.onConnectableAssembly;
    Observable2 effectiveQuaternaryUpstream = effectiveQuaternaryPublished.source;
    int effectiveQuaternaryBufferSize = effectiveQuaternaryPublished.bufferSize;
    new SharedStream(effectiveQuaternaryUpstream, effectiveQuaternaryBufferSize);
    Scheduler3 connectableHook19 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook38 = ErrorReporter6.onAssembly;
    // leftPair and rightPair each get their own DistinctStream over the chosen source, so that
    // source is wrapped twice. The two mapped streams are null-checked and merged, with a count of
    // 2, into mergedPair.
    LeftPairSelector leftPairSelector = new LeftPairSelector();
    Observable2 leftPairDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook39 = ErrorReporter6.onAssembly;
    Observable2 leftPair = leftPairDistinct.mapEach(new ValueFunctionAdapter(leftPairSelector), bufferSize);
    RightPairSelector rightPairSelector = new RightPairSelector();
    Observable2 rightPairDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook40 = ErrorReporter6.onAssembly;
    Observable2 rightPair = rightPairDistinct.mapEach(new ValueFunctionAdapter(rightPairSelector), bufferSize);
    leftPair.getClass();
    rightPair.getClass();
    StreamSource[] pairArray = {leftPair, rightPair};
    Observable2 pairStream = new ArrayStream(pairArray);
    Scheduler3 assemblyHook41 = ErrorReporter6.onAssembly;
    mergedPair = pairStream.mergeMap(identity, 2, bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream mergedPairBuffered = new BufferedStream(mergedPair, bufferSize);
    Scheduler3 assemblyHook42 = ErrorReporter6.onAssembly;
    StreamSource mergedPairTransformed = new StreamTransformer(1).transform(mergedPairBuffered);
    Scheduler3 assemblyHook43 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference mergedPairReference = new AtomicReference<>();
    PublishSource mergedPairPublishSource = new PublishSource(mergedPairReference, bufferSize);
    Observable2 mergedPairStream = (Observable2) mergedPairTransformed;
    PublishedStream mergedPairPublished = new PublishedStream(mergedPairPublishSource, mergedPairStream, mergedPairReference, bufferSize);
    Scheduler3 connectableHook20 = ErrorReporter6.onConnectableAssembly;
    Observable2 mergedPairUpstream = mergedPairPublished.source;
    int mergedPairBufferSize = mergedPairPublished.bufferSize;
    new SharedStream(mergedPairUpstream, mergedPairBufferSize);
    Scheduler3 connectableHook21 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook44 = ErrorReporter6.onAssembly;
    // mainMapped wraps a DistinctStream of mainSource in a MappedStream with MainMapper instead of
    // calling mapEach, so this map step takes no bufferSize. The field holds the MappedStream
    // itself, before buffering.
    DistinctStream mainMappedDistinct = new DistinctStream(mainSource, identity);
    Scheduler3 assemblyHook45 = ErrorReporter6.onAssembly;
    MainMapper mainMapper = new MainMapper();
    MappedStream mainMappedStream = new MappedStream(mainMappedDistinct, mainMapper);
    Scheduler3 assemblyHook46 = ErrorReporter6.onAssembly;
    mainMapped = mainMappedStream;
    bvnd.a(bufferSize, "capacity");
    BufferedStream mainMappedBuffered = new BufferedStream(mainMapped, bufferSize);
    Scheduler3 assemblyHook47 = ErrorReporter6.onAssembly;
    StreamSource mainMappedTransformed = new StreamTransformer(1).transform(mainMappedBuffered);
    Scheduler3 assemblyHook48 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference mainMappedReference = new AtomicReference<>();
    PublishSource mainMappedPublishSource = new PublishSource(mainMappedReference, bufferSize);
    Observable2 mainMappedTransformedStream = (Observable2) mainMappedTransformed;
    PublishedStream mainMappedPublished = new PublishedStream(mainMappedPublishSource, mainMappedTransformedStream, mainMappedReference, bufferSize);
    Scheduler3 connectableHook22 = ErrorReporter6.onConnectableAssembly;
    Observable2 mainMappedUpstream = mainMappedPublished.source;
    int mainMappedBufferSize = mainMappedPublished.bufferSize;
    new SharedStream(mainMappedUpstream, mainMappedBufferSize);
    Scheduler3 connectableHook23 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook49 = ErrorReporter6.onAssembly;
    // preselectedPrimary sends the chosen source through a DistinctStream, then
    // PreSelectionMapper, then PrimarySelector. The selector is applied through a lambda rather
    // than a ValueFunctionAdapter. requireNonNull runs before the lambda captures the selector, so
    // a null selector fails during construction rather than on the first item.
    ValueFunction preselectedPrimarySelector = new PrimarySelector();
    Observable2 preselectedPrimaryDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook50 = ErrorReporter6.onAssembly;
    Observable2 preselectedPrimaryInput = preselectedPrimaryDistinct.mapEach(new PreSelectionMapper(), bufferSize);
    Objects.requireNonNull(preselectedPrimarySelector);
    preselectedPrimary = preselectedPrimaryInput.mapEach(value -> preselectedPrimarySelector.apply(value), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream preselectedPrimaryBuffered = new BufferedStream(preselectedPrimary, bufferSize);
    Scheduler3 assemblyHook51 = ErrorReporter6.onAssembly;
    StreamSource preselectedPrimaryTransformed = new StreamTransformer(1).transform(preselectedPrimaryBuffered);
    Scheduler3 assemblyHook52 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference preselectedPrimaryReference = new AtomicReference<>();
    PublishSource preselectedPrimaryPublishSource = new PublishSource(preselectedPrimaryReference, bufferSize);
    Observable2 preselectedPrimaryStream = (Observable2) preselectedPrimaryTransformed;
    PublishedStream preselectedPrimaryPublished = new PublishedStream(preselectedPrimaryPublishSource, preselectedPrimaryStream, preselectedPrimaryReference, bufferSize);
    Scheduler3 connectableHook24 = ErrorReporter6.onConnectableAssembly;
    Observable2 preselectedPrimaryUpstream = preselectedPrimaryPublished.source;
    int preselectedPrimaryBufferSize = preselectedPrimaryPublished.bufferSize;
    new SharedStream(preselectedPrimaryUpstream, preselectedPrimaryBufferSize);
    Scheduler3 connectableHook25 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook53 = ErrorReporter6.onAssembly;
    // preselectedSecondary repeats the same three-step mapping with SecondarySelector, with its
    // own PreSelectionMapper instance.
    ValueFunction preselectedSecondarySelector = new SecondarySelector();
    Observable2 preselectedSecondaryDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook54 = ErrorReporter6.onAssembly;
    Observable2 preselectedSecondaryInput = preselectedSecondaryDistinct.mapEach(new PreSelectionMapper(), bufferSize);
    Objects.requireNonNull(preselectedSecondarySelector);
    this.preselectedSecondary = preselectedSecondaryInput.mapEach(value -> preselectedSecondarySelector.apply(value), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream preselectedSecondaryBuffered = new BufferedStream(this.preselectedSecondary, bufferSize);
    Scheduler3 assemblyHook55 = ErrorReporter6.onAssembly;
    StreamSource preselectedSecondaryTransformed = new StreamTransformer(1).transform(preselectedSecondaryBuffered);
    Scheduler3 assemblyHook56 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference preselectedSecondaryReference = new AtomicReference<>();
    PublishSource preselectedSecondaryPublishSource = new PublishSource(preselectedSecondaryReference, bufferSize);
    Observable2 preselectedSecondaryStream = (Observable2) preselectedSecondaryTransformed;
    PublishedStream preselectedSecondaryPublished = new PublishedStream(preselectedSecondaryPublishSource, preselectedSecondaryStream, preselectedSecondaryReference, bufferSize);
    Scheduler3 connectableHook26 = ErrorReporter6.onConnectableAssembly;
    Observable2 preselectedSecondaryUpstream = preselectedSecondaryPublished.source;
    int preselectedSecondaryBufferSize = preselectedSecondaryPublished.bufferSize;
    new SharedStream(preselectedSecondaryUpstream, preselectedSecondaryBufferSize);
    Scheduler3 connectableHook27 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook57 = ErrorReporter6.onAssembly;
    // preselectedTertiary does the same with TertiarySelector.
    ValueFunction preselectedTertiarySelector = new TertiarySelector();
    Observable2 preselectedTertiaryDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook58 = ErrorReporter6.onAssembly;
    Observable2 preselectedTertiaryInput = preselectedTertiaryDistinct.mapEach(new PreSelectionMapper(), bufferSize);
    Objects.requireNonNull(preselectedTertiarySelector);
    preselectedTertiary = preselectedTertiaryInput.mapEach(value -> preselectedTertiarySelector.apply(value), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream preselectedTertiaryBuffered = new BufferedStream(preselectedTertiary, bufferSize);
    Scheduler3 assemblyHook59 = ErrorReporter6.onAssembly;
    StreamSource preselectedTertiaryTransformed = new StreamTransformer(1).transform(preselectedTertiaryBuffered);
    Scheduler3 assemblyHook60 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference preselectedTertiaryReference = new AtomicReference<>();
    PublishSource preselectedTertiaryPublishSource = new PublishSource(preselectedTertiaryReference, bufferSize);
    Observable2 preselectedTertiaryStream = (Observable2) preselectedTertiaryTransformed;
    PublishedStream preselectedTertiaryPublished = new PublishedStream(preselectedTertiaryPublishSource, preselectedTertiaryStream, preselectedTertiaryReference, bufferSize);
    Scheduler3 connectableHook28 = ErrorReporter6.onConnectableAssembly;
    Observable2 preselectedTertiaryUpstream = preselectedTertiaryPublished.source;
    int preselectedTertiaryBufferSize = preselectedTertiaryPublished.bufferSize;
    new SharedStream(preselectedTertiaryUpstream, preselectedTertiaryBufferSize);
    Scheduler3 connectableHook29 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook61 = ErrorReporter6.onAssembly;
    // preselectedQuaternary does the same with QuaternarySelector and is the last chain built,
    // after which every final field has been assigned.
    ValueFunction preselectedQuaternarySelector = new QuaternarySelector();
    Observable2 preselectedQuaternaryDistinct = new DistinctStream(overrideSource, identity);
    Scheduler3 assemblyHook62 = ErrorReporter6.onAssembly;
    Observable2 preselectedQuaternaryInput = preselectedQuaternaryDistinct.mapEach(new PreSelectionMapper(), bufferSize);
    Objects.requireNonNull(preselectedQuaternarySelector);
    preselectedQuaternary = preselectedQuaternaryInput.mapEach(value -> preselectedQuaternarySelector.apply(value), bufferSize);
    bvnd.a(bufferSize, "capacity");
    BufferedStream preselectedQuaternaryBuffered = new BufferedStream(preselectedQuaternary, bufferSize);
    Scheduler3 assemblyHook63 = ErrorReporter6.onAssembly;
    StreamSource preselectedQuaternaryTransformed = new StreamTransformer(1).transform(preselectedQuaternaryBuffered);
    Scheduler3 assemblyHook64 = ErrorReporter6.onAssembly;
    bvnd.a(bufferSize, "bufferSize");
    AtomicReference preselectedQuaternaryReference = new AtomicReference<>();
    PublishSource preselectedQuaternaryPublishSource = new PublishSource(preselectedQuaternaryReference, bufferSize);
    Observable2 preselectedQuaternaryStream = (Observable2) preselectedQuaternaryTransformed;
    PublishedStream preselectedQuaternaryPublished = new PublishedStream(preselectedQuaternaryPublishSource, preselectedQuaternaryStream, preselectedQuaternaryReference, bufferSize);
    Scheduler3 connectableHook30 = ErrorReporter6.onConnectableAssembly;
    Observable2 preselectedQuaternaryUpstream = preselectedQuaternaryPublished.source;
    int preselectedQuaternaryBufferSize = preselectedQuaternaryPublished.bufferSize;
    new SharedStream(preselectedQuaternaryUpstream, preselectedQuaternaryBufferSize);
    Scheduler3 connectableHook31 = ErrorReporter6.onConnectableAssembly;
    Scheduler3 assemblyHook65 = ErrorReporter6.onAssembly;
  }
}
