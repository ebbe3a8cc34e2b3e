/*
 * Keeps a per-decorator map of experiment ids, driven by a time source, and writes them into
 * outgoing InnerTube request contexts. decorateRequest replaces the client's experiment id list
 * with the list that ExpirationUtils.expiredEntries returns for the time source and map. It then
 * rebuilds ClientInfo and the context through the protobuf-lite builders. handleResponse passes
 * the ids sent with the request and the ids in the response to ExpirationUtils.updateExpiry,
 * together with the same map. The two methods share only that concurrent map.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class ExperimentContextDecorator implements RequestContextDecorator {
  private final TimeSource experimentSource;
  private final Map experimentIds;

  public ExperimentContextDecorator(TimeSource experimentSource) {
    this.experimentSource = experimentSource;
    experimentIds = new ConcurrentHashMap();
  }

  @Override
  public final InnerTubeContextBuilder decorateRequest(InnerTubeContextBuilder request) {
    // A null builder is returned as null, with no decoration.
    if (request == null) {
      return null;
    } else {
      ClientInfo clientContext = ((InnertubeContext$InnerTubeContext) request.instance).client;
      // Missing submessages fall back to their default instances, so toBuilder always has a
      // message to start from.
      if (clientContext == null) {
        clientContext = ClientInfo.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite experimentPairs = clientContext.experiments;
      if (experimentPairs == null) {
        experimentPairs = ExperimentIdList.DEFAULT_INSTANCE;
      }
      ExperimentIdListBuilder builder = (ExperimentIdListBuilder) experimentPairs.toBuilder();
      // copyOnWrite comes before each direct write to builder.instance. This makes the writes land
      // in the builder's own message, not in the message it was built from.
      builder.copyOnWrite();
      ExperimentIdList instance = (ExperimentIdList) builder.instance;
      // The ids already on the request are discarded, not merged.
      instance.ids = ExperimentIdList.emptyProtobufList();
      List list = ExpirationUtils.expiredEntries(experimentSource, experimentIds);
      builder.copyOnWrite();
      instance = (ExperimentIdList) builder.instance;
      ProtobufList values = instance.ids;
      // addAll needs a modifiable list, so a frozen list is first replaced with a mutable copy.
      if (!values.isModifiable()) {
        instance.ids = GeneratedMessageLite.mutableCopy(values);
      }
      AbstractMessageLite.addAll(list, instance.ids);

      // The client is read again from the request, so the rebuilt ClientInfo keeps all its other
      // fields.
      GeneratedMessageLite clientContext2 = ((InnertubeContext$InnerTubeContext) request.instance).client;
      if (clientContext2 == null) {
        clientContext2 = ClientInfo.DEFAULT_INSTANCE;
      }
      ClientInfoBuilder contextBuilder = (ClientInfoBuilder) clientContext2.toBuilder();
      contextBuilder.copyOnWrite();
      ClientInfo clientInfo = (ClientInfo) contextBuilder.instance;
      ExperimentIdList pairMessage = (ExperimentIdList) builder.build();
      // getClass throws NullPointerException if build returned null, before the value is stored.
      pairMessage.getClass();
      clientInfo.experiments = pairMessage;
      // The bit is set together with the field, because generated lite messages track set fields
      // in bitField0.
      clientInfo.bitField0 |= 0x100000;

      // The request builder is changed in place and returned, so the caller gets back the object
      // it passed in.
      request.copyOnWrite();
      InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) request.instance;
      ClientInfo built = (ClientInfo) contextBuilder.build();
      built.getClass();
      context.client = built;
      context.bitField0 |= 0x10;
      return request;
    }
  }

  @Override
  public final void handleResponse(InnerTubeContextBuilder request, ResponseContext response) {
    // A null response leaves the map unchanged. A null request counts as having sent no ids.
    if (response != null) {
      TimeSource source = experimentSource;
      List requestExperimentIds;
      if (request == null) {
        requestExperimentIds = RegularImmutableList.EMPTY;
      } else {
        ClientInfo grams = ((InnertubeContext$InnerTubeContext) request.instance).client;
        if (((InnertubeContext$InnerTubeContext) request.instance).client == null) {
          grams = ClientInfo.DEFAULT_INSTANCE;
        }
        ExperimentIdList pairs = grams.experiments;
        if (grams.experiments == null) {
          pairs = ExperimentIdList.DEFAULT_INSTANCE;
        }
        requestExperimentIds = pairs.ids;
      }
      // A response without preferences is treated as carrying an empty id list.
      ExperimentIdList experimentIds = response.preferences;
      if (response.preferences == null) {
        experimentIds = ExperimentIdList.DEFAULT_INSTANCE;
      }
      ExpirationUtils.updateExpiry(source, requestExperimentIds, experimentIds.ids, this.experimentIds);
    }
  }
}
