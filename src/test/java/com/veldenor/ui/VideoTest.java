package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldenor.R;
import com.veldenor.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends ServerTest {

    private static RecyclerView loadedGrid(VideoActivity activity) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.rv_video);
        waitFor(() -> grid.getAdapter() != null);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void videoListShowsTheServersVideosInTwoColumns() throws Exception {
        RecyclerView grid = loadedGrid(Robolectric.buildActivity(VideoActivity.class).setup().get());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getChildCount());
    }

    @Test
    public void tappingPlayOpensThePlayerOnThatVideo() throws Exception {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        loadedGrid(activity).getChildAt(1).findViewById(R.id.ib_video_list_play).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), intent.getComponent().getClassName());

        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        assertEquals("YouTube video sampleVid02", ((TextView) player.findViewById(R.id.ypv_video_show)).getText().toString());
    }
}
