// Stand-in for com.google.android.libraries.youtube.net.model.ModelBuilder of the maker's internal
// networking library (served by no registry): a builder that a response parser fills and that then
// builds the model (implemented in the tree by CaptionEventBuilder).
package com.google.android.libraries.youtube.net.model;

public interface ModelBuilder {
  Object build();
}
