package unnamed;

/** Something whose state is cleared at once: MainActivity's onDestroy clears its peer's trace state. */
public interface Clearable {
    void clear();
}
