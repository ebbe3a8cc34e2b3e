/*
 * Request settings for the ypc/commerce_action endpoint. getRequestBody copies the offer id,
 * coupon code, item ids and optional extras into a new CommerceActionRequestBuilder, setting only
 * the non-empty ones, and validate rejects a request without an offer id.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.MessageLite;

public final class CommerceActionRequest extends InnerTubeRequestSettings {
  public String couponCode;
  public Optional extras;
  public final List itemIds;
  public String offerId;

  public CommerceActionRequest(ProtoFetcher fetcher, Identity identity, boolean flag) {
    super("ypc/commerce_action", fetcher, identity, 1, flag, Optional.empty(), null, null, false, 1);
    // Fields start empty rather than null, so a request that is never filled yields a body with no
    // optional fields set and fails validate.
    this.offerId = "";
    this.couponCode = "";
    this.itemIds = new ArrayList();
    this.extras = Optional.empty();
  }

  @Override
  public final MessageLite.Builder getRequestBody() {
    CommerceActionRequestBuilder actionRequestBuilder = (CommerceActionRequestBuilder) CommerceActionRequestProto.DEFAULT_INSTANCE.newBuilderForType();
    String str = this.offerId;
    // TextUtils.isEmpty counts null as empty, so a null or empty offer id leaves the field unset;
    // the coupon code below follows the same rule.
    boolean isEmpty = TextUtils.isEmpty(str);
    if (!isEmpty) {
      if (str == null) {
        throw null;
      }
      actionRequestBuilder.setOfferId(str);
    }
    String couponStr = this.couponCode;
    boolean couponEmpty = TextUtils.isEmpty(couponStr);
    if (!couponEmpty) {
      if (couponStr == null) {
        throw null;
      }
      actionRequestBuilder.setCouponCode(couponStr);
    }
    List list = this.itemIds;
    if (!list.isEmpty()) {
      // Items keep their order, and duplicates are kept.
      actionRequestBuilder.addAllItemIds(list);
    }
    /* Sets the extras, if any */
    Optional optional = this.extras;
    if (actionRequestBuilder == null) {
      throw null;
    }
    ActionConsumer actionConsumer = new ActionConsumer(actionRequestBuilder);
    // Only a present value reaches the consumer, so absent extras leave the field unset.
    if (optional.isPresent()) {
      actionConsumer.accept(optional.get());
    }

    return actionRequestBuilder;
  }

  @Override
  public final void validate() {
    boolean empty = TextUtils.isEmpty(this.offerId);
    if (!empty) return;
    throw new IllegalArgumentException();
  }
}
