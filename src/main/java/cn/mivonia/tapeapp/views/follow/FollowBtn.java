/*
 * A bold text button that shows one of four follow-state labels for another user and toggles
 * following on click. setFollowState must be called first to supply the user and the status. A
 * click then either follows at once or asks for confirmation before unfollowing, and requestFollow
 * sends a FollowActionRequest. On success the button advances its status with setFollowed and
 * posts a FollowEvent. Each attached FollowBtn subscribes on the main thread and re-renders when
 * the event's user id matches its own, which keeps buttons for the same user in sync.
 */
package cn.mivonia.tapeapp.views.follow;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.AlertDialog;
import com.zalrimex.views.CompatTextView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowBtn extends CompatTextView {
	public interface OnFollowStateListener {
		void onChanged(boolean toFollow);
	}

	private UserInfo mUserInfo;
	/**
	 * Status codes map to labels in getStatusText: 0 is idle, 1 is following, 2 is followed and 3
	 * is mutual. Any other value shows the idle text.
	 */
	private int mFollowStatus = 0;
	private OnFollowStateListener mFollowStateChangedListener;
	private String mPageId = "";
	private String mFrom = "";

	private String mReferQuestionId = "";
	private String mReferQuestionType = "";
	/**
	 * When false, clicks on a button that is already following do nothing, so the button can
	 * follow but never unfollow.
	 */
	private boolean mUnfollowable = true;
	/**
	 * Blocks overlapping requests. It is cleared only in the response callback.
	 */
	private boolean isRequesting = false;

	/**
	 * These default labels are replaced by setStateText. The new text shows only on the next
	 * setFollowState or response.
	 */
	private String mIdleText = ResourceUtil.getString(R.string.user_follow_state_none);
	private String mFollowingText = ResourceUtil.getString(R.string.user_follow_state_following);
	private String mFollowedText = ResourceUtil.getString(R.string.user_follow_state_followed);
	private String mFollowEachText = ResourceUtil.getString(R.string.user_follow_state_friend);

	public FollowBtn(Context context) {
		this(context, null);
	}

	public FollowBtn(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FollowBtn(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setTextBold(true);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rapid repeated taps are dropped.
				if (ViewUtil.isQuickClick()) return;

				if (mUserInfo != null) {
					// The click direction is the opposite of the current state. For example,
					// status 0 gives toFollow = true.
					boolean toFollow = !UserInfo.isFollowing(mFollowStatus);
					// With mUnfollowable false, only the follow path gets through.
					if (mUnfollowable || toFollow) {
						if (toFollow) {
							requestFollow(true);
						} else {
							AlertDialog.newInstance(getContext(),
									"", ResourceUtil.getString(R.string.user_unfollow_tip),
									ResourceUtil.getString(R.string.cancel),
									ResourceUtil.getString(R.string.confirm))
									.show(new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// 1 is the confirm button
											if (which == 1) {
												requestFollow(false);
											}
											// The dialog is dismissed on either button.
											dialog.dismiss();
										}
									});
						}
					}

				} else {
					// Without a user set, a click does nothing, apart from a hint toast when
					// logging is enabled.
					if (LogUtil.isLogEnable()) {
						ToastUtil.show("call setFollowState() first");
					}
				}
			}
		});
	}

	/**
	 * @param unfollowable 是否可取消关注
	 */
	public void setUnfollowable(boolean unfollowable) {
		mUnfollowable = unfollowable;
	}

	/**
	 * These values are sent with every follow request and also recorded in the click statistic.
	 */
	public void setFrom(String page_id, String from) {
		mPageId = page_id;
		mFrom = from;
	}

	/**
	 * 上报时所需的问题动态接口id
	 */
	public void setReferQuestionId(String id, String type) {
		// The id and type are sent only when the id is non-empty.
		mReferQuestionId = id;
		mReferQuestionType = type;
	}

	public void setStateText(String idle, String following, String followed, String followEach) {
		mIdleText = idle;
		mFollowingText = following;
		mFollowedText = followed;
		mFollowEachText = followEach;
	}

	public void setTextColorResource(@ColorRes int colorRes) {
		setTextColor(ResourceUtil.getColorStateList(colorRes));
	}

	/**
	 * 更新状态，不可对自己设置
	 */
	public void updateState(@NonNull UserInfo userInfo, int followStatus) {
		// Keeps the listener that is already registered.
		setFollowState(userInfo, followStatus, mFollowStateChangedListener);
	}

	/**
	 * 更新状态，不可对自己设置
	 */
	public void setFollowState(@NonNull UserInfo userInfo,
	                           OnFollowStateListener listener) {
		setFollowState(userInfo, userInfo.followStatus, listener);
	}

	/**
	 * 更新状态，不可对自己设置
	 */
	public void setFollowState(@NonNull UserInfo userInfo, int followStatus,
	                           OnFollowStateListener listener) {
		// For the user's own profile the button is hidden and cannot be clicked. The user and
		// status are still stored.
		if (userInfo.isMyself()) {
			setText("");
			setVisibility(GONE);

		} else {
			setVisibility(VISIBLE);
			setText(getStatusText(followStatus));
		}
		mUserInfo = userInfo;
		mFollowStatus = followStatus;
		mFollowStateChangedListener = listener;
		// The selected state mirrors UserInfo.isFollowing for the current status.
		setSelected(UserInfo.isFollowing(followStatus));
	}

	private String getStatusText(int followStatus) {
		if (followStatus == 3) {
			return mFollowEachText;
		} else if (followStatus == 1) {
			return mFollowingText;
		} else if (followStatus == 2) {
			return mFollowedText;
		} else {
			return mIdleText;
		}
	}

	private void requestFollow(final boolean toFollow) {
		// A second tap while a request is pending is ignored.
		if (isRequesting) return;
		isRequesting = true;

		BaseRequest request = new FollowActionRequest(mUserInfo.userId, toFollow);
		request.addParams("page_id", mPageId);
		request.addParams("from", mFrom);
		// type_id and type are added only when a refer question id was set.
		if (!TextUtils.isEmpty(mReferQuestionId)) {
			request.addParams("type_id", mReferQuestionId);
			request.addParams("type", mReferQuestionType);
		}
		request.send(new BaseRequest.ObjectCallBack() {
			@Override
			public void onResponse(int errorCode, String msg, Object object) {
				// The flag is cleared before the error code is checked, so a failed request can be
				// retried.
				isRequesting = false;

				if (errorCode == 200) {
					//刷新
					mFollowStatus = setFollowed(mFollowStatus, toFollow);
					setText(getStatusText(mFollowStatus));
					//提示
					if (toFollow) {
						ToastUtil.show(R.string.user_follow_success);
					} else {
						ToastUtil.show(R.string.user_unfollow_success);
					}
					setSelected(UserInfo.isFollowing(mFollowStatus));

					//更新页面
					EventHelper.postEvent(new FollowEvent(mUserInfo.userId, toFollow));

				} else {
					// On failure the server's message is shown and the status is left unchanged.
					ToastUtil.show(msg);
				}
			}
		});

		// The statistic is recorded once per request sent, before any response arrives and
		// whatever the outcome.
		HashMap<String, String> properties = new HashMap<>();
		properties.put("from", mFrom);
		properties.put("tofollow", String.valueOf(toFollow));
		StatHelper.onClickEvent("FOLLOW_CLICK", properties);
	}

	/**
	 * Following changes 0 to 1 and 2 to 3. Unfollowing changes 1 to 0 and 3 to 2. Every other
	 * combination is returned unchanged, so applying the same direction twice gives the same
	 * result as once. For example, following from 1 stays 1.
	 */
	public static int setFollowed(int status, boolean toFollow) {
		int newFollowStatus = status;
		if (toFollow) {
			if (status == 0) {
				newFollowStatus = 1;
			} else if (status == 2) {
				newFollowStatus = 3;
			}
		} else {
			if (status == 1) {
				newFollowStatus = 0;
			} else if (status == 3) {
				newFollowStatus = 2;
			}
		}
		return newFollowStatus;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Subscribes only while attached, so detached buttons receive no events.
		EventHelper.register(this);
	}

	@Override
	public void onDetachedFromWindow() {
		// Unsubscribes before the superclass detach.
		EventHelper.unregister(this);
		super.onDetachedFromWindow();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(FollowEvent event) {
		// Events that arrive before setFollowState are ignored.
		if (mUserInfo == null) return;

		if (TextUtils.equals(event.userId, mUserInfo.userId)) {
			// The button that sent the request may already hold the new status. setFollowed then
			// leaves it unchanged, because the transition is idempotent.
			mFollowStatus = setFollowed(mFollowStatus, event.toFollow);
			// Re-renders the text, visibility and selected state, and keeps the current listener.
			updateState(mUserInfo, mFollowStatus);

			if (mFollowStateChangedListener != null) {
				// The listener is called only from this event path, not directly from the request
				// callback.
				mFollowStateChangedListener.onChanged(event.toFollow);
			}
		}
	}
}
