/*
 * Supplies the held CsiActionData's nullable value wrapped in an Optional, so a null value gives
 * an empty Optional; the value is read again on each get call.
 */
package com.google.android.libraries.youtube.logging.latency.legacy;

import com.google.common.base.Supplier;

import j$.util.Optional;

import unnamed.CsiActionData;

public final class CsiAction$$ExternalSyntheticLambda2
  implements Supplier
{
  public final CsiActionData f$0;

  public CsiAction$$ExternalSyntheticLambda2(CsiActionData paramCsiActionData)
  {
    f$0 = paramCsiActionData;
  }

  @Override
  public final Object get()
  {
    return Optional.ofNullable(f$0.getNullableValue());
  }
}
