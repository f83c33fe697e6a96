/*
 * Lets the user pick images or a video from device albums, take a photo, preview and optionally
 * crop, then returns the chosen content URIs and file paths to the caller through setResult.
 * AlbumCollection loads an album cursor and reports back through onAlbumLoad; the cursor feeds
 * AlbumsAdapter and the spinner, and the chosen Album is pushed into the single
 * GalleryPhotoFragment page. That fragment reports taps through onMediaClick and selection changes
 * through onUpdate, and reads the shared selection via provideSelectedItemCollection. Limits,
 * accepted MIME types and listeners come from the shared SelectionSpec, which must be initialised
 * before launch or the screen finishes cancelled. Results from preview, camera, crop and video
 * preview all arrive in onActivityResult, which builds the result intent and finishes.
 */
package com.zalrimex.tools.pictureselector;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.tools.ChannelHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;

import com.zalrimex.base.BaseFragment;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MediaUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriBuilder;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.views.CompatViewPager;
import com.zalrimex.views.tablayout.SlidingTabLayout;
import com.mivonia.common.R;

import java.util.ArrayList;
import java.util.List;

import libx.tape.matisse.MimeType;
import libx.tape.matisse.internal.entity.Album;
import libx.tape.matisse.internal.entity.CaptureStrategy;
import libx.tape.matisse.internal.entity.Item;
import libx.tape.matisse.internal.entity.SelectionSpec;
import libx.tape.matisse.internal.model.AlbumCollection;
import libx.tape.matisse.internal.model.SelectedItemCollection;
import libx.tape.matisse.internal.ui.SelectedPreviewActivity;
import libx.tape.matisse.internal.ui.widget.IncapableDialog;
import libx.tape.matisse.internal.utils.MediaStoreCompat;
import libx.tape.matisse.internal.utils.PathUtils;
import libx.tape.matisse.internal.utils.PhotoMetadataUtils;
import libx.tape.matisse.listener.OnCheckedListener;
import libx.tape.matisse.listener.OnSelectedListener;

public class ImageSelectorActivity extends TapeBaseActivity implements AlbumCollection.AlbumCallbacks, AdapterView.OnItemSelectedListener, AlbumMediaAdapter.CheckStateListener, AlbumMediaAdapter.OnMediaClickListener,
        AlbumMediaAdapter.OnPhotoCapture, GalleryPhotoFragment.SelectionProvider, View.OnClickListener {

    /**
     * Source of the album list; its callbacks are this activity's onAlbumLoad and onAlbumReset,
     * and it saves and restores the selected album position.
     */
    private final AlbumCollection mAlbumCollection = new AlbumCollection();
    /**
     * The one record of what the user has ticked, handed to the gallery fragment through
     * provideSelectedItemCollection so both sides see the same state.
     */
    private final SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    public static final String CHECK_STATE = "checkState";
    /**
     * 61,000 ms. onMediaClick rejects only videos longer than this plus another 1,000 ms, so the
     * real cut-off is 62,000 ms, while the toast reports 61 seconds.
     */
    public static long MAX_VIDEO_DURATION = 60 * 1000L + 1000L;
    /**
     * Built in onCreate only when capture is on; it holds the URI and path of the last photo,
     * which the capture branch of onActivityResult reads back.
     */
    private MediaStoreCompat mMediaStoreCompat;
    private AlbumsAdapter mAlbumsAdapter;
    /**
     * Its fragment and title arrays are filled by setShowVideo, which must run before the adapter
     * is attached to the pager.
     */
    private ViewPagerAdapter mPagerAdapter;
    private CompatViewPager mViewPager;
    private TextView mAlbumEntranceView;
    private TextView mTitleTv;
    private AlbumsSpinner mAlbumsSpinner;
    /**
     * Shared instance from SelectionSpec.getInstance(); onCreate writes capture settings into it
     * and onDestroy clears its listeners.
     */
    private SelectionSpec mSpec;

    private TextView mNextBtn;

    /**
     * Returns true only when the item's MIME type equals the string form of one entry in
     * mSpec.mimeTypeSet; a null type matches nothing.
     */
    private boolean checkMimeType(String mimeType) {
        // "image/jpg" is rewritten to "image/jpeg" before matching, so a JPEG reported with the
        // short form still passes.
        if (TextUtils.equals(mimeType, "image/jpg")) {
            mimeType = "image/jpeg";
        }
        for (MimeType mimeType2 : mSpec.mimeTypeSet) {
            if (TextUtils.equals(mimeType, mimeType2.toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts selected images, not videos, whose size in MB exceeds mSpec.originalMaxSize; with a
     * limit of 5, items of 6.2 MB and 4.9 MB give a count of 1.
     */
    private int countOverMaxSize() {
        int count = 0;
        int selectedCount = mSelectedCollection.count();
        for (int i = 0; i < selectedCount; i++) {
            Item item = mSelectedCollection.asList().get(i);
            if (item.isImage()) {
                float size = PhotoMetadataUtils.getSizeInMB(item.size);
                if (size > mSpec.originalMaxSize) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Passes the album to the gallery page held at index 0 of the pager adapter.
     */
    private void onAlbumSelected(Album album) {
        // An empty "all" album is not shown
        if (!album.isAll() || !album.isEmpty()) {
            ((GalleryPhotoFragment) mPagerAdapter.getFragment(0)).setAlbum(album);
        }
    }

    /**
     * Rebuilds the pager with exactly one page, a GalleryPhotoFragment titled from R.string.album,
     * and wires its check-state and click callbacks back to this activity.
     */
    private void setShowVideo(boolean showVideo) {
        mPagerAdapter.mTitles = new String[]{
                ResourceUtil.getString(R.string.album)
        };
        mPagerAdapter.mFragments = new BaseFragment[mPagerAdapter.mTitles.length];
        GalleryPhotoFragment fragment = new GalleryPhotoFragment();
        fragment.setCheckStateListener(this::onUpdate);
        fragment.setMediaClickListener(this::onMediaClick);
        mPagerAdapter.mFragments[0] = fragment;
        // Tells the pager the page set changed so it asks for the new count and fragments.
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void capture() {
        // Only works once onCreate has built mMediaStoreCompat; the photo comes back to
        // onActivityResult under request code 24.
        if (mMediaStoreCompat != null) {
            mMediaStoreCompat.dispatchCaptureIntent(this,
                    24);
        }
    }

    /**
     * Opens CaptureChooseActivity, passing on the caller's CropOption extra. Both request codes it
     * can use, 24 and 28, are handled by the same camera branch of onActivityResult.
     */
    public void switchCapture() {
        Intent intent = new Intent();
        intent.putExtra("CropOption", getIntent().getSerializableExtra("CropOption"));
        if (getIntent().getBooleanExtra("show_video", false)) {
            CaptureChooseActivity.navigateTo(this,
                    intent, 24);
        } else {
            CaptureChooseActivity.navigateTo(this,
                    intent, 28);
        }
    }

    /**
     * Handles every child screen started from here. A successful result is turned into this
     * screen's own result and the activity finishes, except for a preview return without apply,
     * which updates the selection in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Swapping in an empty Intent lets the branches below read extras and pass the intent on
        // without null checks.
        if (data == null) {
            data = new Intent();
        }
        if (resultCode == RESULT_OK) {
            // Return from SelectedPreviewActivity, started by the preview button in onClick.
            if (requestCode == 23) {
                Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
                ArrayList<Item> selected = resultBundle.getParcelableArrayList("state_selection");
                int collectionType = resultBundle.getInt("state_collection_type", 0);
                boolean applyOriginal = data.getBooleanExtra("extra_result_apply", false);
                // When the preview asked to apply, each returned item is resolved to both its
                // content URI and a file path, in matching order, and handed straight to the
                // caller.
                if (applyOriginal) {
                    Intent result = new Intent();
                    ArrayList<Uri> selectedUris = new ArrayList<>();
                    ArrayList<String> pathList = new ArrayList<>();
                    if (selected != null) {
                        for (Item item : selected) {
                            selectedUris.add(item.getContentUri());
                            pathList.add(PathUtils.getPath(this, item.getContentUri()));
                        }
                    }
                    result.putParcelableArrayListExtra("extra_result_selection", selectedUris);
                    result.putStringArrayListExtra("extra_result_selection_path", pathList);
                    setResult(RESULT_OK, result);
                    finish();
                } else {
                    // Otherwise the preview's edited selection replaces ours and the grid is
                    // redrawn so the check marks match.
                    mSelectedCollection.overwrite(selected, collectionType);
                    BaseFragment mediaSelectionFragment = mPagerAdapter.getFragment(0);
                    if (mediaSelectionFragment instanceof GalleryPhotoFragment) {
                        ((GalleryPhotoFragment) mediaSelectionFragment).refreshMediaGrid();
                    }

                }
            } else {
                // Camera return. The photo location comes from mMediaStoreCompat rather than from
                // data; if no URI was recorded the incoming intent is passed through unchanged.
                if (requestCode == 24 || requestCode == 28) {
                    Uri contentUri = mMediaStoreCompat.getCurrentPhotoUri();
                    String path = mMediaStoreCompat.getCurrentPhotoPath();
                    if (contentUri != null) {
                        LogUtil.d("contentUri=" + contentUri);
                        LogUtil.d("path=" + path);
                        ArrayList<Uri> selected = new ArrayList<>();
                        selected.add(contentUri);
                        ArrayList<String> selectedPath = new ArrayList<>();
                        selectedPath.add(path);
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("extra_result_selection", selected);
                        intent.putStringArrayListExtra("extra_result_selection_path", selectedPath);
                        setResult(RESULT_OK, intent);
                    } else {
                        LogUtil.d("data=" + data.getDataString() + data.getExtras());
                        setResult(RESULT_OK, data);
                    }
                    finish();
                } else if (requestCode == 69) {
                    // Reads the output URI from the crop result and returns its file path as a
                    // one-element list, with no content URI list.
                    Uri resultUri = ImageCroper.getOutput(data);
                    Intent intent = new Intent();
                    ArrayList<String> selectedPath = new ArrayList<>();
                    selectedPath.add(UriUtil.getPath(resultUri));
                    intent.putStringArrayListExtra("extra_result_selection_path", selectedPath);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (requestCode == 25) {
                    setResult(RESULT_OK, data);
                    finish();
                } else if (requestCode == 26) {
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        } else {
            // Crop request finished with the crop error result
            if (requestCode == 69 && resultCode == 96) {
                // The crop error is read as a Serializable extra and logged; the screen stays open
                // so the user can pick again.
                ToastUtil.show(ResourceUtil.getString(R.string.image_cropping_failure));
                Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                LogUtil.printStackTrace(cropError);
            }
        }
    }

    /**
     * The cursor goes to the adapter at once, while choosing the current album is posted through
     * Scheduler so it runs after this callback returns.
     */
    @Override
    public void onAlbumLoad(final Cursor cursor) {
        mAlbumsAdapter.swapCursor(cursor);
        Scheduler.post(new Runnable() {
            @Override
            public void run() {
                // Moves the cursor to the album position restored by AlbumCollection, so
                // Album.valueOf reads that row rather than the cursor's current one.
                cursor.moveToPosition(mAlbumCollection.getCurrentSelection());
                mAlbumsSpinner.setSelection(ImageSelectorActivity.this,
                        mAlbumCollection.getCurrentSelection());
                Album album = Album.valueOf(cursor);
                // Only the combined album gets an extra capture entry, and only when capture is
                // enabled in the spec.
                if (album.isAll() && SelectionSpec.getInstance().capture) {
                    album.addCaptureCount();
                }
                onAlbumSelected(album);
                if (mViewPager.getCurrentItem() == 1) {
                    mAlbumEntranceView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Drops the cursor from the adapter when the loader resets, so the spinner stops reading it.
     */
    @Override
    public void onAlbumReset() {
        mAlbumsAdapter.swapCursor(null);
    }

    /**
     * Marks the result as cancelled before the default back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The preview screen receives the current selection as a bundle and reports back under
        // request code 23.
        if (v.getId() == R.id.button_preview) {
            Intent intent = new Intent(this, SelectedPreviewActivity.class);
            intent.putExtra("extra_default_bundle", mSelectedCollection.getDataWithBundle());
            intent.putExtra("extra_result_original_enable", false);
            startActivityForResult(intent, 23);
        } else if (v.getId() == R.id.btn_cancel) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_next) {
            // With nothing selected, Next behaves like Back and cancels.
            List<String> stringList = mSelectedCollection.asListOfString();
            if (stringList == null || stringList.isEmpty()) {
                onBackPressed();
                return;
            }
            // Only the first path decides the route: an empty first path cancels, a GIF skips
            // cropping, and otherwise a CropOption sends just that first image to the cropper.
            String firstPath = stringList.get(0);
            if (TextUtils.isEmpty(firstPath)) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            // Case-insensitive extension check, so "ANIM.GIF" is also returned uncropped.
            if (firstPath.toLowerCase().endsWith(".gif")) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("extra_result_selection", (ArrayList<? extends Parcelable>) mSelectedCollection.asListOfUri());
                intent.putStringArrayListExtra("extra_result_selection_path", (ArrayList<String>) stringList);
                intent.putExtra("extra_result_original_enable", false);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Without a CropOption, every selected item is returned as parallel URI and path
                // lists.
                ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
                if (cropOption != null) {
                    ImageCroper.startCrop(getActivity(), cropOption, firstPath);
                } else {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("extra_result_selection", (ArrayList<? extends Parcelable>) mSelectedCollection.asListOfUri());
                    intent.putStringArrayListExtra("extra_result_selection_path", (ArrayList<String>) stringList);
                    intent.putExtra("extra_result_original_enable", false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else if (v.getId() == R.id.originalLayout) {
            // Blocks the original-size toggle while any selected image is over the limit, showing
            // the count and the limit in a dialog.
            int count = countOverMaxSize();
            if (count > 0) {

                IncapableDialog incapableDialog = IncapableDialog.newInstance("",
                        getString(R.string.error_over_original_count, count, mSpec.originalMaxSize));
                incapableDialog.show(getSupportFragmentManager(),
                        IncapableDialog.class.getName());

                return;
            }
            // With no oversized image, the spec's check listener, if set, is told the toggle is
            // off.
            OnCheckedListener onCheckedListener = mSpec.onCheckedListener;
            if (onCheckedListener != null) {
                onCheckedListener.onCheck(false);
            }
        }
    }

    /**
     * Writes capture settings into the shared spec before super.onCreate, then builds views,
     * pager, album spinner and loaders in order.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mSpec = SelectionSpec.getInstance();
        // Capture is switched on here, so the capture branch below always runs and
        // mMediaStoreCompat is always built when setup continues.
        mSpec.capture = true;
        String authorities = getContext().getPackageName() + ".fileprovider";
        // The FileProvider authority is this app's package name plus ".fileprovider".
        mSpec.captureStrategy = new CaptureStrategy(true, authorities, "external_media_path");
        super.onCreate(savedInstanceState);
        // If the spec was never initialised, the screen finishes cancelled before any view or
        // field is set up.
        if (!mSpec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setContentView(R.layout.layout_image_selector_activity);

        if (mSpec.needOrientationRestriction()) {
            setRequestedOrientation(mSpec.orientation);
        }
        if (mSpec.capture) {
            mMediaStoreCompat = new MediaStoreCompat(this);
            if (mSpec.captureStrategy == null)
                throw new RuntimeException("Don't forget to set CaptureStrategy.");
            mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);
        }
        boolean showVideo = getIntent().getBooleanExtra("show_video", false);
        mTitleTv = findViewById(R.id.title);
        mNextBtn = findViewById(R.id.btn_next);
        mViewPager = findViewById(R.id.view_pager);
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Must run before setAdapter because getCount reads the fragment array, which setShowVideo
        // creates.
        setShowVideo(showVideo);
        mViewPager.setAdapter(mPagerAdapter);
        // Page 0 shows the album entrance and Next button; any other page hides them and shows the
        // "photo" title instead.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mAlbumEntranceView.setVisibility(View.VISIBLE);
                    mTitleTv.setVisibility(View.GONE);
                    mNextBtn.setVisibility(View.VISIBLE);
                } else {
                    mAlbumEntranceView.setVisibility(View.INVISIBLE);
                    mNextBtn.setVisibility(View.INVISIBLE);
                    mTitleTv.setVisibility(View.VISIBLE);
                    mTitleTv.setText(ResourceUtil.getString(R.string.photo));
                }
            }
        });
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setViewPager(mViewPager);

        // Restores any saved selection before the fragment and album loader start reading it.
        mSelectedCollection.onCreate(savedInstanceState);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mAlbumEntranceView = findViewById(R.id.selected_album);
        // The adapter starts with no cursor; onAlbumLoad supplies one once albums are loaded.
        mAlbumsAdapter = new AlbumsAdapter(this, null, false);
        mAlbumsSpinner = new AlbumsSpinner(this);
        mAlbumsSpinner.setOnItemSelectedListener(this);
        mAlbumsSpinner.setSelectedTextView(mAlbumEntranceView);
        mAlbumsSpinner.setPopupAnchorView(mAlbumEntranceView);
        mAlbumsSpinner.setAdapter(mAlbumsAdapter);
        // Callbacks are registered first, then the saved album position is restored, then loading
        // starts, so onAlbumLoad can use that position.
        mAlbumCollection.onCreate(this, this);
        mAlbumCollection.onRestoreInstanceState(savedInstanceState);
        mAlbumCollection.loadAlbums();
        // The init_camera extra sets the starting page index to 1 instead of 0.
        boolean initCamera = getIntent().getBooleanExtra("init_camera", false);
        int initIndex = 0;
        if (initCamera) {
            initIndex = 1;
        }
        mViewPager.setCurrentItem(initIndex);
    }

    /**
     * Stops the album loader, then clears the listeners on the shared spec so later users of that
     * same instance do not call into this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAlbumCollection.onDestroy();
        mSpec.onCheckedListener = null;
        mSpec.onSelectedListener = null;
    }

    /**
     * Spinner choice: the position is stored for state saving, the adapter cursor is moved to it,
     * and the album built from that row is handed to the gallery page.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mAlbumCollection.setStateCurrentSelection(position);
        mAlbumsAdapter.getCursor().moveToPosition(position);
        Album album = Album.valueOf(mAlbumsAdapter.getCursor());
        if (album.isAll() && SelectionSpec.getInstance().capture) {
            album.addCaptureCount();
        }
        onAlbumSelected(album);
    }


    /**
     * Accepts a tapped item only after its MIME type, file path and, for video, its length pass
     * the checks below; each failure shows a toast and returns.
     */
    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        if (!checkMimeType(item.mimeType)) {
            ToastUtil.show(ResourceUtil.getString(R.string.not_support_choose_this_type));
            return;
        }
        // Items whose content URI cannot be resolved to a file path are refused.
        String path = PathUtils.getPath(getContext(), item.getContentUri());
        if (TextUtils.isEmpty(path)) {
            ToastUtil.show(ResourceUtil.getString(R.string.image_list_empty));
            return;
        }
        // Videos are never added to the selection here; they go to the video preview route with
        // request code 25.
        if (item.isVideo()) {
            MediaUtil.VideoInfo videoInfo = MediaUtil.getVideoInfo(path);
            if (videoInfo == null) {
                ToastUtil.show(ResourceUtil.getString(R.string.get_video_information_failure));
                return;
            }

            // Rejects clips over MAX_VIDEO_DURATION plus 1,000 ms unless ChannelHelper.canDebug()
            // is true; with the default that is anything above 62,000 ms.
            if (videoInfo.duration > MAX_VIDEO_DURATION + 1000L && !ChannelHelper.canDebug()) {
                ToastUtil.show(ResourceUtil.getString(R.string.video_length_cannot_exceed, MAX_VIDEO_DURATION / 1000));
                return;
            }
            // Clips under one second are rejected in every case.
            if (videoInfo.duration < 1000) {
                ToastUtil.show(ResourceUtil.getString(R.string.video_too_short_tips));
                return;
            }

            TapeRouteDispatcher.dispatch(new UriBuilder("popi", "videoPreview")
                    .addParam("videoPath", path)
                    .addParam("requestCode", 25)
                    .build());
        } else {
            List<String> images = mSelectedCollection.asListOfString();
            int index = 0;
            // In single-pick mode a CropOption sends the tapped image straight to the cropper; in
            // multi-pick mode a full selection stops the tap.
            if (mSpec.maxSelectable <= 1) {
                ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
                if (cropOption != null) {
                    ImageCroper.startCrop(getActivity(), cropOption, path);
                    return;
                }
            } else {
                if (images.size() >= mSpec.maxSelectable) {
                    ToastUtil.show(ResourceUtil.getString(R.string.more_than_select_count));
                    return;
                }
            }
            // The preview opens at the tapped image. If it is not yet in the list it is appended,
            // so with a limit of 3 and [a, b] selected, tapping c gives [a, b, c] and index 2.
            index = images.indexOf(path);
            if (index < 0) {
                images.add(path);
                index = images.size() - 1;
            }
            // Catches single-pick mode without cropping: with one image already selected, tapping
            // another makes the list 2, which exceeds 1.
            if (images.size() > mSpec.maxSelectable) {
                ToastUtil.show(ResourceUtil.getString(R.string.more_than_select_count));
                return;
            }


            // The preview gets a copy of the list, the start index and the CropOption, and reports
            // back under request code 25.
            Intent intent = new Intent();
            intent.putStringArrayListExtra("image_list", new ArrayList<>(images));
            intent.putExtra("image_index", index);
            intent.putExtra("CropOption", getIntent().getSerializableExtra("CropOption"));
            ImageSelectorPreviewActivity.start(getActivity(), intent, 25);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Saves the selection and the chosen album position so onCreate can restore both.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSelectedCollection.onSaveInstanceState(outState);
        mAlbumCollection.onSaveInstanceState(outState);

    }


    /**
     * Called when the selection changes: notifies the spec's listener, enables Next only when
     * something is selected, and labels it with the count and the maximum, such as 2 and 9, in
     * multi-pick mode.
     */
    @Override
    public void onUpdate() {
        OnSelectedListener onSelectedListener = mSpec.onSelectedListener;
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(
                    mSelectedCollection.asListOfUri(), mSelectedCollection.asListOfString());
        }
        mNextBtn.setEnabled(!mSelectedCollection.isEmpty());
        int maxSelectable = mSpec.maxSelectable;
        if (maxSelectable > 1) {
            mNextBtn.setText(getString(R.string.confirm_num, mSelectedCollection.count(), maxSelectable));
        } else {
            mNextBtn.setText(getString(R.string.confirm));
        }
    }

    /**
     * The pager's height is known only after layout, so the album popup list is sized to it once
     * the window first gains focus.
     */
    @Override
    public void onWindowFirstFocused() {
        super.onWindowFirstFocused();
        mAlbumsSpinner.setListHeight(mViewPager.getHeight());
    }

    @Override
    public SelectedItemCollection provideSelectedItemCollection() {
        return mSelectedCollection;
    }

    /**
     * Fixed-array pager adapter; the activity fills both arrays through setShowVideo, and they
     * must have equal lengths.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private BaseFragment[] mFragments;
        private String[] mTitles;

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            // Only the current fragment is resumed
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }


        @Override
        public int getCount() {
            return mFragments.length;
        }

        /**
         * Range-checked lookup that returns null for a bad index.
         */
        public BaseFragment getFragment(int index) {
            if (index < 0 || index >= mFragments.length) {
                return null;
            }
            return mFragments[index];
        }

        /**
         * Unlike getFragment, this does no range check and hands back the prebuilt fragment rather
         * than creating one.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
