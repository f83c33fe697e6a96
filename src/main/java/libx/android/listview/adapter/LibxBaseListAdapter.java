package libx.android.listview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import libx.android.listview.listeners.OnItemClickListener;

/**
 * List adapter holding the data rows, with optional header views above them. Data positions
 * (remove, insert, update, getDataAtPosition) count data rows only; adapter positions include the
 * headers. Item ids are stable and come from getItemDataId.
 */
public abstract class LibxBaseListAdapter<T, VH extends LibxViewHolder<T>>
        extends RecyclerView.Adapter<LibxViewHolder<T>> {

    // Header i has view type VIEW_TYPE_HEADER + i, far below the data view types.
    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE / 2;

    private final List<T> mDataList = new ArrayList<>();
    private final List<View> mHeaderViews = new ArrayList<>();
    private String mPageId = "";
    private OnListEmptyListener mEmptyStateListener;
    private OnItemClickListener<T> mOnItemClickListener;

    public LibxBaseListAdapter() {
        setHasStableIds(true);
    }

    /**
     * Creates the holder of a data row.
     */
    @NonNull
    protected abstract VH onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Binds a data row; holder.getData() already holds the row's data.
     */
    public abstract void onBindViewHolder(@NonNull VH holder);

    /**
     * Called once for each new data-row holder, after the adapter's item click listener is set.
     */
    public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType,
                                    @NonNull LibxViewHolder<T> holder) {
    }

    /**
     * Stable id of a row. The default is the data object's identity hash.
     */
    public int getItemDataId(@NonNull T data) {
        return System.identityHashCode(data);
    }

    @NonNull
    @Override
    public LibxViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int headerIndex = viewType - VIEW_TYPE_HEADER;
        if (headerIndex >= 0 && headerIndex < mHeaderViews.size()) {
            View header = mHeaderViews.get(headerIndex);
            ViewUtil.removeFromParent(header);
            return new LibxViewHolder<>(header);
        }
        VH holder = onCreateDataViewHolder(parent, viewType);
        if (mOnItemClickListener != null) {
            holder.setOnItemClickListener(mOnItemClickListener);
        }
        onViewHolderCreated(parent, viewType, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull LibxViewHolder<T> holder, int position) {
        if (position < mHeaderViews.size()) {
            return;
        }
        holder.setData(mDataList.get(position - mHeaderViews.size()));
        onBindViewHolder((VH) holder);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            return VIEW_TYPE_HEADER + position;
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        if (position < mHeaderViews.size()) {
            // Below every int, so header ids never meet data ids.
            return Long.MIN_VALUE + position;
        }
        return getItemDataId(mDataList.get(position - mHeaderViews.size()));
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mDataList.size();
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyItemInserted(mHeaderViews.size() - 1);
    }

    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    /**
     * Replaces the data; null counts as an empty list.
     */
    public void bindData(List<T> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
        fireEmptyState();
    }

    public void appendAll(List<T> list) {
        if (list != null && !list.isEmpty()) {
            int start = getItemCount();
            mDataList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
        fireEmptyState();
    }

    /**
     * Removes the data rows and the header views.
     */
    public void clearAll() {
        mHeaderViews.clear();
        clearList();
    }

    /**
     * Removes the data rows; header views stay.
     */
    public void clearList() {
        mDataList.clear();
        notifyDataSetChanged();
        fireEmptyState();
    }

    public void remove(int dataPosition) {
        mDataList.remove(dataPosition);
        notifyItemRemoved(dataPosition + mHeaderViews.size());
        fireEmptyState();
    }

    /**
     * Removes the first row equal to data; false when there is none.
     */
    public boolean remove(T data) {
        int index = mDataList.indexOf(data);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    public void insert(int dataPosition, T data) {
        mDataList.add(dataPosition, data);
        notifyItemInserted(dataPosition + mHeaderViews.size());
        fireEmptyState();
    }

    public void update(int dataPosition, T data) {
        mDataList.set(dataPosition, data);
        notifyItemChanged(dataPosition + mHeaderViews.size());
    }

    public int getDataCount() {
        return mDataList.size();
    }

    /**
     * Null when the position is outside the data.
     */
    public T getDataAtPosition(int dataPosition) {
        if (dataPosition < 0 || dataPosition >= mDataList.size()) {
            return null;
        }
        return mDataList.get(dataPosition);
    }

    /**
     * The adapter's own list: changes to it show after a notify call.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    public boolean isListEmpty() {
        return mDataList.isEmpty();
    }

    public void setPageId(String pageId) {
        mPageId = pageId;
    }

    public String getPageId() {
        return mPageId;
    }

    public void setEmptyStateListener(OnListEmptyListener listener) {
        mEmptyStateListener = listener;
    }

    /**
     * Applies to data-row holders created after this call.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    private void fireEmptyState() {
        if (mEmptyStateListener != null) {
            boolean isEmpty = mDataList.isEmpty();
            // The adapter draws no empty row of its own, so an empty list always asks the
            // listener for its own empty state.
            mEmptyStateListener.onEmpty(isEmpty, isEmpty);
        }
    }

    public interface OnListEmptyListener {
        /**
         * Called after each change of the data rows.
         *
         * @param isEmpty   no data rows
         * @param hasFilter the listener should show its own empty state
         */
        void onEmpty(boolean isEmpty, boolean hasFilter);
    }
}
