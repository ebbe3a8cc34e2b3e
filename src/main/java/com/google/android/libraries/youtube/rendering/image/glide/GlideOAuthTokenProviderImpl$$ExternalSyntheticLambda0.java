/*
 * Returns an immutable list made of the entries of an experiment-flag proto followed by every
 * element of the bound set. The proto is resolved on each call: with no config source it comes
 * from parsing empty bytes. Otherwise the flag stored under key 45401288 is read from the source's
 * cached or freshly loaded client config and its bytes are parsed. An absent flag or a failed
 * parse falls back to parsing empty bytes.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import unnamed.Flags;
import android.util.Log;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Set;

import javax.inject.Provider;

import com.google.common.collect.ImmutableList;
import unnamed.LoadingConfigSource;
import unnamed.bvkf;
import unnamed.Exceptions;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ExperimentFlagProto;
import unnamed.ClientConfig;
import unnamed.FlagValues;
import unnamed.FlagValuesProvider;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;

public final class GlideOAuthTokenProviderImpl$$ExternalSyntheticLambda0 implements Supplier {
	/**
	 * Cast to FlagValuesProvider in get(), so it must supply that type.
	 */
	public final Provider provider;
	/**
	 * Its elements are appended after the proto entries, in the set's iteration order.
	 */
	public final Set set;

	public GlideOAuthTokenProviderImpl$$ExternalSyntheticLambda0(Provider boundFunc, Set boundParam) {
		provider = boundFunc;
		set = boundParam;
	}

	@Override
	public final Object get() {
		Object result;
		// The expected size of 4 is only a capacity hint; the list grows past it as needed.
		ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
		FlagValues values = ((FlagValuesProvider) provider).get();
		if (values.finalOffset >= 0) {
			boolean enabled = Flags.state.enabled;
		}
		boolean offline = Flags.state.enabled;
		LoadingConfigSource holder = values.configSource;
		ExperimentFlagProto proto;
		// Without a config source there is no flag to read, so the proto comes from empty bytes
		// alone.
		if (holder == null) {
			proto = ExperimentFlagProto.defaultInstance;
			try {
				ByteString data;
				try {
					// lets the catch below compile; never throws
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					data = ByteString.EMPTY;
				} catch (InvalidProtocolBufferException e) {
					throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
				}
				data.getClass();
				ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
				registry.getClass();
				// Parsing empty bytes yields a message whose fields all hold defaults; a failure
				// is only logged and leaves proto as defaultInstance.
				proto = (ExperimentFlagProto) ExperimentFlagProto.defaultInstance.getParserForType().parseFrom(data, registry);
			} catch (InvalidProtocolBufferException e) {
				Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
			}
		} else {
			ClientConfig config;
			// A config already held by the source is reused; only when it is null is one loaded
			// through configFuture.
			if (holder.config != null) {
				config =
						holder.config;
			} else {
				bvkf loader = holder.configFuture;
				ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
				BlockingObserver promise = new FirstValueObserver();
				try {
					SubscribeHook hook = ErrorReporter6.registry;
					// A NullPointerException passes through unchanged. Any other throwable is
					// first checked by throwIfFatal, then reported, then rethrown as a
					// NullPointerException carrying it as cause, so callers see a single unchecked
					// type.
					loader.e(promise);
				} catch (NullPointerException npe) {
					throw npe;
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					ErrorReporter6.onError(e);
					RuntimeException exception = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					exception.initCause(e);
					throw exception;
				}
				// The observer's result is read only after the call above has returned without
				// throwing.
				Object loaded = promise.blockingGet();
				// A null load result keeps ClientConfig.DEFAULT_INSTANCE as the config.
				if (loaded != null) {
					defaultInstance = (ClientConfig) loaded;
				}
				config = defaultInstance;
			}
			// A missing experiment config is replaced by ExperimentConfig.DEFAULT_INSTANCE, so the
			// flag lookup always has a map to search.
			ExperimentConfig experimentConfig = config.experimentConfig != null ? config.experimentConfig : ExperimentConfig.DEFAULT_INSTANCE;
			experimentConfig.getClass();
			ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45401288L);
			if (flag == null) {
				flag = null;
			}
			// There are three outcomes: null when the flag is absent, the stored bytes when
			// valueCase is 5, and empty bytes for any other case, which then parse to defaults.
			ByteString value;
			if (flag == null) {
				value = null;
			} else if (flag.valueCase == 5) {
				value = (ByteString) flag.value;
			} else {
				value = ByteString.EMPTY;
			}
			proto = ExperimentFlagProto.defaultInstance;
			// A successful parse breaks out of this block and skips the fallback. A null value or
			// a parse error falls through to parsing empty bytes.
			parsed: {
				if (value != null) {
					try {
						ExtensionRegistryLite ext = ExtensionRegistryLite.getEmptyRegistry();
						ext.getClass();
						proto = (ExperimentFlagProto) proto.getParserForType().parseFrom(value, ext);
						break parsed;
					} catch (InvalidProtocolBufferException e) {
						Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
					}
				}
				try {
					ByteString data;
					try {
						// lets the catch below compile; never throws
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						data = ByteString.EMPTY;
					} catch (InvalidProtocolBufferException e) {
						throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
					}
					data.getClass();
					ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
					registry.getClass();
					proto = (ExperimentFlagProto) ExperimentFlagProto.defaultInstance.getParserForType().parseFrom(data, registry);
				} catch (InvalidProtocolBufferException e) {
					Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
				}
			}
		}
		proto.getClass();
		Set set1 = set;
		// Proto entries come first, so they precede the set's elements in the returned list.
		builder.addAll(proto.entries);
		builder.addAll(set1);
		// An empty builder returns the shared empty list instead of a new list.
		result = builder.build();
		return result;
	}
}
