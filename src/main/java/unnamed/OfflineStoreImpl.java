/*
 * Implements the offline store on top of an entity store session. Ids become Base64, URL-encoded
 * protobuf keys. Entities are fetched as the first stream item wrapped in an Optional, and
 * playlist edits go through a protobuf builder and a committed editor. The query methods attach a
 * callback-driven transformed future to the fetch and run its listener on the injected executor.
 * They then block on the result and fall back to false or null when it fails. linkEntity and
 * syncEntities read the playlist record, rewrite its child key list and wait for the commit before
 * returning.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import android.util.Base64;

import j$.net.URLDecoder;
import j$.net.URLEncoder;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.protobuf.Internal;

/**
 * Implementation of {@link OfflineStore}
 */
public final class OfflineStoreImpl implements OfflineStore {
  // Entity types encoded into the store keys.
  private static final long PLAYLIST_ENTITY_TYPE = 120L;
  private static final long MEDIA_ENTITY_TYPE = 198L;

  /**
   * Source of every read stream, editor and reference lookup made by this store.
   */
  public final EntityStoreQueries session;
  /**
   * Runs the listeners that apply the query callbacks; with the direct executor they run inline.
   */
  private final Executor executor;

  public OfflineStoreImpl(EntityStoreQueries session, Executor executor) {
    this.session = session;
    this.executor = executor;
  }

  @Override
  public final void linkEntity(String playlistId, StreamSpanPair entity) {
    try {
      final ResultFuture playlistFuture =
          fetchFirst(entityKey(PLAYLIST_ENTITY_TYPE, playlistId), PlaylistRecord.class);
      // Blocks until the lookup completes; an empty Optional means there is no such playlist, and
      // the call then does nothing.
      final Optional playlist = (Optional) playlistFuture.get();
      if (!playlist.isEmpty()) {
        final String mediaId = ((MediaSpanEntity) entity.span).entity.id;
        // A null media id is keyed as an empty id, so entityKey never receives null.
        final String key = entityKey(MEDIA_ENTITY_TYPE, mediaId == null ? "" : mediaId);

        // Add media to playlist unless it is already linked
        if (!((PlaylistRecord) playlist.get()).data.childKeys.contains(key)) {
          final PlaylistEditor editor = session.newEditor();
          final PlaylistRecord playlistRecord = (PlaylistRecord) playlist.get();
          final PlaylistDataEditor dataEditor =
            new PlaylistDataEditor((PlaylistDataBuilder) playlistRecord.data.toBuilder());
          final PlaylistDataBuilder builder = dataEditor.builder;
          // copyOnWrite must come before any write to builder.instance, so the change lands in the
          // builder's own message and not in the one held by the fetched record.
          builder.copyOnWrite();
          final PlaylistData data = (PlaylistData) builder.instance;
          final Internal.ProtobufList childKeys = data.childKeys;
          // A frozen child list throws on add, so it is first replaced with a mutable copy.
          if (!childKeys.isModifiable()) {
            data.childKeys = LiteMessage.mutableCopy(childKeys);
          }
          data.childKeys.add(key);
          editor.update(dataEditor);
          // Waits until the edit is stored, so the link is in place when linkEntity returns.
          awaitCommit(editor.commit());
        }
      }
    } catch (ExecutionException | InterruptedException e) {
      // sneakyThrow lets the checked IOException escape a method that declares no throws clause.
      throw sneakyThrow(new IOException("Couldn't link entities", e));
    }
  }

  @Override
  public final boolean isAvailable(String mediaId, int contentFormat) {
    boolean isAvailable = false;
    try {
      final ResultFuture future =
          fetchFirst(entityKey(MEDIA_ENTITY_TYPE, mediaId), StreamsProgress.class);
      // The callback gets this store and the format, and turns the fetch result into the Boolean
      // read below.
      final ProgressCallback callback = new ProgressCallback(this, contentFormat);
      final Executor executor = this.executor;
      final TransformedFuture transformed = new TransformedFuture(future, callback);
      final AbstractResultFuture pending = transformed;
      // With the direct executor the listener runs inline; any other executor is wrapped so the
      // command goes through RejectionPropagation along with the pending future.
      future.addListener(transformed, executor != MoreExecutors.directExecutor()
          ? (command -> RejectionPropagation.execute(executor, pending, command))
          : executor);
      // Blocks until the callback has run; a failure or an interruption leaves the result false.
      isAvailable = (Boolean) transformed.get();
    } catch (ExecutionException | InterruptedException e) { }
    return isAvailable;
  }

  @Override
  public final boolean isQueued(MediaSpan mediaEntity) {
    boolean isQueued = false;
    try {
      // The cast assumes a MediaSpanEntity; any other MediaSpan throws ClassCastException, which
      // is not caught here.
      final String mediaId = ((MediaSpanEntity) mediaEntity).entity.id;
      final String entityId = mediaId == null ? "" : mediaId;
      final ResultFuture future =
          fetchFirst(entityKey(MEDIA_ENTITY_TYPE, entityId), StreamsProgress.class);
      // Same pattern as isAvailable, except that the callback gets the whole media entity.
      final QueuedCallback callback = new QueuedCallback(this, mediaEntity);
      final Executor executor = this.executor;
      final TransformedFuture transformed = new TransformedFuture(future, callback);
      final AbstractResultFuture pending = transformed;
      future.addListener(transformed, executor != MoreExecutors.directExecutor()
          ? (command -> RejectionPropagation.execute(executor, pending, command))
          : executor);
      isQueued = (Boolean) transformed.get();
    } catch (ExecutionException | InterruptedException e) { }
    return isQueued;
  }

  @Override
  public final StreamSpanPair getEntity(String key) {
    StreamSpanPair ent = null;
    try {
      final ResultFuture future =
          fetchFirst(entityKey(MEDIA_ENTITY_TYPE, key), StreamsProgress.class);
      // Unlike the other callbacks, this one gets only the key, not the store.
      final EntityLookupCallback callback = new EntityLookupCallback(key);
      final Executor executor = this.executor;
      final TransformedFuture transformed = new TransformedFuture(future, callback);
      final AbstractResultFuture pending = transformed;
      future.addListener(transformed, executor != MoreExecutors.directExecutor()
          ? (command -> RejectionPropagation.execute(executor, pending, command))
          : executor);
      // An empty Optional, a failed lookup and an interruption all yield null.
      ent = (StreamSpanPair) ((Optional) transformed.get()).orElse(null);
    } catch (ExecutionException | InterruptedException e) { }
    return ent;
  }

  @Override
  public final void syncEntities(Set knownIds, String playlistId) {
    final String entityKey = entityKey(PLAYLIST_ENTITY_TYPE, playlistId);
    final EntityStream source = session.containsEntity(entityKey);
    final MappedStream mapped = new MappedStream(source, new CastMapper(PlaylistRecord.class));
    final BlockingObserver recordObserver = new BlockingObserver();
    try {
      // Subscribes and waits for the record cast to PlaylistRecord. Fatal errors are rethrown as
      // they are; any other failure except NullPointerException is wrapped in a
      // NullPointerException.
      mapped.source.subscribe(new MappingObserver(recordObserver, mapped.mapper));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(e);
      throw npe;
    }
    final PlaylistRecord record = (PlaylistRecord) recordObserver.blockingGet();

    // Without a stored playlist there is nothing to sync.
    if (record == null) {
      return;
    }

    List<String> staleKeys = new ArrayList<>();
    List<String> newKeys = new ArrayList<>();

    // Children whose id is not among the known ids are stale; the others are kept
    final String ownId = entityId(record.data.key);
    final Set<String> keptIds = new HashSet<>();
    // Example: for children with ids a and b and known ids {b, c}, a's key is stale and b is kept.
    // c later becomes a new key, so the list ends as b's key, then c's key.
    for (String childKey : (Iterable<String>) record.data.childKeys) {
      final String childId = entityId(childKey);
      // A child whose id equals the playlist's own id is neither stale nor kept, so it stays in
      // the list untouched.
      if (!childId.equals(ownId)) {
        if (!knownIds.contains(childId)) {
          staleKeys.add(childKey);
          continue;
        }
        keptIds.add(childId);
      }
    }

    // Known ids that are not children yet become new keys
    newKeys.addAll((Collection) Collection$_EL.stream(knownIds)
        .filter(new ExcludedIdFilter(keptIds))
        .map(new IdToKeyMapper())
        .collect(Collectors.toSet()));

    final PlaylistData data = record.data;
    final PlaylistDataEditor dataEditor = new PlaylistDataEditor((PlaylistDataBuilder) data.toBuilder());
    // The set gives fast membership tests for the stale keys in the rebuild loop below.
    final Set<String> staleSet =
        new LinkedHashSet<>(Arrays.asList(staleKeys.toArray(new String[staleKeys.size()])));
    final PlaylistDataBuilder builder = dataEditor.builder;
    // This view is taken before the reset, so it still shows the old children after the field
    // points to a fresh empty list.
    final List currentKeys =
        DesugarCollections.unmodifiableList(((PlaylistData) builder.instance).childKeys);
    builder.copyOnWrite();
    ((PlaylistData) builder.instance).childKeys = PlaylistData.emptyProtobufList();
    // Surviving children are re-added in their original order, and each add repeats the
    // copyOnWrite and frozen-list steps.
    for (String childKey : (List<String>) currentKeys) {
      if (!staleSet.contains(childKey)) {
        builder.copyOnWrite();
        final PlaylistData updated = (PlaylistData) builder.instance;
        final Internal.ProtobufList childKeys = updated.childKeys;
        if (!childKeys.isModifiable()) {
          updated.childKeys = LiteMessage.mutableCopy(childKeys);
        }
        updated.childKeys.add(childKey);
      }
    }
    builder.copyOnWrite();
    final PlaylistData updated = (PlaylistData) builder.instance;
    final Internal.ProtobufList childKeys = updated.childKeys;
    if (!childKeys.isModifiable()) {
      updated.childKeys = LiteMessage.mutableCopy(childKeys);
    }
    // New keys go after the survivors; they come from a set, so their order among themselves is
    // not fixed.
    LiteMessageBase.addAll(newKeys, updated.childKeys);

    final EntityStoreQueries store = this.session;
    final PlaylistEditor editor = store.newEditor();
    // The rebuilt record is put through the same editor that will remove orphans, so both changes
    // go out in one commit.
    editor.put(new PlaylistRecord((PlaylistData) builder.build(), store));

    // Delete stale children that no other parent refers to
    final String playlistKey = data.key;
    final List<String> orphanKeys = new ArrayList<>();
    for (String child : staleKeys) {
      // Blocks until it has the set of keys that reference this child.
      final SingleTask referencesTask = store.getReferences(child);
      final BlockingObserver referencesObserver = new BlockingObserver();
      try {
        referencesTask.subscribeActual(referencesObserver);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        NullPointerException npe = new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
      final Set parents = (Set) Collection$_EL.stream((FrozenSet) referencesObserver.blockingGet())
          .filter(new ParentKeyFilter(playlistKey))
          .collect(Collectors.toSet());
      if (parents.isEmpty()) {
        orphanKeys.add(child);
      }
    }
    // Removals are queued only after every reference lookup has finished.
    for (String child : orphanKeys) {
      editor.remove(child);
    }
    // Blocks until the put and all removals are committed.
    awaitCommit(editor.commit());
  }

  @Override
  public final void updateProgress(String key, int contentFormat, long currentPos) {
    try {
      final ResultFuture future =
          fetchFirst(entityKey(MEDIA_ENTITY_TYPE, key), StreamsProgress.class);

      // Same fetch-and-callback pattern as isAvailable, with the position also passed to the
      // callback.
      ProgressUpdateCallback callback =
              new ProgressUpdateCallback(this, contentFormat, currentPos);
      final Executor executor = this.executor;
      final TransformedFuture transformed = new TransformedFuture(future, callback);
      final AbstractResultFuture pending = transformed;
      future.addListener(transformed, executor != MoreExecutors.directExecutor()
          ? (command -> RejectionPropagation.execute(executor, pending, command))
          : executor);
      ((Boolean) transformed.get()).booleanValue();
    } catch (ExecutionException | InterruptedException e) { }
  }

  /**
   * Does nothing; the session and executor are not released here.
   */
  @Override
  public final void close() {

  }

  /** Builds the URL-encoded store key of an entity of the given type. */
  private static String entityKey(long entityType, String id) {
    final ByteData idBytes = ByteData.fromUtf8(id);
    final EntityKeyBuilder keyBuilder = (EntityKeyBuilder) EntityKey.DEFAULT_INSTANCE.createBuilder();
    // Each field write comes after a copyOnWrite and a fresh read of instance, because copyOnWrite
    // may swap the message being built.
    keyBuilder.copyOnWrite();
    EntityKey key = (EntityKey) keyBuilder.instance;
    key.format = 1;
    // presentFields marks each set field with one bit: 2 for format, 1 for entityType and 8 for
    // entityId.
    key.presentFields |= 2;
    keyBuilder.copyOnWrite();
    key = (EntityKey) keyBuilder.instance;
    key.presentFields |= 1;
    key.entityType = entityType;
    keyBuilder.copyOnWrite();
    key = (EntityKey) keyBuilder.instance;
    key.presentFields |= 8;
    key.entityId = idBytes;
    // The serialized key becomes URL-safe Base64 without line breaks and is then URL-encoded,
    // giving one string.
    return URLEncoder.encode(
        Base64.encodeToString(EntityKeySerializer.serialize((EntityKey) keyBuilder.build()),
            Base64.URL_SAFE | Base64.NO_WRAP),
        StandardCharsets.UTF_8);
  }

  /** Reads the entity id back out of a store key, or "" if the key can't be parsed. */
  private static String entityId(String key) {
    ByteData id;
    try {
      // Reverses entityKey by URL-decoding, Base64-decoding, parsing the EntityKey and taking
      // entityId; any exception gives an empty id. For example, entityId(entityKey(198, "abc"))
      // returns "abc".
      final byte[] bytes = Base64.decode(URLDecoder.decode(key, StandardCharsets.UTF_8), Base64.URL_SAFE);
      id = ((EntityKey) LiteMessage.parseFrom(EntityKey.DEFAULT_INSTANCE, bytes)).entityId;
    } catch (Exception e) {
      id = ByteData.EMPTY;
    }
    return id.size() == 0 ? "" : id.toString(StandardCharsets.UTF_8);
  }

  /** Returns a future of the first stored entity under the key as an Optional, empty if there is none. */
  private ResultFuture fetchFirst(String key, Class entityClass) {
    final EntityStream source = session.containsEntity(key);
    final MappedStream cast = new MappedStream(source, new CastMapper(entityClass));
    final MappedStream wrapped = new MappedStream(cast, new OptionalMapper());
    // Each stream item is cast to entityClass and wrapped in an Optional. Only the first item is
    // taken, and an empty stream yields the Optional.empty() default.
    final FirstOrDefaultSingle first = new FirstOrDefaultSingle(wrapped, Optional.empty());
    final ResultFuture future = new ResultFuture();
    final FutureObserver observer = new FutureObserver(future);
    try {
      // Subscribing starts the fetch, and the future completes when the first item or the default
      // arrives. Failure handling matches syncEntities.
      first.source.subscribe(new FirstOrDefaultObserver(observer, first.defaultItem));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(e);
      throw npe;
    }
    return future;
  }

  /** Runs the commit and blocks until it finishes. */
  private static void awaitCommit(CompletableTask commit) {
    final BlockingObserver observer = new BlockingObserver();
    try {
      // Unlike the other subscribe sites, a failure here is passed to ErrorReporter6 before it is
      // wrapped in a NullPointerException.
      commit.subscribeActual(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException npe =
          new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      npe.initCause(e);
      throw npe;
    }
    // Waits for the commit to finish.
    observer.blockingGet();
  }

  // Throws a checked exception from a method that doesn't declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the checked exception is thrown as it is. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
