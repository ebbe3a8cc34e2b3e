package unnamed;

// The startup guide parts (pivot bar, header and footer) that a browse load state carries.
public interface StartupGuideInfo {
}
