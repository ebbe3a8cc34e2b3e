/*
 * Defines download network constraints as an abstract value with two properties: whether an
 * unmetered network is required, and which network types are acceptable. The static block builds
 * shared constants through DownloadConstraintsBuilderImpl. UNMETERED_ANY requires an unmetered
 * network of type ANY. ANY_NETWORK accepts type ANY with no metering requirement.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.EnumSet;

public abstract class DownloadConstraints {
  /**
   * Assigned in the static block below, from a builder whose final settings are type ANY and
   * requireUnmeteredNetwork true.
   */
  public static final DownloadConstraints UNMETERED_ANY;

  public abstract ImmutableSet getRequiredNetworkTypes();
  public abstract boolean isUnmeteredNetworkRequired();

  /**
   * DownloadResolver compares a request's constraints to this exact instance by reference.
   */
  public static final DownloadConstraints ANY_NETWORK;
  static {
    // Every builder here gets initBits = 1 before build(), because build() throws
    // IllegalStateException for any other value.
    DownloadConstraintsBuilderImpl noneBuilder = new DownloadConstraintsBuilderImpl();
    noneBuilder.requireUnmeteredNetwork = false;
    noneBuilder.initBits = 1;
    noneBuilder.requiredNetworkTypes = ImmutableSet.copyOf(EnumSet.noneOf(NetworkType.class));
    noneBuilder.requireUnmeteredNetwork = false;
    noneBuilder.initBits = 1;
    noneBuilder.build();
    DownloadConstraintsBuilderImpl unmeteredBuilder = new DownloadConstraintsBuilderImpl();
    unmeteredBuilder.requireUnmeteredNetwork = false;
    unmeteredBuilder.initBits = 1;
    unmeteredBuilder.requiredNetworkTypes = ImmutableSet.copyOf(EnumSet.of(NetworkType.ANY));
    unmeteredBuilder.requireUnmeteredNetwork = true;
    unmeteredBuilder.initBits = 1;
    UNMETERED_ANY = unmeteredBuilder.build();
    DownloadConstraintsBuilderImpl anyBuilder = new DownloadConstraintsBuilderImpl();
    anyBuilder.requireUnmeteredNetwork = false;
    anyBuilder.initBits = 1;
    anyBuilder.requiredNetworkTypes = ImmutableSet.copyOf(EnumSet.of(NetworkType.ANY));
    anyBuilder.requireUnmeteredNetwork = false;
    anyBuilder.initBits = 1;
    ANY_NETWORK = anyBuilder.build();
  }
}
