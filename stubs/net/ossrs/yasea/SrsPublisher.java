// Stand-in for yasea's SrsPublisher: camera preview and a TCP connection to the RTMP server, but no media
// is sent, so output size, smooth mode, audio-only, pause and resume change nothing.
package net.ossrs.yasea;

import com.github.faucamp.simplertmp.RtmpHandler;
import java.io.IOException;
import java.net.*;
import java.util.regex.*;

public class SrsPublisher {
    private final SrsCameraView cameraView;
    private RtmpHandler rtmpHandler;
    private volatile Socket socket;

    public SrsPublisher(SrsCameraView cameraView) { this.cameraView = cameraView; }
    /**
     * Ignored here, while yasea's publisher builds its encoder from this handler.
     */
    public void setEncodeHandler(SrsEncodeHandler handler) {}
    /**
     * Ignored here, while yasea's publisher builds its MP4 muxer from this handler.
     */
    public void setRecordHandler(SrsRecordHandler handler) {}
    public void setRtmpHandler(RtmpHandler handler) { rtmpHandler = handler; }
    public void setScreenOrientation(int orientation) { cameraView.orientation = orientation; }
    public void setOutputResolution(int width, int height) {}
    public void setVideoSmoothMode() {}
    public void setSendAudioOnly(boolean audioOnly) {}
    public void pausePublish() {}
    public void resumePublish() {}
    public void startCamera() { cameraView.startCamera(); }
    public void stopCamera() { cameraView.stopCamera(); }
    public int getCamraId() { return cameraView.cameraId; }

    public void setPreviewResolution(int width, int height) {
        cameraView.previewWidth = width;
        cameraView.previewHeight = height;
    }

    public void switchCameraFace(int id) {
        cameraView.stopCamera();
        cameraView.cameraId = id;
        cameraView.startCamera();
    }

    public void startPublish(String url) {
        Matcher m = Pattern.compile("rtmp://([^/:]+)(:(\\d+))?/.*").matcher(url);
        if (!m.matches()) {
            rtmpHandler.report(l -> l.onRtmpIllegalArgumentException(new IllegalArgumentException("not an RTMP URL: " + url)));
            return;
        }
        rtmpHandler.report(l -> l.onRtmpConnecting(url));
        new Thread(() -> {
            try {
                socket = new Socket(m.group(1), m.group(3) == null ? 1935 : Integer.parseInt(m.group(3)));
                rtmpHandler.report(l -> l.onRtmpConnected(url));
            } catch (IOException e) {
                rtmpHandler.report(l -> l.onRtmpIOException(e));
            }
        }).start();
    }

    public void stopPublish() {
        if (socket == null) return;
        try { socket.close(); } catch (IOException ignored) {}
        socket = null;
        rtmpHandler.report(l -> l.onRtmpStopped());
        rtmpHandler.report(l -> l.onRtmpDisconnected());
    }
}
