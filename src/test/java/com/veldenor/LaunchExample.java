/*
 * Renders the launcher activity under Robolectric against the stub server from ServerTest and
 * saves a PNG of the result. The qualifiers fix a 360 x 640 dp xhdpi screen, and native graphics
 * mode makes drawing produce real pixels.
 */
package com.veldenor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.veldenor.ui.SignInSignUpSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: the replacement server, then the launcher activity, whose screen is saved to
 * target/launch.png. Kept out of the test run; README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchExample extends ServerTest {

    @Test
    public void launch() throws Exception {
        // setup() runs create, start and resume, so the screen is laid out when get() returns.
        SignInSignUpSelectionActivity activity = Robolectric.buildActivity(SignInSignUpSelectionActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which comes from the qualifiers above.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; the stream is closed even when compression
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
