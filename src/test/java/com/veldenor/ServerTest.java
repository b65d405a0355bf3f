package com.veldenor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veldenor.utils.Constant;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.net.URI;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Runs the replacement server on Constant.BaseUrl's port, fresh for each test class. */
public abstract class ServerTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(URI.create(Constant.BaseUrl).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets replies reach the main looper until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }
}
