/*
 * Estimates how many pixels a scrollable child of the panel can still scroll in the requested
 * direction: upward means how far its content is scrolled from the top, and downward means how
 * much content remains below the viewport. ScrollView, ListView and RecyclerView each get their
 * own formula, and the list formulas assume every row is as tall as the sampled child. A null
 * view, an empty list, a list without an adapter or any other view type yields 0.
 */
package cn.mivonia.tapeapp.views.slidinguppanel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper class for performing scroll-related calculations
 * used by the sliding up panel
 */
public class ScrollableViewHelper {

    /**
     * Returns the scrollable pixel offset of a given scrollable view
     *
     * @param scrollableView  Scrollable child view of the panel
     * @param scrollingUp     Whether we are scrolling up
     * @return                Scrollable area in pixels of the given view
     */
    public int getScrollableViewScrollPosition(View scrollableView, boolean scrollingUp) {
        if (scrollableView == null) {
            return 0;
        }

        // Down case example: child bottom 2000, view height 800, scrollY 500 gives 2000 - (800 +
        // 500) = 700 px still below.
        if (scrollableView instanceof ScrollView) {
            //noinspection ConstantConditions
            return scrollingUp
                    ? scrollableView.getScrollY()
                    : ((ScrollView) scrollableView).getChildAt(0).getBottom()
                    - (scrollableView.getHeight() + scrollableView.getScrollY());
        }

        else if (scrollableView instanceof ListView && ((ListView) scrollableView).getChildCount() > 0) {
            ListView list = (ListView) scrollableView;

            if (list.getAdapter() == null) {
                return 0;
            }

            if (scrollingUp) {
                final View firstChild = list.getChildAt(0);
                // Rows above the first visible one are counted at the first child's height, plus
                // the part of that child scrolled past the top. Example: position 3, height 100,
                // top -40 gives 300 + 40 = 340.
                return list.getFirstVisiblePosition() * firstChild.getHeight() - firstChild.getTop();
            } else {
                final View lastChild = list.getChildAt(list.getChildCount() - 1);
                // Rows after the last visible one times its height, plus how far it overhangs the
                // list bottom. Example: 20 items, last visible 9, height 100, child bottom 1050,
                // list bottom 1000 gives 1000 + 50 = 1050.
                return (list.getAdapter().getCount() - list.getLastVisiblePosition() - 1)
                        * lastChild.getHeight() + lastChild.getBottom() - list.getBottom();
            }
        }

        else if (scrollableView instanceof RecyclerView && ((RecyclerView) scrollableView).getChildCount() > 0) {

            RecyclerView recycler = (RecyclerView) scrollableView;
            RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();

            if (recycler.getAdapter() == null) {
                return 0;
            }

            // Same estimates as the ListView branch, but using layout positions and decorated
            // sizes, so item decorations count toward each row's height.
            if (scrollingUp) {
                View firstChild = recycler.getChildAt(0);
                return recycler.getChildLayoutPosition(firstChild)
                        * layoutManager.getDecoratedMeasuredHeight(firstChild)
                        - layoutManager.getDecoratedTop(firstChild);
            } else {
                final View lastChild = recycler.getChildAt(recycler.getChildCount() - 1);
                return (recycler.getAdapter().getItemCount() - recycler.getChildLayoutPosition(lastChild) - 1)
                        * layoutManager.getDecoratedMeasuredHeight(lastChild)
                        + layoutManager.getDecoratedBottom(lastChild) - recycler.getBottom();
            }
        }

        return 0;
    }

}
