/*
 * Advances the banner's pager by one page on each run and reschedules itself on the banner's
 * handler, so paging keeps cycling until its callbacks are removed.
 */
package com.pribero.boqueen.banner;

class AutoScrollTask implements Runnable {

    final Banner banner;

    AutoScrollTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.bannerCount > 1) {
            // With 3 images (pages 0 to 4) this goes 1→2→3→4; then 4%4+1 wraps to 1, which is
            // shown without animation and run again at once.
            banner.currentItem = banner.currentItem % (banner.bannerCount + 1) + 1;
            if (banner.currentItem == 1) {
                banner.viewPager.setCurrentItem(banner.currentItem, false);
                banner.handler.post(banner.scrollTask);
            } else {
                banner.viewPager.setCurrentItem(banner.currentItem);
                banner.handler.postDelayed(banner.scrollTask, banner.interval);
            }
        }
    }
}
