/*
 * Runs a YaseaWrapper publisher inside a Robolectric screen and records the events it raises. load
 * registers two shadow cameras and builds ten named views for the designer script LS_activity1. It
 * then sets up a 640x360 base panel, the camera view and the publisher, in that order, and it must
 * run before play. BA is given this object as its event target, so events raised through it reach
 * the public methods named by an underscore plus the event, and these append to events. play
 * publishes, switches camera and stops, idling the main looper until the posted reports have run.
 */
package com.solvarix;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.collections.Map;
import com.solvarix.televion.designerscripts.LS_activity1;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class Example {
    final List<String> events = new ArrayList<>();
    final LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
    final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    final BA ba = new BA(root.getContext(), this);
    final YaseaViewWrapper yaseaView = new YaseaViewWrapper();
    final YaseaWrapper yasea = new YaseaWrapper();

    /**
     * These must stay public: the BA stub finds subs through getMethods, which lists only public
     * methods.
     */
    public void _yasea_rtmpconnecting(String msg) { event("rtmpconnecting " + msg); }
    public void _yasea_rtmpconnected(String msg) { event("rtmpconnected " + msg); }
    public void _yasea_rtmpstopped() { event("rtmpstopped"); }
    public void _yasea_rtmpdisconnected() { event("rtmpdisconnected"); }
    public void _yasea_error(String msg) { event("error " + msg); }

    void event(String event) {
        System.out.println(event);
        events.add(event);
    }

    void load() {
        for (int id = 0; id < 2; id++) ShadowCamera.addCameraInfo(id, new Camera.CameraInfo());
        for (String name : "imageview1 label1 imageview2 imageview3 imageview4 imageview6 label27 panel12 label11 imageview8".split(" ")) {
            ViewWrapper<View> vw = new ViewWrapper<>();
            vw.setObject(name.startsWith("i") ? new ImageView(ba.context) : name.startsWith("l") ? new TextView(ba.context) : new FrameLayout(ba.context));
            // Adding each view to root gives it FrameLayout params, and ViewWrapper reads its
            // position and size from those params.
            root.addView(vw.getObject(), 200, 100);
            views.put(name, new ViewWrapperAndAnchor(vw));
        }
        var screen = root.getResources().getDisplayMetrics();
        LS_activity1.LS_general(views, screen.widthPixels, screen.heightPixels, screen.density);
        PanelWrapper base = new PanelWrapper();
        base.setObject(new FrameLayout(ba.context));
        // The base panel is added after the designer script, so the script leaves it unscaled, and
        // at index 0, where run and the tests look for the camera view.
        root.addView(base.getObject(), 0, new FrameLayout.LayoutParams(640, 360));
        yaseaView._initialize(ba, null, "YaseaView1");
        yaseaView.DesignerCreateView(base, new LabelWrapper(), new Map());
        yasea.Initialize(ba, "Yasea", yaseaView.getObject());
    }

    void play(String url) throws InterruptedException {
        yasea.StartPublish(url);
        System.out.println("CameraStarted " + yasea.getCameraStarted() + ", CameraCount " + yasea.getCameraCount());
        yasea.SwitchCamera();
        System.out.println("camera " + yasea.mPublisher.getCamraId());
        // This waits for connecting and connected. The stop then adds stopped and disconnected,
        // hence the target of 4.
        idleUntil(2);
        yasea.StopPublish();
        idleUntil(4);
    }

    void idleUntil(int count) throws InterruptedException {
        // The loop runs at most 100 rounds of 50 ms, about 5 s. On timeout it returns quietly and
        // leaves the failure to the caller's checks.
        for (int i = 0; i < 100 && events.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void run() throws InterruptedException {
        load();
        views.forEach((name, v) -> System.out.printf("%s %d,%d %dx%d%n", name, v.vw.getLeft(), v.vw.getTop(), v.vw.getWidth(), v.vw.getHeight()));
        System.out.println("camera view in the panel's place: " + (root.getChildAt(0) == yaseaView.getObject()));
        play(System.getProperty("url", "rtmp://127.0.0.1:1935/live/demo"));
    }
}
