/*
 * Keeps entity bytes and a per-key companion record in a ByteStore, and applies batches of entity
 * edits to them. The constructor reads three sets of experiment flags from the request config.
 * They decide whether an entity provider is held, which of three modes is used, and whether
 * observers are wrapped. It then subscribes to the ByteStore for changes and faults, sending
 * changes through the caching snapshot supplier. applyUpdates merges edits per key and checks each
 * against the stored companion timestamp. It then bumps the timestamp, removes the key, writes the
 * companion alone, or writes entity bytes and companion together. When a reconciler is registered
 * for the entity's class and bytes already exist, the written bytes come from that reconciler
 * rather than the payload.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.ContextObserver;
import com.google.android.libraries.elements.interfaces.FaultObserver;
import com.google.android.libraries.elements.interfaces.FaultSubscription;
import com.google.android.libraries.elements.interfaces.Subscription;
import com.google.android.libraries.youtube.innertube.entities.inmemory.CachingSnapshotSupplier;
import com.google.android.libraries.youtube.innertube.entities.inmemory.SnapshotSupplier;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;

/**
 * Entity store on top of a ByteStore. It keeps a CachingSnapshotSupplier that readers use for
 * current bytes. It applies batched entity updates through an EntryStore, storing per key the
 * entity bytes and an EntityCompanion that holds metadata and a timestamp.
 */
public final class ByteStoreEntityStore {
  public final ByteStore byteStore;
  public final LogSink delegate;
  /**
   * Holds the Scheduler2 from the entity provider when the first experiment flag is on; otherwise
   * it is baar.a.
   */
  public final Optional optionalEntityProvider;
  /**
   * Set once in the constructor to 1, 2 or 3. 2 wins when both mode flags are on, 3 needs only the
   * second, and 1 is used when neither is on.
   */
  public final int mode;
  /**
   * Always a CachingSnapshotSupplier, since the constructor creates it and the field is final;
   * other classes cast it to reach its snapshot.
   */
  public final SnapshotSupplier snapshotSupplier;
  public final StoreDependencies context;
  /**
   * Reconcilers keyed by entity class, taken from the registered codec's entityClass().
   * GenericEntity.class is the lookup key when a key has no codec.
   */
  private final ImmutableMap handlers;
  private final ContextObserver unusedContextObserver;
  private final FaultObserver unusedFaultObserver;
  private final Subscription unusedSubscription;
  private final FaultSubscription unusedFaultSubscription;

  public ByteStoreEntityStore(ByteStore byteStore, LogSink delegate, Map handlers,
              Provider entityProvider, ExperimentFlagSource configurable, ContextObserver observer,
              FaultObserver faultObserver, StoreDependencies context) {
    this.byteStore = byteStore;
    this.delegate = delegate;
    // Copying means later changes to the caller's map do not alter which reconcilers applyUpdates
    // sees.
    this.handlers = ImmutableMap.copyOf(handlers);
    this.context = context;
    this.snapshotSupplier = new CachingSnapshotSupplier(byteStore);
    if (configurable.baseIndex + 24 >= 0 && FlagRegistry.current.enabled) {}
    Optional entityHolderWrap;
    boolean experimentEnabled = FlagRegistry.current.enabled;
    RequestConfigAccessor config = configurable.configProvider;
    boolean experimentFlagEnabled = false;
    // With no config provider the flag counts as off. A missing ExperimentConfig falls back to its
    // default instance, and only a flag whose valueCase is 1 supplies a value, read as a Boolean.
    if (config != null) {
      ExperimentConfig exp = config.getConfig().s;
      if (exp == null) {
        exp = ExperimentConfig.DEFAULT_INSTANCE;
      }
      Map expMap = exp.flags;
      Long key = 45668681L;
      ExperimentFlag flag = (ExperimentFlag) expMap.get(key);
      if (flag == null) {
        flag = null;
      }
      if (flag == null) {
        experimentFlagEnabled = false;
      } else if (flag.valueCase != 1) {
        experimentFlagEnabled = false;
      } else {
        experimentFlagEnabled = (Boolean) flag.value;
      }
    }
    // Objects.requireNonNull throws a NullPointerException here if the provider returns null, so a
    // present Optional never wraps null.
    if (experimentFlagEnabled) {
      Scheduler2 scheduler = (Scheduler2) entityProvider.get();
      entityHolderWrap = Optional.of(Objects.requireNonNull(scheduler));
    } else {
      entityHolderWrap = baar.a;
    }
    this.optionalEntityProvider = entityHolderWrap;
    if (configurable.baseIndex + 110 >= 0 && FlagRegistry.current.enabled) {}
    boolean modeFlagEnabled = FlagRegistry.current.enabled;
    RequestConfigAccessor cfgMode = configurable.configProvider;
    boolean modeFlag2 = false;
    if (cfgMode != null) {
      ExperimentConfig ec = cfgMode.getConfig().s;
      if (ec == null) {
        ec = ExperimentConfig.DEFAULT_INSTANCE;
      }
      Map m = ec.flags;
      Long kk = 45801844L;
      ExperimentFlag ff = (ExperimentFlag) m.get(kk);
      ExperimentFlag flag = ff == null ? null : ff;
      if (flag != null && flag.valueCase == 1) {
        modeFlag2 = (Boolean) flag.value;
      }
    }
    // The second mode flag is read only when the first is off, so with both on the mode is 2.
    if (modeFlag2) {
      this.mode = 2;
    } else {
      if (configurable.baseIndex + 111 >= 0 && FlagRegistry.current.enabled) {}
      boolean modeFlag3 = FlagRegistry.current.enabled;
      RequestConfigAccessor cfgMode2 = configurable.configProvider;
      boolean modeFlag4 = false;
      if (cfgMode2 != null) {
        ExperimentConfig ec = cfgMode2.getConfig().s;
        if (ec == null) {
          ec = ExperimentConfig.DEFAULT_INSTANCE;
        }
        Map m = ec.flags;
        Long kk = 45801845L;
        ExperimentFlag ff = (ExperimentFlag) m.get(kk);
        ExperimentFlag flag = ff == null ? null : ff;
        if (flag != null && flag.valueCase == 1) {
          modeFlag4 = (Boolean) flag.value;
        }
      }
      if (modeFlag4) {
        this.mode = 3;
      } else {
        this.mode = 1;
      }
    }
    if (configurable.baseIndex + 117 >= 0 && FlagRegistry.current.enabled) {}
    boolean obsFlag1 = FlagRegistry.current.enabled;
    RequestConfigAccessor cfgObs = configurable.configProvider;
    boolean obsFlag = false;
    if (cfgObs != null) {
      ExperimentConfig ec = cfgObs.getConfig().s;
      if (ec == null) {
        ec = ExperimentConfig.DEFAULT_INSTANCE;
      }
      Map m = ec.flags;
      Long kk = 45827162L;
      ExperimentFlag ff = (ExperimentFlag) m.get(kk);
      ExperimentFlag flag = ff == null ? null : ff;
      if (flag != null && flag.valueCase == 1) {
        obsFlag = (Boolean) flag.value;
      }
    }
    // The original observers are kept only when the observer flag is on and stay null otherwise.
    this.unusedContextObserver = obsFlag ? observer : null;
    this.unusedFaultObserver = obsFlag ? faultObserver : null;
    ContextObserver finalObs;
    // With the flag on, change notifications go through ContextObserverWrapper before reaching the
    // caller's observer.
    if (obsFlag) {
      finalObs = new ContextObserverWrapper(observer);
    } else {
      finalObs = observer;
    }
    SnapshotSupplier snapshotRef = this.snapshotSupplier;
    CachingSnapshotSupplier css = (CachingSnapshotSupplier) snapshotRef;
    CachingSnapshotSupplier css2 = css;
    SnapshotSupplier snapshotRef2 = this.snapshotSupplier;
    CachingSnapshotSupplier css3 = (CachingSnapshotSupplier) snapshotRef2;
    CachingSnapshotSupplier css4 = css3;
    // The refresh observer gets the caching supplier and the possibly wrapped observer, so every
    // ByteStore change passes through both. The subscription is made with a null context.
    SnapshotRefreshObserver lux = new SnapshotRefreshObserver(css4, finalObs);
    Subscription sub = byteStore.subscribeWithContext(null, lux);
    this.unusedSubscription = sub;
    // The parameter is reassigned after the field above was set, so only the fault subscription
    // receives the wrapper.
    if (obsFlag) {
      faultObserver = new FaultObserverWrapper(faultObserver);
    }
    FaultSubscription fs = byteStore.subscribeToFaults(faultObserver);
    this.unusedFaultSubscription = fs;
  }

  /**
   * Requires updates to be an ImmutableList of PendingEdit with String keys; the casts fail
   * otherwise. Keys are processed in HashMap order, not list order. A StoreException leaves any
   * earlier writes in the EntryStore to the caller's transaction.
   */
  public final void applyUpdates(List updates, Timestamp t1, EntryStore store)
      throws StoreException {
    Timestamp timestamp2 = t1;
    // The map is pre-sized through banv.a from the number of updates.
    Map merged = new HashMap<>(banv.a(((ImmutableList) updates).size()));
    barf cursor = ((ImmutableList) updates).listIterator(0);
    // Combine the edits of all updates that target the same key.
    while (true) {
      // Walks the list in order, reading the element at the current position before advancing past
      // it.
      badx it1 = (badx) cursor;
      int remaining = it1.a;
      int offset = it1.b;
      if (offset >= remaining) {
        break;
      }
      if (offset >= remaining) {
        throw new NoSuchElementException();
      }
      it1.b = offset + 1;
      PendingEdit record = (PendingEdit) ((bain) cursor).c.get(offset);
      Object edit = record.getKey();
      Object update = record.getEdit();
      // Follows Map.merge. The first edit for a key is stored as is, later ones are combined with
      // it by EntityEditMerger, and a null result drops the key.
      Map$_EL.merge(merged, edit, update, new EntityEditMerger());
    }
    Iterator it3 = merged.entrySet().iterator();
    while (it3.hasNext()) {
      Map.Entry me = (Map.Entry) it3.next();
      String key = (String) me.getKey();
      EntityEdit edit = (EntityEdit) me.getValue();
      // A missing or unparsable companion is treated as EntityCompanion.a, and a null timestamp on
      // it as Timestamp.getDefaultInstance().
      byte[] rawBytes = store.getAlternate(key);
      EntityCompanion alternate;
      if (rawBytes == null) {
        alternate = EntityCompanion.a;
      } else {
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          ExtensionRegistryLite regLite = ExtensionRegistryLite.getEmptyRegistry();
          alternate = (EntityCompanion) EntityCompanion.a.getParserForType().parseFrom(rawBytes, regLite);
        } catch (InvalidProtocolBufferException ibe) {
          alternate = EntityCompanion.a;
        }
      }
      Timestamp ts = alternate.d;
      if (ts == null) {
        ts = Timestamp.getDefaultInstance();
      }
      GeneratedMessageLite sentinel = EntityVersions.sentinel;
      // Unless the sentinel is given, only newer or equal timestamps are applied.
      if (!sentinel.equals(t1)) {
        Timestamp unusedMinimum = bdlo.a_2;
        // When bdln.a(stored, t1) is at most zero, the key continues with t1 as its timestamp.
        // Otherwise ts becomes null and the whole key is skipped with nothing written. When t1 is
        // the sentinel this check is bypassed, and the stored companion timestamp is carried
        // forward instead.
        if (bdln.a(ts, t1) <= 0) {
          ts = timestamp2;
        } else {
          ts = null;
        }
      }
      Timestamp adjusted = ts;
      if (adjusted != null) {
        StoreDependencies ctx = this.context;
        EditResult updOld = edit.getUpdate();
        EntityTransform outbound = edit.getMetadata();
        PendingEdit edit2;
        // Without a transform the update is used as given. With an update of size 1 the transform
        // is deferred and later applied to the stored bytes. Otherwise it runs now on the update's
        // bytes: null for size 2, payload bytes for size 3.
        if (outbound == null) {
          edit2 = new ResolvedEdit(updOld);
        } else if (updOld.size() != 1) {
          byte[] baseBytes;
          if (updOld.size() == 2) {
            baseBytes = null;
          } else {
            if (updOld.size() != 3) {
              throw new IllegalStateException("Retrieved changedValue on Result.unchanged");
            }
            EntityPayload cl = (EntityPayload) updOld.value();
            // A payload of size 2 supplies raw bytes; any other payload is serialized from its
            // metadata.
            baseBytes = cl.size() == 2 ? cl.bytes() : cl.metadata().toBytes();
          }
          // A null transform result turns into DeletedResult; any other result is wrapped as
          // ChangedResult.
          byte[] xformed = outbound.transform(baseBytes, ctx);
          ValueResult wrapped;
          if (xformed != null) {
            RawEntityBytes rawValue = new RawEntityBytes(xformed);
            wrapped = new ChangedResult(rawValue);
          } else {
            wrapped = DeletedResult.INSTANCE;
          }
          edit2 = new ResolvedEdit(wrapped);
        } else {
          edit2 = new DeferredEdit(outbound);
        }
        EditResult mergedUpd;
        // Kind 1 already holds its result. The deferred case reads the stored entity, which may be
        // null, and transforms it.
        if (edit2.getKind() == 1) {
          mergedUpd = edit2.getWrite();
        } else {
          byte[] baseBytes = store.get(key);
          byte[] xformed = edit2.getUpdate().transform(baseBytes, ctx);
          if (xformed != null) {
            RawEntityBytes rawValue = new RawEntityBytes(xformed);
            mergedUpd = new ChangedResult(rawValue);
          } else {
            mergedUpd = DeletedResult.INSTANCE;
          }
          // A deferred transform that yields null would delete the entity, which is refused with a
          // StoreException.
          if (mergedUpd.size() == 2) {
            throw new StoreException("Updates may not delete the entity.");
          }
        }
        // The metadata result follows the same sizes: 1 leaves companion field c alone, 2 clears
        // it, and 3 sets it from MetadataEdit.
        EditResult writeFunc = edit.getWrite();
        boolean bothSingle = mergedUpd.size() == 1;
        // Neither the entity nor its metadata changes, so at most the companion timestamp is
        // rewritten.
        if (bothSingle && writeFunc.size() == 1) {
          Timestamp curTs = alternate.d;
          if (curTs == null) {
            curTs = Timestamp.getDefaultInstance();
          }
          Timestamp chosen;
          if (sentinel.equals(adjusted)) {
            chosen = curTs;
          } else {
            Timestamp unusedMinimum = bdlo.a_2;
            // Example: if the check passes, chosen is adjusted; otherwise chosen falls back to
            // curTs, and the write below is skipped.
            if (bdln.a(curTs, adjusted) <= 0) {
              chosen = adjusted;
            } else {
              chosen = null;
            }
          }
          if (chosen == null) {
            chosen = curTs;
          }
          Timestamp unusedMinimum = bdlo.a_2;
          // Only the timestamp moves forward; the metadata itself is unchanged.
          if (bdln.a(chosen, curTs) > 0) {
            EntityCompanionBuilder builder = (EntityCompanionBuilder) alternate.toBuilder();
            builder.copyOnWrite();
            EntityCompanion companion = (EntityCompanion) builder.instance;
            companion.d = adjusted;
            companion.b |= 2;
            store.put(key, ((EntityCompanion) builder.build()).toByteArray());
          }
        } else if (mergedUpd.size() == 2) {
          store.remove(key);
        } else {
          // Every other path builds a companion that carries the new metadata state and the
          // adjusted timestamp, setting bit 2 of b with d.
          EntityCompanionBuilder compBuilder = (EntityCompanionBuilder) alternate.toBuilder();
          if (writeFunc.size() != 1) {
            if (writeFunc.size() != 2) {
              if (writeFunc.size() != 3) {
                throw new IllegalStateException("Retrieved changedValue on Result.unchanged");
              }
              EntityMetadataProto epochs = ((MetadataEdit) writeFunc.value()).metadata;
              compBuilder.copyOnWrite();
              EntityCompanion compMsg = (EntityCompanion) compBuilder.instance;
              compMsg.c = epochs;
              compMsg.b |= 1;
            } else {
              compBuilder.copyOnWrite();
              EntityCompanion compMsg = (EntityCompanion) compBuilder.instance;
              compMsg.c = null;
              // Clearing c also clears bit 1 of b, since & -2 keeps every other bit.
              compMsg.b = compMsg.b & -2;
            }
          }
          compBuilder.copyOnWrite();
          EntityCompanion compMsg = (EntityCompanion) compBuilder.instance;
          compMsg.d = adjusted;
          compMsg.b |= 2;
          byte[] compBytes = ((EntityCompanion) compBuilder.build()).toByteArray();
          // Size 3 means new entity bytes; size 1 means only the companion changes; size 2 cannot
          // reach here.
          if (mergedUpd.size() != 1) {
            if (mergedUpd.size() != 3) {
              throw new IllegalStateException("Retrieved changedValue on Result.unchanged");
            }
            EntityPayload wpair = (EntityPayload) mergedUpd.value();
            ImmutableMap tabs = this.handlers;
            Provider sp = ctx.storeProvider;
            EntityTypeRegistry settings2 = (EntityTypeRegistry) sp.get();
            EntityParser ep = settings2.settings.entityParser;
            Integer defaultTypeId = Integer.MIN_VALUE;
            EntityRecord rec = ep.parse(key);
            Integer typeId;
            if (rec != null) {
              int unusedMarker = EntityTypeIds.marker;
              long q;
              int cast;
              // Example: a record with bit 1 of b set and c = 7 gives type id 7 and looks up
              // entries.get(7L). A missing record, an unset bit or c of 0 or less gives
              // Integer.MIN_VALUE, which means no codec.
              if ((rec.b & 1) != 0 && (q = rec.c) > 0L) {
                cast = (int) q;
              } else {
                cast = Integer.MIN_VALUE;
              }
              typeId = cast;
            } else {
              typeId = defaultTypeId;
            }
            long typeKey = typeId.intValue();
            EntityCodec codec;
            if (typeKey == -2147483648L) {
              codec = null;
            } else {
              codec = (EntityCodec) settings2.entries.get(typeKey);
            }
            // With no codec the reconciler is looked up under GenericEntity.class.
            EntityReconciler first =
                (EntityReconciler) tabs.get(codec == null ? GenericEntity.class : codec.entityClass());
            byte[] updatedBytes;
            // Without a reconciler, or with no stored entity yet, the payload bytes are written
            // directly.
            if (first == null) {
              updatedBytes = wpair.size() == 2 ? wpair.bytes() : wpair.metadata().toBytes();
            } else {
              byte[] orig = store.get(key);
              if (orig == null) {
                updatedBytes = wpair.size() == 2 ? wpair.bytes() : wpair.metadata().toBytes();
              } else {
                EntityTypeRegistry settings3 = (EntityTypeRegistry) sp.get();
                EntityRecord r3 = settings3.settings.entityParser.parse(key);
                Integer typeId2;
                if (r3 != null) {
                  int unusedMarker = EntityTypeIds.marker;
                  long q;
                  int cast;
                  if ((r3.b & 1) != 0 && (q = r3.c) > 0L) {
                    cast = (int) q;
                  } else {
                    cast = Integer.MIN_VALUE;
                  }
                  typeId2 = cast;
                } else {
                  typeId2 = defaultTypeId;
                }
                long typeKey2 = typeId2.intValue();
                EntityCodec finalCodec;
                if (typeKey2 == -2147483648L) {
                  finalCodec = null;
                } else {
                  finalCodec = (EntityCodec) settings3.entries.get(typeKey2);
                }
                EntityFactory logger;
                // Without a codec the old bytes are wrapped in a RawEntityFactory; with one they
                // are decoded by it. Either way the result is resolved against ctx.cache.
                if (finalCodec == null) {
                  RawEntityFactory rawFactory = new RawEntityFactory();
                  logger = rawFactory;
                  rawFactory.key = key;
                  rawFactory.bytes = orig;
                } else {
                  logger = finalCodec.decode(key, orig);
                }
                EntityContext cacheObj = ctx.cache;
                logger.resolve(cacheObj);
                // The new bytes are decoded and resolved the same way only when the payload
                // carries raw bytes. defaultTypeId keeps Integer.MIN_VALUE when the record is
                // missing.
                if (wpair.size() == 2) {
                  byte[] orig2 = wpair.bytes();
                  EntityTypeRegistry settings4 = (EntityTypeRegistry) sp.get();
                  EntityRecord r4 = settings4.settings.entityParser.parse(key);
                  if (r4 != null) {
                    int unusedMarker = EntityTypeIds.marker;
                    long q;
                    int cast;
                    if ((r4.b & 1) != 0 && (q = r4.c) > 0L) {
                      cast = (int) q;
                    } else {
                      cast = Integer.MIN_VALUE;
                    }
                    defaultTypeId = cast;
                  }
                  long codecLookup = defaultTypeId.intValue();
                  EntityCodec finalCodec2;
                  if (codecLookup == -2147483648L) {
                    finalCodec2 = null;
                  } else {
                    finalCodec2 = (EntityCodec) settings4.entries.get(codecLookup);
                  }
                  EntityFactory logger2;
                  if (finalCodec2 == null) {
                    RawEntityFactory impl2 = new RawEntityFactory();
                    logger2 = impl2;
                    impl2.key = key;
                    impl2.bytes = orig2;
                  } else {
                    logger2 = finalCodec2.decode(key, orig2);
                  }
                  logger2.resolve(cacheObj);
                } else {
                  wpair.metadata();
                }
                // The stored bytes are the reconciler's reconciled() output, not the payload
                // itself.
                updatedBytes = first.reconciled().toBytes();
              }
            }
            // Entity bytes and companion are written together, and continue skips the
            // companion-only path below.
            store.putPair(key, updatedBytes, compBytes);
            continue;
          }
          // A metadata-only change needs an existing entity, so it fails rather than creating a
          // companion for a missing key.
          if (store.get(key) == null) {
            throw new StoreException("Cannot commit metadata without an existing entity");
          }
          store.put(key, compBytes);
        }
      }
    }
  }
}
