/*
 * Supplies an ImmutableList built from a proto-typed experiment flag, key 45631215. get() reads
 * the flag bytes from the FlagValues config store, parses them into an ExperimentFlagProto and
 * maps each element of its values through ProtoToFlagFunction. When the store is missing, the flag
 * is absent or parsing fails, it falls back to parsing ByteString.EMPTY. Parse errors are logged
 * under the tag ExperimentFlagUtil rather than thrown.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import com.google.common.collect.ImmutableList;

import android.util.Log;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;

import javax.inject.Provider;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ExperimentFlagProto;
import unnamed.FlagInitializer;
import unnamed.FlagValues;
import unnamed.FlagValuesProvider;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.ProtoToFlagFunction;

public final class YouTubeStreamzLogger$$ExternalSyntheticLambda1
  implements Supplier
{
  public final Provider flagsProvider;
  
  public YouTubeStreamzLogger$$ExternalSyntheticLambda1(Provider paramProvider)
  {
    this.flagsProvider = paramProvider;
  }
  
  @Override
  public final Object get()
  {
    // The provider must be a FlagValuesProvider; its FlagValues are fetched on every call, since
    // nothing here caches the result.
    FlagValues localFlagValues = ((FlagValuesProvider)this.flagsProvider).get();
    if (localFlagValues.startOffset >= 0) {
      boolean bool1 = FlagInitializer.instance.initialized;
    }
    boolean bool2 = FlagInitializer.instance.initialized;
    ExperimentFlagProto localExperimentFlagProto;
    // With no config store, the result is ExperimentFlagProto.DEFAULT_INSTANCE parsed with
    // ByteString.EMPTY. A parse failure is only logged and leaves DEFAULT_INSTANCE.
    if (localFlagValues.configStore == null)
    {
      localExperimentFlagProto = ExperimentFlagProto.DEFAULT_INSTANCE;
      try
      {
        if (false) {
          throw (InvalidProtocolBufferException)null;
        }
        ByteString localProtoBytes1 = ByteString.EMPTY;
        ByteString localProtoBytes2;
        try
        {
          if (false) {
            throw (InvalidProtocolBufferException)null;
          }
          localProtoBytes2 = ByteString.EMPTY;
        }
        catch (InvalidProtocolBufferException localProtoParseException1)
        {
          throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", localProtoParseException1);
        }
        // An empty registry means no extensions are resolved while parsing.
        ExtensionRegistryLite localExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
        localExperimentFlagProto = (ExperimentFlagProto)ExperimentFlagProto.DEFAULT_INSTANCE.getParserForType().parseFrom(localProtoBytes2, localExtensionRegistryLite);
      }
      catch (InvalidProtocolBufferException localProtoParseException2)
      {
        // Logged with a null throwable, so only the message text is recorded.
        Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(localProtoParseException2.getMessage())), null);
      }
    }
    else
    {
      // The store is queried on each call, so a changed config is picked up by the next get().
      ExperimentConfig localExperimentConfig = localFlagValues.configStore.getConfig().protoExperimentConfig;
      if (localExperimentConfig == null) {
        localExperimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Looks up the flag by its numeric key in the experiment config's flag map.
      ExperimentFlag localExperimentFlag = (ExperimentFlag)localExperimentConfig.flags.get(Long.valueOf(45631215L));
      if (localExperimentFlag == null) {
        localExperimentFlag = null;
      }
      ByteString localProtoBytes;
      // Absent flag gives null and goes straight to the default parse. A flag with a type other
      // than 5 gives ByteString.EMPTY. Only a type 5 flag contributes its own bytes.
      if (localExperimentFlag != null)
      {
        // Value case 5 is the only case treated as bytes, and the cast relies on it.
        if (localExperimentFlag.valueCase == 5) {
          localProtoBytes = (ByteString)localExperimentFlag.value;
        } else {
          localProtoBytes = ByteString.EMPTY;
        }
      }
      else {
        localProtoBytes = null;
      }
      // Set before parsing, so a failed parse leaves DEFAULT_INSTANCE in place and its parser is
      // the one used.
      localExperimentFlagProto = ExperimentFlagProto.DEFAULT_INSTANCE;
      // Parse the configured flag value; on failure or absence fall back to the parsed default.
      label0:
      {
        // Null bytes skip the first parse and go straight to the fallback parse below.
        if (localProtoBytes != null) {
          try
          {
            if (false) {
              throw (InvalidProtocolBufferException)null;
            }
            ExtensionRegistryLite localExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
            localExperimentFlagProto = (ExperimentFlagProto)localExperimentFlagProto.getParserForType().parseFrom(localProtoBytes, localExtensionRegistryLite);
            // Leaving the labelled block on success skips the fallback parse, so the parsed flag
            // is kept.
            break label0;
          }
          catch (InvalidProtocolBufferException localProtoParseException3)
          {
            // After logging, control falls through to the fallback parse, whose result replaces
            // DEFAULT_INSTANCE.
            Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(localProtoParseException3.getMessage())), null);
          }
        }
        // Reached only when the bytes were null or the first parse failed.
        try
        {
          if (false) {
            throw (InvalidProtocolBufferException)null;
          }
          ByteString localProtoBytes1 = ByteString.EMPTY;
          ByteString localProtoBytes2;
          try
          {
            if (false) {
              throw (InvalidProtocolBufferException)null;
            }
            localProtoBytes2 = ByteString.EMPTY;
          }
          catch (InvalidProtocolBufferException localProtoParseException4)
          {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", localProtoParseException4);
          }
          ExtensionRegistryLite localExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
          localExperimentFlagProto = (ExperimentFlagProto)ExperimentFlagProto.DEFAULT_INSTANCE.getParserForType().parseFrom(localProtoBytes2, localExtensionRegistryLite);
        }
        catch (InvalidProtocolBufferException localProtoParseException5)
        {
          Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(localProtoParseException5.getMessage())), null);
        }
      }
    }
    // If every parse fails, the values of DEFAULT_INSTANCE are mapped. The result is the
    // ImmutableList produced by the collector.
    return Collection$_EL.stream(localExperimentFlagProto.values).map(new ProtoToFlagFunction()).collect(ImmutableList.toImmutableList());
  }
}
