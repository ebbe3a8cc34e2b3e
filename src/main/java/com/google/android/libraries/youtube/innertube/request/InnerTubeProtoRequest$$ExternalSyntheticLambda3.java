/*
 * Builds an enabled RequestParams message whose deadline is the current time plus a delay taken
 * from a long-valued primitive flag in the shared client config. The flags are read from the
 * config store's current config, using the default flags when none are set, and a missing flag or
 * one not holding a long counts as zero. The chosen delay is added to the current instant and
 * converted to a seconds-and-nanos timestamp stored as the deadline. Presence bits are set for
 * both fields.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import j$.time.Instant;

import java.util.Map;

import unnamed.ClientConfig;
import unnamed.PrimitiveFlagValue;
import unnamed.PrimitiveFlagValueBuilder;
import unnamed.PrimitiveFlags;
import unnamed.RequestParams;
import unnamed.RequestParamsBuilder;
import unnamed.SharedClientConfig;
import unnamed.TimestampConversions;
import unnamed.TimestampMessage;

public final class InnerTubeProtoRequest$$ExternalSyntheticLambda3 implements Supplier {
  public final /* synthetic */ SharedClientConfig clientConfig;

  public InnerTubeProtoRequest$$ExternalSyntheticLambda3(SharedClientConfig clientConfig) {
    this.clientConfig = clientConfig;
  }

  @Override
  public final Object get() {
    RequestParamsBuilder requestParamsBuilder = (RequestParamsBuilder) RequestParams.DEFAULT_INSTANCE.createBuilder();
    requestParamsBuilder.copyOnWrite();
    RequestParams requestParams = (RequestParams) requestParamsBuilder.instance;
    // Bit 1 marks the enabled field as present; bit 2 is set later when the deadline is stored.
    requestParams.presenceBits |= 1;
    requestParams.enabled = true;
    // The current time is taken before any config read, so the deadline counts from this call.
    Instant now = Instant.now();
    ClientConfig clientConfig = this.clientConfig;
    PrimitiveFlags configuredFlags = clientConfig.configStore.getConfig().primitiveFlags;
    PrimitiveFlags primitiveFlags = configuredFlags == null ? PrimitiveFlags.DEFAULT_INSTANCE : configuredFlags;
    PrimitiveFlagValueBuilder primitiveFlagValueBuilder = (PrimitiveFlagValueBuilder) PrimitiveFlagValue.DEFAULT_INSTANCE.createBuilder();
    primitiveFlagValueBuilder.copyOnWrite();
    PrimitiveFlagValue primitiveFlagValue = (PrimitiveFlagValue) primitiveFlagValueBuilder.instance;
    // Case 2 means the value is a long; this zero entry is used when the flag id is absent from
    // the map.
    primitiveFlagValue.valueCase = 2;
    long deadlineMillis = 0L;
    Long defaultValue = (Long) (primitiveFlagValue.value = 0L);
    PrimitiveFlagValue primitiveFlagValue2 = (PrimitiveFlagValue) primitiveFlagValueBuilder.build();
    Map flagValues = primitiveFlags.values;
    Long flagId = 45416536L;
    if (flagValues.containsKey(flagId)) {
      primitiveFlagValue2 = (PrimitiveFlagValue) flagValues.get(flagId);
    }

    // A non-zero flag value overrides the default deadline of two minutes.
    if ((primitiveFlagValue2.valueCase == 2 ? ((Long) primitiveFlagValue2.value).longValue() : 0L) != 0L) {
      // The config is read again here to get the value; if the flag no longer holds case 2,
      // deadlineMillis stays 0 and the deadline equals now.
      PrimitiveFlags configuredFlags2 = clientConfig.configStore.getConfig().primitiveFlags;
      PrimitiveFlags primitiveFlags2 = configuredFlags2 == null ? PrimitiveFlags.DEFAULT_INSTANCE : configuredFlags2;
      PrimitiveFlagValueBuilder primitiveFlagValueBuilder2 = (PrimitiveFlagValueBuilder) PrimitiveFlagValue.DEFAULT_INSTANCE.createBuilder();
      primitiveFlagValueBuilder2.copyOnWrite();
      PrimitiveFlagValue primitiveFlagValue3 = (PrimitiveFlagValue) primitiveFlagValueBuilder2.instance;
      primitiveFlagValue3.valueCase = 2;
      primitiveFlagValue3.value = defaultValue;
      PrimitiveFlagValue primitiveFlagValue4 = (PrimitiveFlagValue) primitiveFlagValueBuilder2.build();
      Map flagValues2 = primitiveFlags2.values;
      if (flagValues2.containsKey(flagId)) {
        primitiveFlagValue4 = (PrimitiveFlagValue) flagValues2.get(flagId);
      }
      if (primitiveFlagValue4.valueCase == 2) {
        // Example: a flag value of 30000 puts the deadline 30 seconds after now.
        deadlineMillis = (Long) primitiveFlagValue4.value;
      }
    } else {
      deadlineMillis = 120000L;
    }

    Instant plusMillis = now.plusMillis(deadlineMillis);
    // Example: an instant 2.5 seconds past an epoch second keeps the half second as 500000000
    // nanos.
    TimestampMessage build = TimestampConversions.fromEpoch(plusMillis.getEpochSecond(), plusMillis.getNano());
    requestParamsBuilder.copyOnWrite();
    RequestParams requestParams2 = (RequestParams) requestParamsBuilder.instance;
    // getClass throws NullPointerException on a null timestamp before the field is assigned.
    build.getClass();
    requestParams2.deadline = build;
    requestParams2.presenceBits |= 2;
    return (RequestParams) requestParamsBuilder.build();
  }
}
