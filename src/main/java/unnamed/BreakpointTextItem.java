/*
 * Immutable value object that implements FilterItem's accessors over eight constructor fields. The
 * constructor rejects a null id, primaryText, breakpoints, coefficients or trackingParams with a
 * NullPointerException naming the field. description, secondaryText and type may be null. Several
 * accessors expose fields under other names: getThresholds returns breakpoints, getValues
 * coefficients, getIconData trackingParams, getTitle primaryText and getColor secondaryText.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

public final class BreakpointTextItem extends FilterItem {
  private final String id;

  private final CharSequence primaryText;

  private final String description;

  private final String secondaryText;

  private final ImmutableList breakpoints;

  private final ImmutableList coefficients;

  private final ItemType3 type;

  private final ByteString trackingParams;

  /**
   * Checks run in field order, so when several arguments are null the first one, starting with id,
   * names the exception.
   */
  public BreakpointTextItem(String id, CharSequence primaryText, String description, String secondaryText, ImmutableList breakpoints, ImmutableList coefficients, ItemType3 type, ByteString trackingParams) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (primaryText == null) {
      throw new NullPointerException("Null primaryText");
    }
    this.primaryText = primaryText;
    this.description = description;
    this.secondaryText = secondaryText;
    if (breakpoints == null) {
      throw new NullPointerException("Null breakpoints");
    }
    this.breakpoints = breakpoints;
    if (coefficients == null) {
      throw new NullPointerException("Null coefficients");
    }
    this.coefficients = coefficients;
    this.type = type;
    if (trackingParams == null) {
      throw new NullPointerException("Null trackingParams");
    }
    this.trackingParams = trackingParams;
  }

  @Override
  public final ItemType3 getType() {
    return type;
  }

  @Override
  public final ImmutableList getThresholds() {
    return breakpoints;
  }

  @Override
  public final ImmutableList getValues() {
    return coefficients;
  }

  @Override
  public final ByteString getIconData() {
    return trackingParams;
  }

  @Override
  public final CharSequence getTitle() {
    return primaryText;
  }

  @Override
  public final String getColor() {
    // May return null, since secondaryText is never checked.
    return secondaryText;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final String getDescription() {
    return description;
  }
}
