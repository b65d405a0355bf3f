package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.veldenor.R;
import com.veldenor.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends ServerTest {

    private static int readMore(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.fl_notification_read_more).getVisibility();
    }

    @Test
    public void tappingANotificationOpensItAndClosesTheOneOpenBefore() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.faqListView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.txtNoItemFound.getVisibility());
        layOut(list);
        assertEquals("Welcome! Complete today's tasks to earn points.",
                text(list.getChildAt(0), R.id.txtNotification));
        assertEquals(View.GONE, readMore(list, 0));

        list.getChildAt(0).findViewById(R.id.linearLayout).performClick();
        layOut(list);
        assertEquals(View.VISIBLE, readMore(list, 0));
        assertEquals(View.GONE, readMore(list, 1));

        list.getChildAt(1).findViewById(R.id.linearLayout).performClick();
        layOut(list);
        assertEquals(View.GONE, readMore(list, 0));
        assertEquals(View.VISIBLE, readMore(list, 1));
    }

    @Test
    public void leavingWhileTheListLoadsClosesTheDialogAndDropsTheReply() throws Exception {
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class).create();
        NotificationActivity activity = controller.get();
        controller.destroy();
        assertFalse(activity.pd.isShowing());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.faqListView.getAdapter());
    }
}
