// Stand-in for yasea's RtmpHandler: reports reach the listener on the main thread.
package com.github.faucamp.simplertmp;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.net.SocketException;
import java.util.function.Consumer;

/**
 * report posts the callback to the main looper, so it runs after report returns, with the
 * constructor's listener.
 */
public class RtmpHandler extends Handler {
    private final RtmpListener listener;

    public RtmpHandler(RtmpListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    public void report(Consumer<RtmpListener> callback) {
        post(() -> callback.accept(listener));
    }

    public interface RtmpListener {
        void onRtmpConnecting(String msg);
        void onRtmpConnected(String msg);
        void onRtmpVideoStreaming();
        void onRtmpAudioStreaming();
        void onRtmpStopped();
        void onRtmpDisconnected();
        void onRtmpVideoFpsChanged(double fps);
        void onRtmpVideoBitrateChanged(double bitrate);
        void onRtmpAudioBitrateChanged(double bitrate);
        void onRtmpSocketException(SocketException e);
        void onRtmpIOException(IOException e);
        void onRtmpIllegalArgumentException(IllegalArgumentException e);
        void onRtmpIllegalStateException(IllegalStateException e);
    }
}
