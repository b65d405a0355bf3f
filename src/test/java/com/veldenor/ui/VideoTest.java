/*
 * Checks that VideoActivity shows the server's three videos in a two-column grid, and that a row's
 * play button opens VideoViewActivity on that row's video. loadedList() returns the list once it
 * is ready to read.
 */
package com.veldenor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.veldenor.R;
import com.veldenor.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends ServerTest {

    @Test
    public void videoListShowsTheServersVideosInTwoColumns() throws Exception {
        RecyclerView grid = loadedList(Robolectric.buildActivity(VideoActivity.class).setup().get().findViewById(R.id.rv_video));
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // All 3 rows are laid out as children, so at 2 columns the grid fills two lines.
        assertEquals(3, grid.getChildCount());
    }

    @Test
    public void tappingPlayOpensThePlayerOnThatVideo() throws Exception {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // Row 1 is chosen so the player must show the second video's id, not simply the first one.
        loadedList(activity.findViewById(R.id.rv_video)).getChildAt(1).findViewById(R.id.ib_video_list_play).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), intent.getComponent().getClassName());

        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        assertEquals("YouTube video sampleVid02", text(player, R.id.ypv_video_show));
    }
}
