package libx.android.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with a vertical linear layout unless the XML names a layout manager, plus helpers
 * for linear and grid layouts and for gaps between rows.
 */
public class LibxRecyclerView extends RecyclerView {
    private DividerDecoration mDivider;

    public LibxRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LibxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // RecyclerView has already applied app:layoutManager by now.
        if (getLayoutManager() == null) {
            setupLinearLayout(VERTICAL);
        }
    }

    /**
     * @param orientation 0 horizontal, 1 vertical
     */
    public void setupLinearLayout(int orientation) {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
    }

    public void setupGridLayout(int spanCount) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    /**
     * Gaps of sizePx between rows (and between columns of a grid), filled with color; color 0
     * leaves them transparent. Replaces an earlier divider.
     */
    public void setDivider(int sizePx, int color) {
        if (mDivider != null) {
            removeItemDecoration(mDivider);
        }
        mDivider = new DividerDecoration(sizePx, color);
        addItemDecoration(mDivider);
    }

    public void scrollToPosition(int position, boolean smooth) {
        if (smooth) {
            smoothScrollToPosition(position);
        } else {
            scrollToPosition(position);
        }
    }

    private static class DividerDecoration extends ItemDecoration {
        private final int mSize;
        private final Paint mPaint;

        DividerDecoration(int size, int color) {
            mSize = size;
            if (color != 0) {
                mPaint = new Paint();
                mPaint.setColor(color);
            } else {
                mPaint = null;
            }
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == NO_POSITION) {
                return;
            }
            LayoutManager lm = parent.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                // Each column gives up the same width: column c of n gets c*s/n on the left and
                // s-(c+1)*s/n on the right; rows after the first get s on top.
                int span = ((GridLayoutManager) lm).getSpanCount();
                int column = position % span;
                outRect.left = column * mSize / span;
                outRect.right = mSize - (column + 1) * mSize / span;
                if (position >= span) {
                    outRect.top = mSize;
                }
            } else if (lm instanceof LinearLayoutManager) {
                // The gap comes before every row but the first.
                if (position > 0) {
                    if (((LinearLayoutManager) lm).getOrientation() == HORIZONTAL) {
                        outRect.left = mSize;
                    } else {
                        outRect.top = mSize;
                    }
                }
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            if (mPaint == null) {
                return;
            }
            Rect bounds = new Rect();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // The decorated bounds minus the child: the gap areas around it.
                c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, mPaint);
                c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, mPaint);
                c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), mPaint);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bounds.bottom, mPaint);
            }
        }
    }
}
