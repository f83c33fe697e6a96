/*
 * Tests home tab 1 and the full user lists, with several users made by logging in new phones in
 * turn. Whoever logged in last is the user that API calls act as. The tests cover adding a user by
 * box link, toggling a follow from two lists whose buttons must agree, and removing a recent asker
 * and a fan, including the paged full fan list. Helpers open the tab, add by link, pull to refresh
 * and read the names the lists show.
 */
package com.android.tapechat.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.question.questionbox.OtherQuestionBoxActivity;
import com.android.tapechat.HomePageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.views.TapeAlertEditDialog;
import cn.mivonia.tapeapp.views.follow.FollowBtn;
import testsupport.Harness;
import testsupport.Ui;
import testsupport.UiSteps;

/** Home tab 1 (contacts), the full user lists and the follow button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionContactFragmentTest {

    @Test
    public void aFollowMadeThroughABoxLinkShowsInTheFollowsPreview() {
        // other is created first; the next login makes a different user the acting one.
        UserInfo other = newUser();
        Harness.login(Harness.newPhone());
        HomePageActivity home = contactsTab();

        addByLink(home, "https://share.example/nobox");
        // A link with no box gives only a toast naming the link.
        UiSteps.idleUntil(() -> "no question box at https://share.example/nobox".equals(ShadowToast.getTextOfLatestToast()));

        addByLink(home, other.url);
        // A link to a real box opens the follow dialog for its user.
        UserFollowDialog dialog = UiSteps.shown(home, UserFollowDialog.class);
        assertEquals(other.nickName, text(dialog.requireView(), R.id.user_name));
        dialog.requireView().findViewById(R.id.follow_btn).performClick();
        UiSteps.idleUntil(() -> UiSteps.gone(home, UserFollowDialog.class));

        // The follows preview reflects the new follow only after a refresh.
        pullToRefresh(home);
        assertEquals(List.of(other.nickName), names(home.findViewById(R.id.follow_list)));
    }

    @Test
    public void unfollowAsksFirstAndEveryButtonOfThatUserFollows() {
        String phone = Harness.newPhone();
        String me = Harness.login(phone);
        UserInfo friend = newUser();
        // Acting as friend here, so friend follows me.
        assertEquals(200, UiSteps.call(ApiPath.USER_FOLLOW, "uid", me, "action", 1));
        // Logging the same phone in again makes me the acting user, so the next call has me follow
        // friend and the relation becomes mutual.
        Harness.login(phone);
        assertEquals(200, UiSteps.call(ApiPath.USER_FOLLOW, "uid", friend.userId, "action", 1));
        HomePageActivity home = contactsTab();
        // Waiting on the fans list shows both lists have loaded friend.
        UiSteps.idleUntil(() -> names(home.findViewById(R.id.fans_list)).size() == 1);
        // Both first rows are friend, one in follows and one in fans.
        FollowBtn inFollows = button(home.findViewById(R.id.follow_list));
        FollowBtn inFans = button(home.findViewById(R.id.fans_list));
        String mutual = home.getString(R.string.user_follow_state_friend);
        String followsMe = home.getString(R.string.user_follow_state_followed);
        assertEquals(mutual, inFollows.getText().toString());

        // Unfollowing asks for a confirm. Afterwards both buttons must show the "follows me"
        // state, because the state is shared across buttons for one user.
        inFollows.performClick();
        Ui.confirmAlert(home);
        UiSteps.idleUntil(() -> followsMe.equals(inFollows.getText().toString()));
        assertEquals(followsMe, inFans.getText().toString());

        UiSteps.idleFor(600); // FollowBtn drops a second tap within 500 ms
        // Following again from the fans list needs no confirm.
        inFans.performClick();
        UiSteps.idleUntil(() -> mutual.equals(inFans.getText().toString()));
        assertEquals(mutual, inFollows.getText().toString());
        pullToRefresh(home);
        assertEquals(List.of(friend.nickName), names(home.findViewById(R.id.follow_list)));
    }

    @Test
    public void removingAFanOrARecentAskerRemovesTheRowAndTheRelation() {
        String phone = Harness.newPhone();
        String me = Harness.login(phone);
        List<String> fans = new ArrayList<>();
        // Each pass logs in a new user who follows me. add(0, …) puts the newest first, so users
        // A, B, C give [C, B, A], the order the lists are expected to show.
        for (int i = 0; i < 3; i++) {
            fans.add(0, newUser().nickName);
            assertEquals(200, UiSteps.call(ApiPath.USER_FOLLOW, "uid", me, "action", 1));
        }
        UserInfo asker = newUser();
        // Acting as asker: the question to me makes asker a recent asker.
        assertEquals(200, UiSteps.call(ApiPath.QUESTION_QUESTION, "userId", me, "text", "Which book next?"));
        // Logging the phone in again returns to me as the acting user.
        Harness.login(phone);
        HomePageActivity home = contactsTab();

        // A recent asker goes at once, without a confirm.
        RecyclerView recent = home.findViewById(R.id.recent_list);
        UiSteps.idleUntil(() -> names(recent).equals(List.of(asker.nickName)));
        recent.getChildAt(0).findViewById(R.id.delete_btn).performClick();
        UiSteps.idleUntil(() -> recent.getChildCount() == 0);
        pullToRefresh(home);
        // Still empty after a refresh shows the server dropped the relation too.
        assertTrue(names(recent).isEmpty());

        // Three fans: the preview shows them and "more" opens the full list, paged by nextCb.
        assertEquals(fans, names(home.findViewById(R.id.fans_list)));
        // A page size of 2 makes three fans need two pages. The finally block puts back 20 so
        // later tests see the usual size.
        Harness.server().pageSize = 2;
        try {
            home.findViewById(R.id.tv_more_fans).performClick();
            UserListActivity list = UiSteps.started(UserListActivity.class);
            RecyclerView rows = list.findViewById(R.id.list_view);
            UiSteps.idleUntil(() -> names(rows).size() == 2);
            ((SmartRefreshLayout) list.findViewById(R.id.refresh_layout)).autoLoadMore();
            UiSteps.idleUntil(() -> names(rows).equals(fans));

            // Row 1 is the middle fan, B in the example; removing a fan needs a confirm.
            rows.getChildAt(1).findViewById(R.id.remove_btn).performClick();
            Ui.confirmAlert(list);
            UiSteps.idleUntil(() -> names(rows).equals(List.of(fans.get(0), fans.get(2))));
            pullToRefresh(list);
            assertEquals(List.of(fans.get(0), fans.get(2)), names(rows));

            // After the removal, row 1 holds fans.get(2), whose box must open with that user as
            // user_info.
            rows.getChildAt(1).performClick();
            Intent box = UiSteps.startedIntent();
            assertEquals(OtherQuestionBoxActivity.class.getName(), box.getComponent().getClassName());
            assertEquals(fans.get(2), ((UserInfo) box.getSerializableExtra("user_info")).nickName);
        } finally {
            Harness.server().pageSize = 20;
        }
    }

    /** Logs a new user in (the one the next requests act as) and returns it. */
    private static UserInfo newUser() {
        Harness.login(Harness.newPhone());
        return LoginHelper.getInstance().getUserInfo();
    }

    private static HomePageActivity contactsTab() {
        HomePageActivity home = UiSteps.home();
        home.findViewById(R.id.tab_contact).performClick();
        // The add button being shown marks the contacts tab as visible.
        UiSteps.idleUntil(() -> {
            View add = home.findViewById(R.id.btn_add);
            return add != null && add.isShown();
        });
        return home;
    }

    private static void addByLink(HomePageActivity home, String link) {
        home.findViewById(R.id.btn_add).performClick();
        TapeAlertEditDialog edit = UiSteps.shown(home, TapeAlertEditDialog.class);
        ((EditText) edit.requireView().findViewById(R.id.alert_content_et)).setText(link);
        edit.requireView().findViewById(R.id.tvConfirm).performClick();
    }

    private static void pullToRefresh(FragmentActivity activity) {
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // Waiting first for the state to leave None confirms the refresh started; otherwise the
        // second wait would pass at once.
        UiSteps.idleUntil(() -> refresh.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None);
        UiSteps.idleUntil(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    private static FollowBtn button(RecyclerView list) {
        // This reads the first row, so the list must already have a child.
        return list.getChildAt(0).findViewById(R.id.follow_btn);
    }

    /** The user names the list shows, top to bottom. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only rows laid out as children are read, not the adapter's full data.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.user_name));
        }
        return names;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
