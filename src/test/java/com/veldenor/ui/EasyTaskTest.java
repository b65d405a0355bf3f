package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.veldenor.R;
import com.veldenor.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasyTaskTest extends ServerTest {

    // Row, its play button, the NO it hands on, the panel TaskDetails shows and the game it opens.
    private static final int[] ROWS = {R.id.ll_easy_task_question_game, R.id.ll_easy_task_spin_wheel_game,
            R.id.ll_easy_task_color_quiz, R.id.ll_easy_task_match_emoji};
    private static final int[] BUTTONS = {R.id.ib_easy_task_question_game, R.id.ib_easy_task_spin_wheel_game,
            R.id.ib_easy_task_match_color, R.id.ib_easy_task_match_emoji};
    private static final int[] PANELS = {R.id.ll_task_logo, R.id.ll_task_spin, R.id.ll_task_quiz, R.id.ll_task_emoji};
    private static final Class<?>[] GAMES = {LogoActivity.class, SpinActivity.class, QuizActivity.class, EmojiActivity.class};

    @Test
    public void activeGamesAreListedAndEachOpensItsDetails() throws Exception {
        signIn("demo@example.com");
        EasyTaskActivity activity = Robolectric.buildActivity(EasyTaskActivity.class,
                new Intent().putExtra("TITLE", "Easy Task")).setup().get();
        waitFor(() -> activity.findViewById(R.id.ll_easy_task_match_emoji).getVisibility() == View.VISIBLE);
        assertEquals("Easy Task", text(activity, R.id.tv_toolbar_title));
        for (int no = 0; no < 4; no++) {
            assertEquals(View.VISIBLE, activity.findViewById(ROWS[no]).getVisibility());
            activity.findViewById(BUTTONS[no]).performClick();
            Intent details = shadowOf(activity).getNextStartedActivity();
            assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(no, details.getIntExtra("NO", -1));
        }
    }

    @Test
    public void taskDetailsShowsThePanelOfItsGameAndPlaysIt() throws Exception {
        signIn("demo@example.com");
        for (int no = 0; no < 4; no++) {
            TaskDetailsActivity activity = Robolectric.buildActivity(TaskDetailsActivity.class,
                    new Intent().putExtra("NO", no)).setup().get();
            for (int panel = 0; panel < 4; panel++)
                assertEquals(panel == no ? View.VISIBLE : View.GONE, activity.findViewById(PANELS[panel]).getVisibility());
            activity.findViewById(R.id.ib_task_details_play).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(GAMES[no].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
