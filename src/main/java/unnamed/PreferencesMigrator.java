/*
 * Migrates selected SharedPreferences entries into a proto message. migrate first asks isMigrated
 * whether the message is already done. If not, it copies every preference whose key passes
 * keyFilter into an immutable map and keeps that map in migratedValues. It then lets the migrator
 * function and builderConsumer fill a builder, and returns the built message. cleanUp later
 * removes those same keys through PreferencesClearer, so it only has work after migrate copied
 * something on this instance; shouldMigrate always answers true.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.inject.Provider;

public final class PreferencesMigrator implements DataMigration {
	public final Provider preferences;
	/**
	 * Empty until migrate copies preferences, and set back to empty by PreferencesClearer after a
	 * successful commit.
	 */
	public ImmutableMap migratedValues;
	private final Predicate keyFilter;
	private final Mapper isMigrated;
	private final Consumer builderConsumer;
	private final BinaryFunction migrator;
	private final BlockingExecutor executor;

	public PreferencesMigrator(Provider provider, Predicate keyFilter, Mapper mapper, Consumer consumer, BinaryFunction binaryFunction, BlockingExecutor blockingExecutor) {
		this.migratedValues = ImmutableMap.of();
		this.preferences = provider;
		this.keyFilter = keyFilter;
		this.isMigrated = mapper;
		this.builderConsumer = consumer;
		this.migrator = binaryFunction;
		this.executor = blockingExecutor;
	}

	@Override
	public final ListenableFuture cleanUp() {
		// Nothing was copied, so there are no keys to remove and no task is submitted.
		if (this.migratedValues.isEmpty()) {
			return Futures.immediateFuture(null);
		}
		return this.executor.submit(new PreferencesClearer(this));
	}

	@Override
	public final ListenableFuture migrate(MessageLite messageLite) {
		Mapper mapper = this.isMigrated;
		GeneratedMessageLite protoMessage = (GeneratedMessageLite) messageLite;
		Boolean value = (Boolean) mapper.apply(protoMessage);
		// A null answer fails the returned future instead of throwing.
		if (value == null) {
			IllegalArgumentException exception = new IllegalArgumentException("isMigrated cannot return a null value");
			return Futures.immediateFailedFuture(exception);
		}
		// Already migrated: the message is returned unchanged and migratedValues keeps its current
		// contents.
		if (value) {
			if (protoMessage == null) {
				return Futures.immediateFuture(null);
			}
			return Futures.immediateFuture(protoMessage);
		}
		ProtoMessageBuilder protoBuilder = protoMessage.toBuilder();
		PreferencesMapBuilder mapBuilder = new PreferencesMapBuilder(4);
		for (Map.Entry next : ((SharedPreferences) this.preferences.get()).getAll().entrySet()) {
			if (this.keyFilter.apply((String) next.getKey())) {
				Object entryValue = next.getValue();
				// String sets are copied into an ImmutableSet so the map holds its own copy rather
				// than the set from getAll.
				if (entryValue instanceof Set) {
					mapBuilder.put((String) next.getKey(), ImmutableSet.copyOf((Set) entryValue));
					continue;
				}
				mapBuilder.put(next.getKey(), entryValue);
			}
		}
		DuplicateKey duplicateKey = mapBuilder.duplicateKey;
		if (duplicateKey != null) {
			// A duplicate key recorded by the builder is thrown from migrate, not returned as a
			// failed future.
			throw duplicateKey.toException();
		}
		ArrayImmutableMap map = ArrayImmutableMap.create(mapBuilder.size, mapBuilder.alternatingKeysAndValues, mapBuilder);
		// Checked again because create can record a duplicate while building the map.
		DuplicateKey duplicateKey2 = mapBuilder.duplicateKey;
		if (duplicateKey2 != null) {
			throw duplicateKey2.toException();
		}
		this.migratedValues = map;
		// migratedValues is set before the migrator runs, so cleanUp knows these keys even if a
		// later step throws.
		this.migrator.apply(new PreferencesHolder(this.migratedValues), protoBuilder);
		this.builderConsumer.accept(protoBuilder);
		GeneratedMessageLite built = protoBuilder.build();
		return built == null ? Futures.immediateFuture(null) : Futures.immediateFuture(built);
	}

	@Override
	public final ListenableFuture shouldMigrate() {
		return Futures.immediateFuture(Boolean.valueOf(true));
	}
}
