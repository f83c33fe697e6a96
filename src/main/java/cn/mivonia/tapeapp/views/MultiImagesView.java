/*
 * Shows a list of images either as one large picture or as a grid, and reports taps with the
 * tapped position. showImage picks the layout from the image count and sets this view's share of
 * its parent's width. It fills missing thumbnail urls, then hands off to showSingleImage or
 * showImageList. The single image takes a clamped aspect ratio from its url's w and h parameters
 * and a crop chosen by its shape. The grid reuses one adapter and overlays a "+N" count on its
 * third cell.
 */
package cn.mivonia.tapeapp.views;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.base.databinding.MultiImageLayoutBinding;
import cn.mivonia.tapeapp.base.databinding.MultiImageListItemBinding;
import cn.mivonia.tapeapp.bean.ImageItem;
import cn.mivonia.tapeapp.tools.ImageHelper;
import cn.mivonia.tapeapp.tools.RecycledViewPoolHelper;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.image.transformation.BitmapCropTransformation;
import com.zalrimex.repository.image.transformation.CropType;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ImageUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.views.roundcorner.RCConstraintLayout;

import java.util.List;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.LibxViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;

public class MultiImagesView extends RCConstraintLayout {

    /**
     * Receives the tapped image's position (0 for the single image) and the view that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View itemView);
    }

    private final MultiImageLayoutBinding binding;
    private SingleTypeVBAdapter<ImageItem, MultiImageListItemBinding> mImageAdapter;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Number of images not shown, drawn as "+N" on the third grid cell when above zero. It is read
     * at bind time.
     */
    private int mRemainingNum;

    public MultiImagesView(Context context) {
        this(context, null);
    }

    public MultiImagesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MultiImageLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setRadius(DeviceUtil.dip2px(8));
        binding.imageSingle.setAdjustViewBounds(true);
        binding.imageSingle.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Example: on a 1080 px wide display the single image stays between 540 and 1440 px tall.
        binding.imageSingle.setMaxHeight(DeviceUtil.getDisplayWidth() * 4 / 3);
        binding.imageSingle.setMinimumHeight(DeviceUtil.getDisplayWidth() / 2);
        binding.imageSingle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(0, v);
                }
            }
        });
        // The item view pool is shared with other image lists, so a cell created by one
        // MultiImagesView may be bound in another. The click handler below resolves its owner for
        // that reason.
        binding.imageLv.setRecycledViewPool(RecycledViewPoolHelper.getImageListPool());
        binding.imageLv.setNestedScrollingEnabled(false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Modifies the items list in place: empty thumbUrl fields are filled.
     */
    public void showImage(List<ImageItem> items, int remainingNum) {
        // The percent width takes effect only while the width is 0 (match constraint), which is
        // also the width new params get here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int spanCount;
        int suggestionWidth;
        // Picks columns and thumbnail size by count. One image gives one column, 960 px thumbs and
        // two thirds of the width. Two or four give two columns, 480 px and two thirds, so four
        // form a 2x2 grid. Any other count, 0 included, gives three columns, 360 px and full
        // width.
        if (items.size() == 1) { // 单张图，需要判断长图、短图
            spanCount = 1;
            suggestionWidth = 960;
            layoutParams.matchConstraintPercentWidth = 0.667f;
        } else if (items.size() == 2 || items.size() == 4) {
            spanCount = 2;
            suggestionWidth = 480;
            layoutParams.matchConstraintPercentWidth = 0.667f;
        } else {
            spanCount = 3;
            suggestionWidth = 360;
            layoutParams.matchConstraintPercentWidth = 1.0f;
        }
        setLayoutParams(layoutParams);
        binding.imageLv.setupGridLayout(spanCount);
        for (ImageItem item : items) {
            if (TextUtils.isEmpty(item.thumbUrl)) {
                item.thumbUrl = ImageHelper.getThumbnail(item.imgUrl, suggestionWidth);
            }
        }
        // Switching to one image empties the grid adapter and releases its images. Switching to
        // the grid clears the single drawable, so the hidden side keeps no picture.
        if (items.size() == 1) {
            binding.imageSingle.setVisibility(VISIBLE);
            if (mImageAdapter != null) {
                mImageAdapter.clearList();
            }
            binding.imageLv.setVisibility(GONE);
            ImageUtil.releaseImage(binding.imageLv);
            showSingleImage(items.get(0));
        } else {
            binding.imageSingle.setImageDrawable(null);
            binding.imageSingle.setVisibility(GONE);
            binding.imageLv.setVisibility(VISIBLE);
            showImageList(items, remainingNum);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initImageAdapter() {
        // An adapter already set on the list is adopted rather than replaced. Otherwise a new one
        // is created and installed together with the 3 dp divider.
        if (mImageAdapter != null) {
            return;
        }
        if (binding.imageLv.getAdapter() instanceof SingleTypeVBAdapter) {
            mImageAdapter = (SingleTypeVBAdapter) binding.imageLv.getAdapter();
        } else {
            mImageAdapter = new SingleTypeVBAdapter<ImageItem, MultiImageListItemBinding>() {
                @Override
                public int getItemDataId(@NonNull ImageItem imageItem) {
                    // Item ids come from thumbUrl, which showImage fills in whenever it was empty.
                    return imageItem.thumbUrl.hashCode();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onBindViewHolder(@NonNull LibxBindingViewHolder<ImageItem,MultiImageListItemBinding> holder) {
                    ImageView imageView = (ImageView) holder.findViewById(R.id.image_view);
                    TextView moreCount = (TextView) holder.findViewById(R.id.more_count);

                    if (TextUtils.isEmpty(holder.getData().imgUrl)) {
                        imageView.setImageResource(R.drawable.image_placeholder);
                    } else {
                        ImageLoader.showImage(imageView, holder.getData().thumbUrl, R.drawable.image_placeholder, false, false);
                    }
                    // Only the cell at position 2 shows the count; e.g. mRemainingNum 5 shows "+5"
                    // there. Every other cell hides the label, so a recycled cell never keeps an
                    // old count.
                    if (mRemainingNum <= 0 || holder.getBindingAdapterPosition() != 2) {
                        moreCount.setVisibility(View.GONE);
                    } else {
                        moreCount.setText("+" + mRemainingNum);
                        moreCount.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType, @NonNull LibxViewHolder<ImageItem> holder) {
                    super.onViewHolderCreated(parent, viewType, holder);
                    holder.setOnItemClickListener(new libx.android.listview.listeners.OnItemClickListener<ImageItem>() {
                        @Override
                        public void onItemClick(@NonNull LibxViewHolder<ImageItem> holder) {
                            // The listener captured at creation may belong to another
                            // MultiImagesView, so the current parent's listener is used. The
                            // creator's listener is the fallback when no owner is found.
                            MultiImagesView owner = findOwner(holder.itemView);
                            MultiImagesView.OnItemClickListener listener = owner != null ? owner.mOnItemClickListener : mOnItemClickListener;
                            if (listener != null) {
                                listener.onItemClick(holder.getBindingAdapterPosition(), holder.itemView);
                            }
                        }
                    });
                }
            };
            binding.imageLv.setAdapter(mImageAdapter);
            binding.imageLv.setDivider(DeviceUtil.dip2px(3), 0);
        }
    }

    /**
     * Walks up the parent chain and returns the nearest MultiImagesView, or null when there is
     * none.
     */
    private static MultiImagesView findOwner(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof MultiImagesView)) {
            parent = parent.getParent();
        }
        return (MultiImagesView) parent;
    }

    private void showImageList(List<ImageItem> items, int remainingNum) {
        // Stored before binding so onBindViewHolder reads the new count.
        mRemainingNum = remainingNum;
        initImageAdapter();
        mImageAdapter.bindData(items);
    }

    @SuppressLint("DefaultLocale")
    private void showSingleImage(ImageItem item) {
        if (TextUtils.isEmpty(item.imgUrl)) {
            binding.imageSingle.setImageResource(R.drawable.image_placeholder);
            return;
        }
        // Width and height come from the url's w and h query parameters, or 0 when absent. A
        // height over twice the width marks a long image; e.g. w 500 and h 1200 gives 2.4.
        int w = UriUtil.getParam(Uri.parse(item.imgUrl), "w", 0);
        int h = UriUtil.getParam(Uri.parse(item.imgUrl), "h", 0);
        boolean isLongImage = w > 0 && h * 1f / w > 2f;
        // 处理细长的图片
        if (w > 0 && w * 1f/h < 0.75f){
            binding.tvLongImg.setVisibility(VISIBLE);
            binding.tvLongImg.setBackgroundResource(R.drawable.tag_bg_r4);
        }else {
            binding.tvLongImg.setVisibility(GONE);
        }
        String ratioStr = null;
        int heightImg = 0;
        // Clamps the shown width-to-height ratio to between 0.75 and 1.78. Example: 1920x800 (2.4)
        // becomes h 1078, giving "h,1920:1078", and 500x1200 becomes h 666, giving "h,500:666".
        // The "h," prefix tells ConstraintLayout to derive the height from the width.
        if (w > 0 && h > 0) {
            float whRatio = w * 1f / h;
            if (whRatio > 1.78f) { // 横向太多，高度补齐
                h = (int) (w / 1.78f);
            } else if (whRatio < 0.75f) { // 纵向太多，高度截断
                h = (int) (w / 0.75f);
            }
            ratioStr = String.format("h,%d:%d", w, h);
        } else {
            // Without size data the ratio falls back to 1:1, and the height to WRAP_CONTENT for
            // non-gif urls or 0 for gif urls.
            if (!item.imgUrl.endsWith(".gif")) {
                ratioStr = "h,1:1";
                heightImg = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            } else {
                ratioStr = "h,1:1";
                heightImg = 0;
            }
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                binding.imageSingle.getLayoutParams();
        if (layoutParams == null) {
            layoutParams =  new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
        }
        // The params are reapplied only when the height or ratio changed, which avoids a layout
        // request when nothing differs.
        if (layoutParams.height != heightImg || !TextUtils.equals(ratioStr, layoutParams.dimensionRatio)) {
            layoutParams.height = heightImg;
            layoutParams.dimensionRatio = ratioStr;
            binding.imageSingle.setLayoutParams(layoutParams);
        }
        final boolean finalIsLongImage = isLongImage;
        // The load is posted, so it starts after this call returns and the layout params above are
        // already set.
        binding.imageSingle.post(new Runnable() {
            @Override
            public void run() {
                BitmapTransformation transformation;
                if (finalIsLongImage) { // 长图使用头部裁剪
                    transformation = new BitmapCropTransformation().setCropType(CropType.TOP);
                } else {
                    transformation = new CenterCrop();
                }
                ImageLoader.with(binding.imageSingle)
                        .load(item.thumbUrl)
                        .transform(transformation)
                        .placeholder(R.drawable.image_placeholder)
                        .into(binding.imageSingle);
            }
        });
    }
}
