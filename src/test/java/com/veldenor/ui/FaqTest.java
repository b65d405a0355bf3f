package com.veldenor.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldenor.R;
import com.veldenor.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FaqTest extends ServerTest {

    @Test
    public void faqListsTheServersEntries() throws Exception {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_faq);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("How do I earn points?", text(list.getChildAt(0), R.id.tv_faq_title));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_faq_not_found).getVisibility());
    }

    @Test
    public void unreachableServerShowsTheNotFoundPanel() throws Exception {
        int port = server.port();
        server.stop();
        try {
            FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
            waitFor(() -> activity.findViewById(R.id.ll_faq_not_found).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.findViewById(R.id.rv_faq).getVisibility());
        } finally {
            server = StubServer.start(port);
        }
    }
}
