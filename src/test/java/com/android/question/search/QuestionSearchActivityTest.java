/*
 * Drives the question search screen under Robolectric with native graphics. It seeds three
 * questions asked of another user and answers one of them. It then types a keyword and switches
 * the type filter through its popup. Finally it hands the question found in the answered view to
 * the save screen, which must write exactly one image row to the media store whose display name
 * ends the saved file's path.
 */
package com.android.question.search;

import static com.android.question.QuestionScreens.answer;
import static com.android.question.QuestionScreens.askedBySomeone;
import static com.android.question.QuestionScreens.shown;
import static com.android.question.QuestionScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.save.QuestionSaveActivity;
import com.zalrimex.views.CompatEditView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import libx.android.listview.adapter.LibxBaseListAdapter;

import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionSearchActivityTest {

    @Test
    public void aKeywordFindsAnAnsweredQuestionWhichSavesToTheGalleryAsAPicture() {
        // get(0) is the river question. Only it is answered, so the keyword "river" puts it in the
        // answered view and the delta question in the new view, while the mountain question
        // matches neither.
        Question answeredRiver = askedBySomeone(Harness.newPhone(), "Which river do you like?",
                "Which mountain do you like?", "Have you seen a river delta?").get(0);
        answer(answeredRiver, "The long one.");

        QuestionSearchActivity search = Robolectric.buildActivity(QuestionSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.question_list);
        ((CompatEditView) search.findViewById(R.id.question_search_et)).setText("river");
        // The search runs asynchronously, so the list is polled. The screen opens on the answered
        // filter, so only the answered match appears.
        Harness.waitUntil(() -> shown(list).equals(List.of("Which river do you like?")));
        TextView title = search.findViewById(R.id.question_type_title);
        // The full-width parentheses are part of the label, so the count must match this exact
        // text.
        assertEquals("Answered（1）", title.getText().toString());
        // The adapter's item is captured before the filter changes, so the later save uses the
        // answered question rather than the new one.
        Question found = (Question) ((LibxBaseListAdapter<?, ?>) list.getAdapter()).getDataAtPosition(0);

        // The popup opens from a tap on the filter view's parent, not on the filter view itself.
        tap((View) search.findViewById(R.id.question_type_filter).getParent());
        // The popup's option is found through the application shadow's latest popup window.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.type_new));
        Harness.waitUntil(() -> shown(list).equals(List.of("Have you seen a river delta?")));
        assertEquals("New（1）", title.getText().toString());

        // The found answer saved as a picture (QuestionSaveActivity, started with the question).
        Intent intent = new Intent(search, QuestionSaveActivity.class).putExtra("EXTRA_QUESTION", found);
        QuestionSaveActivity save = Robolectric.buildActivity(QuestionSaveActivity.class, intent).setup().get();
        tap(save.findViewById(R.id.btn_save));
        assertEquals(search.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // Exactly one insert into the external images table shows the picture went to the gallery
        // once.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(search.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertTrue(save.savedImagePath.endsWith(inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
    }
}
