/*
 * Shows the media of one album as a four-column grid and passes selection changes and taps on to
 * the host. The host context must supply the shared selection collection through
 * SelectionProvider, which onAttach checks. The check-state and click listeners are taken from the
 * host when it implements them, and the setters can replace them. setAlbum stores the album and,
 * once the view and activity exist, builds a fresh adapter and a new AlbumMediaCollection whose
 * callbacks swap cursors into that adapter. An album set before the view exists is applied later
 * from onActivityCreated.
 */
package com.zalrimex.tools.pictureselector;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.mivonia.tapeapp.base.TapeBaseFragment;

import com.zalrimex.utils.DeviceUtil;
import com.mivonia.common.R;

import libx.android.listview.layoutmanager.FixedGridLayoutManager;
import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.Item;
import libx.tape.matisse.internal.entity.SelectionSpec;
import libx.tape.matisse.internal.model.AlbumMediaCollection;
import libx.tape.matisse.internal.model.SelectedItemCollection;
import libx.tape.matisse.internal.ui.widget.MediaGridInset;

/**
 * 选图界面选择相册
 */
public class GalleryPhotoFragment extends TapeBaseFragment implements AlbumMediaCollection.AlbumMediaCallbacks,
        AlbumMediaAdapter.CheckStateListener, AlbumMediaAdapter.OnMediaClickListener {

    /**
     * Assigned in onViewCreated and null before then, which setAlbum checks to decide whether to
     * defer its work.
     */
    private RecyclerView mRecyclerView;
    /**
     * Replaced each time setAlbum gets past its guard; the refresh methods need it to exist, which
     * holds from onActivityCreated on.
     */
    private AlbumMediaAdapter mAdapter;
    private SelectionProvider mSelectionProvider;
    private AlbumMediaAdapter.CheckStateListener mCheckStateListener;
    private AlbumMediaAdapter.OnMediaClickListener mOnMediaClickListener;

    private AlbumMediaCollection mAlbumMediaCollection; // 用于加载相册里的媒体资源集合
    /**
     * Latest album requested, kept so that a call made before the view exists can be replayed.
     */
    private Album mAlbum;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new AlbumMediaAdapter(getContext(), mSelectionProvider.provideSelectedItemCollection(), mRecyclerView);
        if (mAlbum != null) {
            setAlbum(mAlbum);
        }
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        // Called when the album query finishes; the cursor becomes the grid's data source.
        mAdapter.swapCursor(cursor);
    }

    @Override
    public void onAlbumMediaReset() {
        // A null cursor empties the adapter when the loader resets.
        mAdapter.swapCursor(null);
    }

    @Override
    public String getPageName() {
        return "选图相册";
    }

    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Throws at once when the host is not a SelectionProvider, because every adapter built
        // here needs the shared selection collection; the two listeners are optional and stay null
        // otherwise.
        super.onAttach(context);
        if (context instanceof SelectionProvider) {
            mSelectionProvider = (SelectionProvider) context;
        } else {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }

        if (context instanceof AlbumMediaAdapter.CheckStateListener) {
            mCheckStateListener = (AlbumMediaAdapter.CheckStateListener) context;
        }
        if (context instanceof AlbumMediaAdapter.OnMediaClickListener) {
            mOnMediaClickListener = (AlbumMediaAdapter.OnMediaClickListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_image_selector_gallery, container, false);
    }

    @Override
    public void onDestroyView() {
        // Null when setAlbum never got past its guard, so there is nothing to release.
        if (mAlbumMediaCollection != null) {
            mAlbumMediaCollection.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        if (mOnMediaClickListener != null) {
            // Passes the fragment's stored album on, not the album argument.
            mOnMediaClickListener.onMediaClick(mAlbum, item, adapterPosition);
        }
    }

    @Override
    public void onUpdate() {
        // notify the registered listener that check state changed.
        if (mCheckStateListener != null) {
            mCheckStateListener.onUpdate();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerview);
    }

    public void refreshMediaGrid() {
        // Needs mAdapter, which is only set from onActivityCreated onwards.
        mAdapter.notifyDataListChanged();
    }

    public void refreshSelection() {
        mAdapter.refreshSelection();
    }

    public void setAlbum(Album album) {
        mAlbum = album;
        // Before the view exists, or once the fragment has no activity, only the album is saved
        // and onActivityCreated replays it.
        if (mRecyclerView != null && getActivity() != null) {
            SelectionSpec mSpec = SelectionSpec.getInstance();
            mRecyclerView.setLayoutManager(new FixedGridLayoutManager(getContext(), 4));
            // A new adapter for each album, still sharing the host's selection collection so picks
            // survive album switches.
            mAdapter = new AlbumMediaAdapter(getContext(), mSelectionProvider.provideSelectedItemCollection(), mRecyclerView);
            // The capture tile casts the host to ImageSelectorActivity, so this fragment must live
            // in that activity.
            mAdapter.setOnPhotoCapture(new AlbumMediaAdapter.OnPhotoCapture() {
                @Override
                public void capture() {
                    ((ImageSelectorActivity) getActivity()).switchCapture();
                }
            });
            mAdapter.registerCheckStateListener(this);
            mAdapter.registerOnMediaClickListener(this);
            // A 3dp gap, converted to pixels, between the four columns.
            int spacing = DeviceUtil.dip2px(3);
            // setAlbum can run many times, and each added decoration would stack more spacing, so
            // the inset is added only once.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(new MediaGridInset(4, spacing, false));
            }
            // Passing true removes and recycles the old album's views instead of reusing them.
            mRecyclerView.swapAdapter(mAdapter, true);
            if (mAlbumMediaCollection != null) {
                // The previous album's loader is released before a new one is created for this
                // album.
                mAlbumMediaCollection.onDestroy();
            }
            mAlbumMediaCollection = new AlbumMediaCollection();
            mAlbumMediaCollection.onCreate(getActivity(), this);
            // The spec's capture flag is passed along with the album.
            mAlbumMediaCollection.load(album, mSpec.capture);
        }
    }

    public void setCheckStateListener(AlbumMediaAdapter.CheckStateListener checkStateListener) {
        mCheckStateListener = checkStateListener;
    }

    public void setMediaClickListener(AlbumMediaAdapter.OnMediaClickListener onMediaClickListener) {
        mOnMediaClickListener = onMediaClickListener;
    }
}
