/*
 * Shows a bottom-sheet screen where the user pastes or types a link to turn into a card. Each
 * resume expands the sheet and reads the clipboard, offering a URL found there as a tap-to-fill
 * tip. Confirming sends the text through LinkCardHelper.requestLinkCard under a loading dialog,
 * hands the result to the static sCallback and then closes. start() stores that callback before
 * launching, and finish() or onDestroy() clears it. The shared static field lets only one screen
 * be pending at a time.
 */
package cn.mivonia.tapeapp.linkcard;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.views.slidinguppanel.SlidingUpPanelLayout;

import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.RegexUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.views.LoadingDialog;
import com.mivonia.common.R;
import com.mivonia.common.databinding.LinkcardAddActivityBinding;

import com.gyf.immersionbar.ImmersionBar;
import androidx.core.app.ActivityOptionsCompat;

public class LinkCardAddActivity extends TapeBaseActivity {
    private LinkcardAddActivityBinding binding;
    /**
     * Static so that it survives the launch through an Intent. Non-null means a screen is open or
     * starting, and start() refuses new launches while it is set.
     */
    private static LinkCardHelper.OnResultCallback sCallback;

    /**
     * The tip is shown only when RegexUtil finds a URL in the clip. Otherwise it is hidden, which
     * also clears a tip left over from an earlier resume.
     */
    private void onClipBoard(final CharSequence clip) {
        LogUtil.d("clip="+clip);
        if(RegexUtil.containsUrl(clip)){
            binding.clipboardTip.setVisibility(View.VISIBLE);
            binding.clipboardTip.setText(ResourceUtil.getString(R.string.linkcard_add_tip, clip));
            binding.clipboardTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.clipboardTip.setVisibility(View.GONE);
                    binding.linkEt.setText(clip);
                }
            });
        } else {
            binding.clipboardTip.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input only shows a toast and sends no request. On a failed request the helper passes
     * null, and that null is still forwarded to sCallback.
     */
    private void onCommitClick(String linkContent) {
        if (TextUtils.isEmpty(linkContent)) {
            ToastUtil.show(R.string.content_cannot_empty);
            return;
        }
        LoadingDialog.loading(getContext());
        LinkCardHelper.requestLinkCard(linkContent, new LinkCardHelper.OnResultCallback() {
            @Override
            public void onResult(LinkCard linkCard) {
                // The dialog opened just above is closed here on both the success and the failure
                // path, since the helper calls back in both cases.
                LoadingDialog.hide();
                // Once the screen has been closed before the response arrived, the card is
                // dropped: sCallback is then null or belongs to a newer screen.
                if (sCallback != null && !isFinishing()) {
                    sCallback.onResult(linkCard);
                }
                // The screen closes after every response, whether or not a card came back.
                finish();
            }
        });
    }

    @Override
    public void animExit() {
        // Exit slides down, matching the slide-in animation that start() passes.
        overridePendingTransition(0, R.anim.anim_slide_out_bottom);
    }

    @Override
    public void finish() {
        // Clearing here, not just in onDestroy, lets start() open a new instance as soon as this
        // one begins finishing. Only the first call clears, as a later one would clear the
        // callback of that new instance.
        if (!isFinishing()) {
            sCallback = null;
        }
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true, 32).init();
        this.binding = LinkcardAddActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommitClick(binding.linkEt.getInputText());
            }
        });

        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Dragging the sheet down until it collapses closes the screen, the same as the
                // close button.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    finish();
                }
            }
        });

        binding.icClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.linkEt.setText("");
            }
        });

        binding.linkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // The clear icon is shown only while the field has text.
                if (input.isEmpty()) {
                    binding.icClear.setVisibility(View.GONE);
                } else {
                    binding.icClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Covers teardown that did not go through finish(); after finish(), sCallback may belong
        // to a newer instance.
        if (!isFinishing()) {
            sCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sheet is expanded and the clipboard re-read on every resume, so a link copied while
        // away is offered on return.
        showPanel();
        binding.linkEt.requestFocus();

        ClipboardUtil.getClipData(new ClipboardUtil.GetClipCallback() {
            @Override
            public void execute(ClipData clip) {
                onClipBoard(ClipboardUtil.getFirstData(clip));
            }
        });
    }

    public void showPanel() {
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }


    /**
     * A second call while sCallback is set returns without launching, and its callback is never
     * invoked. For example, a double tap opens one screen and only the first callback gets the
     * card.
     */
    public static void start(Context context, LinkCardHelper.OnResultCallback callback) {
        if (sCallback != null) {
            return;
        }
        sCallback = callback;
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.anim_slide_in_bottom, 0);
        MethodCompat.startActivity(
                context,
                new Intent(context, LinkCardAddActivity.class),
                options.toBundle()
        );
    }
}
