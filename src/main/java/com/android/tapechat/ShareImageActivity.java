/*
 * Shows an image passed by a web page on a coloured background, with a grid of share channels
 * below. start puts the image path and colour string in the intent, and onCreate draws them.
 * Tapping a channel takes a shot of shareLayout, which holds the background and the image, and
 * hands the saved file path and the channel's number to share. share then picks the matching
 * ShareHelper call.
 */
package com.android.tapechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Arrays;

import cn.melvono.tapeapp.R;
import cn.melvono.tapeapp.databinding.ShareImageActivityBinding;
import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.base.databinding.ShareImageItemLayoutBinding;

import com.mivonia.android.sdk.share.ShareHelper;
import com.mivonia.android.sdk.share.ShareOptionDialog.ShareOptionItem;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.utils.BitmapUtil;
import com.zalrimex.utils.ColorUtil;
import com.zalrimex.utils.MethodCompat;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;

/**
 * The image a web page shares (popi://shareImage): the page's image on its colour, and the
 * channels below. A channel gets a shot of the shown image, saved as a file first.
 */
public class ShareImageActivity extends TapeBaseActivity {

    public ShareImageActivityBinding binding;

    /**
     * sharePath is an image path or address for ImageLoader; bgColor is a colour string for
     * ColorUtil.string2Color.
     */
    public static void start(Context context, String sharePath, String bgColor) {
        Intent intent = new Intent(context, ShareImageActivity.class);
        intent.putExtra("sharePath", sharePath);
        intent.putExtra("bgColor", bgColor);
        MethodCompat.startActivity(context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivShareBg.setBackgroundColor(ColorUtil.string2Color(getIntent().getStringExtra("bgColor")));
        ImageLoader.showImage(binding.ivShareCard, getIntent().getStringExtra("sharePath"));

        SingleTypeVBAdapter<ShareOptionItem, ShareImageItemLayoutBinding> adapter = new SingleTypeVBAdapter<ShareOptionItem, ShareImageItemLayoutBinding>() {
            @Override
            public void onBindViewHolder(@NonNull LibxBindingViewHolder<ShareOptionItem, ShareImageItemLayoutBinding> holder) {
                holder.getBinding().ivShare.setImageResource(holder.getData().iconRes);
                holder.getBinding().tvShare.setText(holder.getData().label);
            }
        };
        // The shot is taken at tap time, so it shares exactly what is on screen; the callback gets
        // the file path of the saved image.
        adapter.setOnItemVBClickListener(holder -> BitmapUtil.viewShot(binding.shareLayout, false,
                (bitmap, path) -> share(holder.getData().shareType, path)));
        // Four columns fit the four channels in one row.
        binding.rvShare.setupGridLayout(4);
        binding.rvShare.setAdapter(adapter);
        // The channel numbers of ShareOptionDialog: 1 WeChat, 5 QQ, 3 Weibo, 99 the system share.
        adapter.bindData(Arrays.asList(
                new ShareOptionItem(0, getString(R.string.wechat), R.drawable.share_wechat_icon, 1),
                new ShareOptionItem(0, getString(R.string.qq), R.drawable.share_qq_icon, 5),
                new ShareOptionItem(0, getString(R.string.weibo), R.drawable.share_weibo_icon, 3),
                new ShareOptionItem(0, getString(R.string.more), R.drawable.share_more_icon, 99)));
    }

    private void share(int channel, String path) {
        if (channel == 1) {
            ShareHelper.shareImageToWeChat(this, path);
        } else if (channel == 5) {
            ShareHelper.shareImageToQQ(this, path);
        } else if (channel == 3) {
            ShareHelper.shareImageToWeibo(this, path);
        } else {
            // Any number other than 1, 5 and 3, such as 99, goes to the generic image share.
            ShareHelper.shareImage(this, path);
        }
    }
}
