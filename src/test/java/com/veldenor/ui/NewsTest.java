package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class NewsTest extends ServerTest {

    @Test
    public void newsListShowsTheServersNews() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = loadedList(activity.findViewById(R.id.rv_news));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Double points weekend", text(list.getChildAt(0), R.id.tv_news_item_title));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_news_not_found).getVisibility());
    }

    @Test
    public void noNewsShowsTheNotFoundText() throws Exception {
        int port = server.port();
        server.stop();
        try {
            NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
            waitFor(() -> activity.findViewById(R.id.tv_news_not_found).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.findViewById(R.id.rv_news).getVisibility());
        } finally {
            server = StubServer.start(port);
        }
    }

    @Test
    public void tappingANewsItemOpensItsArticle() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        loadedList(activity.findViewById(R.id.rv_news)).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadNewsActivity.class.getName(), intent.getComponent().getClassName());

        ReadNewsActivity read = Robolectric.buildActivity(ReadNewsActivity.class, intent).setup().get();
        assertEquals("New quiz added", text(read, R.id.tv_read_news_title));
        assertEquals("The emoji quiz now has fresh questions every day. Each right answer earns points.",
                text(read, R.id.tv_read_news_description));
        // Glide tags the view with its load request for the item's picture.
        assertNotNull(read.findViewById(R.id.iv_read_news_image).getTag());
    }
}
