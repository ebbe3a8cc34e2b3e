package unnamed;

public final class OptionalItemMatcher implements bvlx {

    @Override
    public Object a(Object arg1, Object arg2, Object arg3) {
        bacn show = (bacn) arg1;
        bacn sauron = (bacn) arg2;
        bacn repentance = (bacn) arg3;
        // Each d() is read only after the matching h() is true, because && short-circuits.
        return show.h() && PanelViews.isEligible((PageDelegate) show.d()) &&
                sauron.h() && ((PageDelegate) show.d()).equals(sauron.d());
    }
}
