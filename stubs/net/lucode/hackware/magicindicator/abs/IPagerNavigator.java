/*
 * Stand-in for MagicIndicator's (JitPack only) navigator interface: what a MagicIndicator shows.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
