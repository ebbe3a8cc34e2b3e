/*
 * Forwards page selections from a ViewPager to its ViewPagerController and ignores scroll events.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
final class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    final ViewPagerController controller;

    public PageChangeListener2(ViewPagerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ViewPagerController controller = this.controller;
        // This reads the old position, so it must run before the assignment below. On the first
        // selection it passes -1, the controller's initial value.
        controller.tabStrip.onRangeChanged(controller.currentPosition, position);
        controller.currentPosition = position;
    }
}
