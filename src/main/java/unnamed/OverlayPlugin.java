/*
 * Plugin wiring three streams into the ad overlay controller. The source, mapped by
 * ValueExtractor5, feeds DaiAdsPositionConsumer. The settings observable feeds
 * DisclosureVisibilityConsumer. The player mode, filtered by PlayerModePredicate and mapped to a
 * boolean, feeds AdVisibilityConsumer2. createActions subscribes all three at call time and
 * returns their subscribers as a list.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

public final class OverlayPlugin implements ActionSource {
  public final DaiAdsOverlayView ownerController;
  private final bvkf source;
  private final DataSourceHolder settings;

  public OverlayPlugin(DaiAdsOverlayView ownerController, bvkf source, DataSourceHolder settings) {
    ValueExtractor5 mapper_extractor = new ValueExtractor5();
    Scheduler3 defaultMapper = ErrorReporter6.identityMapper;
    this.ownerController = ownerController;
    // The source is wrapped once at construction, so every createActions call subscribes the same
    // mapped stream, which takes each ObjectPair's first element as an Integer.
    this.source = new bwaq(source, mapper_extractor);
    this.settings = settings;
  }

  @Override
  public final int getPriority() {
    return 1000;
  }

  @Override
  public final ImmutableList createActions(final PlayerStateStreams streams) {
    final DaiAdsOverlayView controller = this.ownerController;
    // getClass() fails fast with NullPointerException when the controller is null, before any
    // subscription.
    controller.getClass();
    final CallbackObserver positionSubscriber = new CallbackObserver(
        new DaiAdsPositionConsumer(controller),
        bvnb.e,
        bvnb.c);
    bvkf source = this.source;
    try {
        Scheduler3 RXHOOKS = ErrorReporter6.hook;
        Scheduler3 sourceMapper = ((bwaq) source).b;
        ((bwaq) source).a.i(new ObserverWrapper(positionSubscriber, sourceMapper));
    } catch (NullPointerException n) {
        throw n;
    } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        ErrorReporter6.onError(th);
        NullPointerException nullPointerException0 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        nullPointerException0.initCause(th);
        throw nullPointerException0;
    }

    final Observable2 settingsStream = this.settings.observable;
    final bwhv disclosureObserver = new bwhv(
        new DisclosureVisibilityConsumer(this),
        bvnb.e,
        bvnb.c);
    try {
        Scheduler3 RXHOOKS = ErrorReporter6.rootHook;
        settingsStream.subscribe(disclosureObserver);
    } catch (NullPointerException n) {
        throw n;
    } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        ErrorReporter6.onError(th);
        NullPointerException nullPointerException0 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        nullPointerException0.initCause(th);
        throw nullPointerException0;
    }

    PlayerStateHolder playerState = streams.playerState;
    bwaq modeObs = new bwaq(playerState.modeSubject, new PlayerModeMapper());
    Scheduler3 defaultMapper = ErrorReporter6.identityMapper;
    // Modes rejected by PlayerModePredicate are dropped before the boolean mapping, so
    // AdVisibilityConsumer2 only sees values from accepted modes.
    ObservableFilter filteredMode = new ObservableFilter(modeObs, new PlayerModePredicate());
    Scheduler3 defaultMapper1 = ErrorReporter6.identityMapper;
    bwaq mappedMode = new bwaq(filteredMode, new PlayerModeBooleanMapper());
    Scheduler3 defaultMapper2 = ErrorReporter6.identityMapper;
    controller.getClass();
    final CallbackObserver visibilitySubscriber = new CallbackObserver(
        new AdVisibilityConsumer2(controller),
        new ErrorThrowingConsumer(),
        bvnb.c);
    try {
        Scheduler3 RXHOOKS = ErrorReporter6.hook;
        Scheduler3 modeMapper = mappedMode.mapper;
        mappedMode.source.subscribe(new ObserverWrapper(visibilitySubscriber, modeMapper));
    } catch (NullPointerException n) {
        throw n;
    } catch (Throwable th) {
        Exceptions.throwIfFatal(th);
        ErrorReporter6.onError(th);
        NullPointerException nullPointerException0 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        nullPointerException0.initCause(th);
        throw nullPointerException0;
    }

    Object[] streamArray = new Object[3];
    int i = 0;
    streamArray[0] = positionSubscriber;
    streamArray[1] = disclosureObserver;
    streamArray[2] = visibilitySubscriber;
    // Each slot is checked; a null at index i throws NullPointerException with a message built
    // from i.
    for (; i < 3; i++) {
        if (streamArray[i] == null) {
            throw new NullPointerException(StringConcat.concatInt(i, "at index "));
        }
    }
    // The order is position, disclosure, then visibility subscriber; the count 3 matches the
    // filled array.
    return new RegularImmutableList(streamArray, 3);
  }
}
