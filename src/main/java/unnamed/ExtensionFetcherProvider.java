/*
 * Builds list data sources for parts and hands out Fetchers by extension number. create gets a
 * DataSourceDelegate from the elements delegate factory when the base message carries that
 * extension, or else from the ExtensionResolver. It wraps the delegate with three optional
 * submessages of the part and starts a first load when the delegate is empty. getFetcher fills a
 * map from extension numbers to factories on first use and caches each fetcher it creates. Both
 * caches are only replaced by new maps under the instance lock and are never changed after being
 * assigned, so reads outside the lock see a complete map.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.interfaces.DataSourceDelegate;
import com.google.android.libraries.elements.interfaces.ElementsDataSourceDelegateFactory;
import com.google.android.libraries.elements.interfaces.Fetcher;
import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.google.android.libraries.elements.interfaces.FetcherProvider;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda1;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import libcore.io.Memory;

/** FetcherProvider that returns Fetchers by extension number and creates list data sources. */
public final class ExtensionFetcherProvider extends FetcherProvider
      implements ViewFactory3 {

  /**
   * Called on each create; the result is cast to ListenerRegistry and used both as the delegates'
   * listener and as the ListDataSource's registry.
   */
  private final Provider dataSourceFactoryProvider;

  /**
   * Raw set of FetcherSource, each keyed by its prototype's extension number when factoryCache is
   * built.
   */
  private final Set fetcherFactories;

  private final ExtensionResolver extensionResolver;
  // fetcherCache and factoryCache must be volatile to protect against double checked
  // locking. They must remain consistent even if they are created separately on
  // multiple threads, thus they will not be modified.
  private volatile Map fetcherCache;

  private volatile Map factoryCache;

  public ExtensionFetcherProvider(
      Provider dataSourceFactoryProvider,
      Set fetcherFactories,
      ExtensionResolver extensionResolver) {
    this.fetcherCache = new HashMap();
    this.factoryCache = new HashMap();

    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.fetcherFactories = fetcherFactories;
    this.extensionResolver = extensionResolver;
  }

  @Override
  public CollectionDataDelegate create(
      final ElementsServices services, final MultiFieldPart part,
      String viewType, BindingContext options) {
    // create returns null on every path that cannot produce a data source, starting with a null
    // viewType.
    if (viewType == null) {
      return null;
    }

    // Early exit: If the part has no base message, return early.
    if (part.cachedValue == null
        && (Memory.peekByte(part.address + 8L) & 1) == 0) {
      return null;
    }

    // The encoded base message is the input to the elements delegate factory; an encoding failure
    // makes create return null.
    byte[] serializedExtensionData;
    try {
      UpbMessage encodedMessage = part.getBaseMessage().message;
      serializedExtensionData = encodedMessage.jniEncode(encodedMessage.a, encodedMessage.b.b);
    } catch (UnsupportedOperationException | IllegalStateException e) {
      return null;
    }

    ListenerRegistry dataSourceFactory = (ListenerRegistry) dataSourceFactoryProvider.get();

    // Check whether the base message carries the elements data source extension.
    DataSourceDelegate extensionDelegate;
    BaseMessage baseMessage = part.getBaseMessage();
    ExtensionField elementsField = MessageImpl4.factory5;
    UpbMessage baseUpbMessage = baseMessage.message;
    int elementsFieldNumber = elementsField.number;
    boolean hasElementsExtension;
    try {
      hasElementsExtension = UpbMessage.jniHasExtension(baseUpbMessage.a, elementsFieldNumber);
    } catch (NullPointerException e) {
      String message = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
      throw new IllegalStateException(message, e);
    }
    // The elements extension takes precedence; the resolver is consulted only when it is absent.
    if (hasElementsExtension) {
      // These casts on the services object throw ClassCastException if the objects are of other
      // types.
      DaggerImageSupplier di =
          (DaggerImageSupplier)
              ((RenderNextActivityModule$$ExternalSyntheticLambda1) services.p()).a;
      Optional dataSourceResolver =
          (Optional) ((InstanceHolder) di.observerFactory).instance;
      StatusOr maybeDelegate =
          ElementsDataSourceDelegateFactory.getDelegate(
              serializedExtensionData,
              dataSourceFactory,
              ByteStoreResolver.resolveByteStore(di.arenaOwner, dataSourceResolver),
              viewType,
              this,
              true);
      if (maybeDelegate.hasValue) {
        extensionDelegate = (DataSourceDelegate) maybeDelegate.value;
      } else {
        extensionDelegate = null;
      }
    } else {
      // A null descriptor means the resolver path is skipped and no delegate is made.
      ExtensionField descriptor = extensionResolver.getExtensionDescriptor();
      if (descriptor != null) {
        UpbMessage descriptorUpbMessage = baseMessage.message;
        int descriptorNumber = descriptor.number;
        boolean hasResolverExtension;
        try {
          hasResolverExtension =
              UpbMessage.jniHasExtension(descriptorUpbMessage.a, descriptorNumber);
        } catch (NullPointerException e) {
          String message = "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage()));
          throw new IllegalStateException(message, e);
        }
        if (hasResolverExtension) {
          ExtensionResolver resolver = this.extensionResolver;
          resolver.getExtensionDescriptor();
          UpbMessage sourceMessage = baseMessage.message;
          long extensionPointer = ExtensionMessage7Extension.pointer;
          UpbMiniTable extensionTable = ExtensionMessage7Table.table;
          long sourceAddress = sourceMessage.a;
          UpbArena arena = sourceMessage.c;
          long extensionAddress = UpbMessage.jniGetExtension(sourceAddress, extensionPointer, arena.a);
          UpbMessage extensionUpbMessage;
          // A zero address means the extension is absent, so the default ExtensionMessage7 is
          // passed to the resolver instead.
          if (extensionAddress == 0L) {
            extensionUpbMessage = null;
          } else {
            extensionUpbMessage = new UpbMessage(extensionAddress, extensionTable, arena);
          }
          ExtensionMessage7 extensionMessage;
          if (extensionUpbMessage == null) {
            ExtensionField defaultField = ExtensionMessage7.factory;
            extensionMessage = ExtensionMessage7Defaults.defaultInstance;
          } else {
            extensionMessage = new ExtensionMessage7(extensionUpbMessage);
          }
          StatusOr maybeDelegate =
              resolver.createDataSource(extensionMessage, dataSourceFactory, options);
          if (maybeDelegate.hasValue) {
            extensionDelegate = (DataSourceDelegate) maybeDelegate.value;
          } else {
            extensionDelegate = null;
          }
        } else {
          extensionDelegate = null;
        }
      } else {
        extensionDelegate = null;
      }
    }

    // A failed StatusOr from either source ends here with null.
    if (extensionDelegate == null) {
      return null;
    }

    Optional loggingUrlDelegate;
    // Each of the three optional fields is absent only when there is no cached wrapper and its
    // presence bit in byte 8 is clear: bit 2, 4 or 8.
    if (part.secondaryField == null
        && (Memory.peekByte(part.address + 8L) & 2) == 0) {
      loggingUrlDelegate = Optional.absent();
    } else {
      // Lazily wrap the field stored in native memory.
      if (part.secondaryField == null
          && (Memory.peekByte(part.address + 8L) & 2) != 0) {
        // The secondary field sits at offset 24 with large offsets and 16 otherwise; the
        // quaternary field below uses 40 and 24.
        int offsetBase = true != MultiFieldPartLayout.usesLargeOffsets ? 16 : 24;
        UpbMiniTable table = ItemTable5.table;
        long fieldAddress = part.address + offsetBase;
        long pointer =
            UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
        UpbArena arena = part.message.c;
        UpbMessage fieldMessage = new UpbMessage(pointer, table, arena);
        part.secondaryField = new ItemMessage6(fieldMessage);
      }
      ItemMessage6 itemMessage =
          part.secondaryField == null
              ? ItemDefaults2.defaultInstance
              : part.secondaryField;
      loggingUrlDelegate = Optional.of(
          Objects.requireNonNull(itemMessage));
    }

    Optional trackingParamsDelegate;
    if (part.tertiaryField == null
          && (Memory.peekByte(part.address + 8L) & 4) == 0) {
      trackingParamsDelegate = Optional.absent();
    } else {
      // The tertiary field is read through getItemMessage instead of being wrapped here.
      ItemMessage5 itemMessage =
          part.getItemMessage();
      trackingParamsDelegate =
          Optional.of(
              Objects.requireNonNull(itemMessage));
    }

    Optional metadataDelegate;
    if (part.quaternaryField == null
          && (Memory.peekByte(part.address + 8L) & 8) == 0) {
      metadataDelegate = Optional.absent();
    } else {
      // Lazily wrap the field stored in native memory.
      if (part.quaternaryField == null
          && (Memory.peekByte(part.address + 8L) & 8) != 0) {
        int offsetBase = true == MultiFieldPartLayout.usesLargeOffsets ? 40 : 24;
        UpbMiniTable table = OptionTable4.table;
        long fieldAddress = part.address + offsetBase;
        long pointer =
            UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
        UpbArena arena = part.message.c;
        UpbMessage fieldMessage = new UpbMessage(pointer, table, arena);
        part.quaternaryField = new OptionMessage2(fieldMessage);
      }
      OptionMessage2 optionMessage =
          part.quaternaryField == null
              ? OptionDefaults.defaultInstance
              : part.quaternaryField;
      metadataDelegate = Optional.of(
          Objects.requireNonNull(optionMessage));
    }

    ListDataSource listDataSource =
        new ListDataSource(
            extensionDelegate,
            dataSourceFactory,
            loggingUrlDelegate,
            trackingParamsDelegate,
            metadataDelegate);

    // Start loading when the delegate has no identifiers yet.
    DataSourceDelegate dataSourceDelegate =
              listDataSource.delegate;
    // Example: with no identifiers and itemCount 0 a load starts; any identifier, or a negative
    // itemCount, returns without loading.
    if (!dataSourceDelegate.identifiers().isEmpty()
        || listDataSource.itemCount < 0) {
        return listDataSource;
    }

    // Fires the load command if present, otherwise asks the delegate to load more.
    final Submessage loadCommand = listDataSource.loadMoreCommand;
    if (loadCommand != null) {
      ResultSink sink = services.l();
      // The load event carries keys -1, density 1.0 and all three init bits, so build succeeds.
      EventDataBuilder builder = new EventDataBuilder();
      builder.displayDensity = 1.0F;
      builder.viewKey = -1;
      builder.nodeId = -1;
      builder.initBits = 7;
      sink.dispatch(loadCommand, builder.build());
    } else {
      dataSourceDelegate.loadMore();
    }

    return listDataSource;
  }

  @Override
  public StatusOr getFetcher(int extensionId, byte[] proto) {
    Fetcher cachedFetcher = (Fetcher) fetcherCache.get(extensionId);
    if (cachedFetcher != null) {
      return StatusOr.fromValue(cachedFetcher);
    }
    synchronized (this) {
      cachedFetcher = (Fetcher) fetcherCache.get(extensionId);
      if (cachedFetcher != null) {
        return StatusOr.fromValue(cachedFetcher);
      }

      // Lazily build the factoryCache on first use.
      if (factoryCache.isEmpty()) {
        if (fetcherFactories.isEmpty()) {
          return StatusOr.fromStatus(
              Status.INTERNAL.withDescription(
                  "No fetcher factory provided."));
        }
        Map newCache = new HashMap();
        for (FetcherSource fetcherFactory : (Set<FetcherSource>) fetcherFactories) {
          newCache.put(
              fetcherFactory.getPrototype().number,
              new FetcherFactoryImpl(fetcherFactory));
        }
        factoryCache = newCache;
      }

      // Check factory for Fetcher.
      if (!factoryCache.containsKey(extensionId)) {
        return StatusOr.fromStatus(
            Status.INTERNAL.withDescription(
                "Fetcher factory not found for extension number: " + extensionId));
      }
      FetcherFactory factory = (FetcherFactory) factoryCache.get(extensionId);
      StatusOr maybeFetcher =
          factory.create(extensionId, proto);
      // A failed or null result is returned uncached, so a later call tries the factory again.
      if (!maybeFetcher.hasValue || maybeFetcher.value == null) {
        return maybeFetcher;
      }

      // The cache is copied and swapped rather than changed in place, which keeps unlocked readers
      // on a complete map.
      Map newFetcherCache = new HashMap(fetcherCache);
      Fetcher fetcher = (Fetcher) maybeFetcher.value;
      fetcher.getClass();
      newFetcherCache.put(extensionId, fetcher);
      fetcherCache = newFetcherCache;
      return maybeFetcher;
    }
  }
}
