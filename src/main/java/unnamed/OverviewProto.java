package unnamed;

/**
 * The type OverviewCaster casts mapped responses to. Its only use is that cast, so it declares no
 * members.
 */
public class OverviewProto {
}
