package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;

import java.util.function.Function;

public final class TemplateItemMapper implements Function {
  public final TemplatePipeline pipeline;
  public final ResultState templateSource;
  public final boolean filterEnabled;

  public TemplateItemMapper(TemplatePipeline pipeline, ResultState resolutionOptionsState, boolean filterEnabled) {
    this.pipeline = pipeline;
    this.templateSource = resolutionOptionsState;
    this.filterEnabled = filterEnabled;
  }

  @Override
  public final Object apply(Object input) {
    TemplateItem item = (TemplateItem) input;
    // Each item yields at most one result.
    SeqBuilder builder = new SeqBuilder(4);

    // Items with an empty range produce nothing; unless filterEnabled is set, items must also
    // pass the pipeline's eligibility check.
    if ((item.rangeStart != 0 || item.rangeLength != 0)
        && (filterEnabled || pipeline.eligibilityFilter.accepts(item.template))) {
      // Translate the item to a resolution-ready request.
      ResolutionInputBuilder options = new ResolutionInputBuilder();
      options.flags = 1;
      options.rangeStart = 1;
      options.rangeStart = item.rangeStart;
      options.rangeLength = item.rangeLength;
      // The URIs are copied, so later changes to the item's set do not reach the request.
      FrozenSet templateUris = FrozenSet.copyOf(item.templateUris);
      if (templateUris == null) {
        throw new NullPointerException("Null templateUris");
      }
      options.templateUris = templateUris;
      options.payload = item.payload;

      // ItemProcessingTask passes null when options are not required; hint and mode then stay
      // unset. A non-null state must be a ResultStateImpl.
      if (templateSource != null) {
        ResultStateImpl state = (ResultStateImpl) templateSource;
        options.hint = state.count;
        options.mode = state.spans;
      }

      ResolutionRequestBuilder result = new ResolutionRequestBuilder();

      // A template without a name throws, and the whole stream fails.
      String str = item.template.name;
      if (str == null) {
        throw new NullPointerException("Null name");
      }
      result.name = str;
      result.metadata = item.metadata;
      result.displayType = item.displayType;
      result.input = options.build();
      builder.add(result.build());
    }

    builder.forceCopy = true;
    Object[] contents = builder.contents;
    int size = builder.size;
    // An empty result uses the shared EMPTY sequence instead of a new array.
    ImmutableList results = size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
    // Returned as a stream so flatMap can drop skipped items.
    return Collection$_EL.stream(results);
  }

}
