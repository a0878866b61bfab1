/*
 * Checks the Example setup under Robolectric: view positions after the designer script, camera
 * switching, and the event sequence for a good publish and for failed ones. Each test gets a new
 * Example, and setUp loads it after checking that the publisher is not yet initialized. The
 * publish test connects to a local ServerSocket on a free port. The error test uses a non-RTMP URL
 * and a port that was closed.
 */
package com.solvarix;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class YaseaTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with its own views and an
     * empty event list.
     */
    private final Example app = new Example();
    private final YaseaWrapper yasea = app.yasea;

    @Before
    public void setUp() {
        assertFalse(yasea.getIsInitialized());
        app.load();
    }

    @Test
    public void loadsLayoutAndCameraView() {
        // 200x100 times 1 + 0.3 * ((640 + 860) / 750 - 1) = 1.3
        assertEquals(260, app.views.get("imageview1").vw.getWidth());
        // The cast truncates 332.8 - 130 = 202.8 to 202.
        assertEquals((int) (0.52 * 640 - 130), app.views.get("imageview1").vw.getLeft());
        // The expected top sums to 374.
        assertEquals(344 - 65 + 130 + 30 - 65, app.views.get("label1").vw.getTop());
        assertSame(app.yaseaView.getObject(), app.root.getChildAt(0));
        // The count is the ten designer views plus the one at index 0, so the camera view replaced
        // the base panel instead of being added beside it.
        assertEquals(11, app.root.getChildCount());
        assertEquals(360, app.root.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void cameraStartsSwitchesAndStops() {
        assertTrue(yasea.getIsInitialized());
        assertEquals(2, yasea.getCameraCount());
        yasea.StartCamera();
        yasea.SwitchCamera();
        // StartCamera opened camera 0, and each switch moves between the two cameras that load
        // registered.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        yasea.SwitchCamera();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        yasea.StopCamera();
        assertFalse(yasea.getCameraStarted());
    }

    @Test
    public void publishesAndRaisesEvents() throws Exception {
        // Port 0 picks a free port. The kernel completes the TCP connect into the backlog even
        // though accept is never called.
        try (ServerSocket server = new ServerSocket(0)) {
            String url = "rtmp://127.0.0.1:" + server.getLocalPort() + "/live/s";
            app.play(url);
            assertTrue(yasea.getCameraStarted());
            assertEquals(List.of("rtmpconnecting " + url, "rtmpconnected " + url, "rtmpstopped", "rtmpdisconnected"), app.events);
        }
    }

    @Test
    public void errorsRaiseErrorEvent() throws Exception {
        yasea.setIsAudioOnly(true);
        yasea.StartPublish("http://h/a/b");
        ServerSocket closed = new ServerSocket(0);
        // Closing frees the port, so nothing listens there and the connect is refused. Event 1 is
        // this attempt's rtmpconnecting.
        closed.close();
        yasea.StartPublish("rtmp://127.0.0.1:" + closed.getLocalPort() + "/a/b");
        app.idleUntil(3);
        assertEquals("error not an RTMP URL: http://h/a/b", app.events.get(0));
        assertEquals("error Connection refused", app.events.get(2));
        assertFalse(yasea.getCameraStarted());
    }
}
