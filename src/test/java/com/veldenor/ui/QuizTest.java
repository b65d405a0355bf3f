/*
 * Drives the colour quiz screen against the test server. It checks that the colour swatch matches
 * the name shown in the right-answer slot. A wrong answer must leave both the shown points and the
 * stored daily quiz count unchanged. The right answer must then add 3 points and raise that count
 * by one.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.veldenor.R;
import com.veldenor.ServerTest;
import com.veldenor.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuizTest extends ServerTest {

    @Test
    public void onlyARightColourNameIsCreditedAsAColourTask() throws Exception {
        signIn("demo@example.com");
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
        int[] names = {R.id.tv_question_ans_a, R.id.tv_question_ans_b, R.id.tv_question_ans_c, R.id.tv_question_ans_d};
        // rightAnswer is one letter from a to d, and its index in "abcd" picks the matching answer
        // view. For example, "c" gives index 2 and reads tv_question_ans_c. That name's index in
        // NAMES then picks the expected colour from COLORS.
        String rightName = text(activity, names["abcd".indexOf(activity.rightAnswer)]);
        assertEquals(QuizActivity.COLORS[Arrays.asList(QuizActivity.NAMES).indexOf(rightName)],
                ((ColorDrawable) activity.findViewById(R.id.v_quiz_color).getBackground()).getColor());

        int balance = Integer.parseInt(text(activity, R.id.tv_account_points));
        int today = Integer.parseInt(MyApplication.preferences.gettoday_color_quiz());
        String right = activity.rightAnswer;
        // Any letter other than the right one is a wrong answer. The code sends "b" when the right
        // answer is "a", and "a" otherwise.
        answer(activity, right.equals("a") ? "b" : "a");
        assertEquals("Your answer was wrong. Right answer was: " + right, ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any late server reply time to reach the main thread. Without
        // them, the unchanged balance and count below could be read before a stray credit lands.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(balance), text(activity, R.id.tv_account_points));
        assertEquals(String.valueOf(today), MyApplication.preferences.gettoday_color_quiz());

        answer(activity, activity.rightAnswer);
        waitFor(() -> text(activity, R.id.tv_account_points).equals(String.valueOf(balance + 3)));
        assertEquals(String.valueOf(today + 1), MyApplication.preferences.gettoday_color_quiz());
    }
}
