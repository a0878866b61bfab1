/*
 * Connects a yasea SrsPublisher to B4A so an app can preview the camera and stream video with
 * audio, or audio alone, to an RTMP URL. Initialize builds the publisher on a given camera view,
 * registers this object as its encode and record listener, and sets a 640x360 landscape preview.
 * StartPublish adds the RTMP listener each time a stream starts. RTMP and encoder callbacks pass
 * connection changes and exceptions to B4A as events named from the lower-cased prefix, such as
 * prefix_rtmpconnected or prefix_error. Initialize must run before the publishing methods, because
 * they use the publisher and event name it sets.
 */
package com.solvarix;

import android.content.res.Configuration;
import android.hardware.Camera;

import anywheresoftware.b4a.BA;

import com.github.faucamp.simplertmp.RtmpHandler;

import java.io.IOException;
import java.net.SocketException;

import net.ossrs.yasea.SrsCameraView;
import net.ossrs.yasea.SrsEncodeHandler;
import net.ossrs.yasea.SrsPublisher;
import net.ossrs.yasea.SrsRecordHandler;

@BA.ShortName("Yasea")
@BA.Version(1.0f)
public class YaseaWrapper implements SrsRecordHandler.SrsRecordListener, RtmpHandler.RtmpListener, SrsEncodeHandler.SrsEncodeListener {
    private String eventName;
    private BA ba;
    @BA.Hide
    public SrsPublisher mPublisher;
    /**
     * Set only by StartCamera and StopCamera, including the StartCamera call made on the video
     * path of StartPublish.
     */
    private boolean IsCameraStarted = false;
    /**
     * Read only when StartPublish runs, so changing it has no effect on a stream until the next
     * publish.
     */
    private boolean IsAudioOnly = false;

    public void Initialize(BA ba, String eventName, SrsCameraView mCameraView) {
        this.ba = ba;
        // Event names are built from this lower-cased prefix, which B4A uses to find the matching
        // event subs.
        this.eventName = eventName.toLowerCase(BA.cul);

        mPublisher = new SrsPublisher(mCameraView);
        mPublisher.setEncodeHandler(new SrsEncodeHandler(this));
        mPublisher.setRecordHandler(new SrsRecordHandler(this));
        mPublisher.setPreviewResolution(640, 360);
        mPublisher.setScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);
    }

    public boolean getIsInitialized() {
        // Becomes true once Initialize has stored the event name.
        return this.eventName != null;
    }

    @Override
    @BA.Hide
    public void onRecordPause() {

    }

    @Override
    @BA.Hide
    public void onRecordResume() {

    }

    @Override
    @BA.Hide
    public void onRecordStarted(String msg) {

    }

    @Override
    @BA.Hide
    public void onRecordFinished(String msg) {

    }

    @Override
    @BA.Hide
    public void onRecordIllegalArgumentException(IllegalArgumentException e) {

    }

    @Override
    @BA.Hide
    public void onRecordIOException(IOException e) {

    }

    @BA.Hide
    @Override
    public void onRtmpConnecting(String s) {
        ba.raiseEvent(this, eventName.concat("_rtmpconnecting"), String.valueOf(s));
    }
    @BA.Hide
    @Override
    public void onRtmpConnected(String s) {
        ba.raiseEvent(this, eventName.concat("_rtmpconnected"), String.valueOf(s));
    }

    @Override
    @BA.Hide
    public void onRtmpVideoStreaming() {

    }

    @Override
    @BA.Hide
    public void onRtmpAudioStreaming() {

    }
    @BA.Hide
    @Override
    public void onRtmpStopped() {
        ba.raiseEvent(this, eventName.concat("_rtmpstopped"));
    }
    @BA.Hide
    @Override
    public void onRtmpDisconnected() {
        ba.raiseEvent(this, eventName.concat("_rtmpdisconnected"));
    }

    @Override
    @BA.Hide
    public void onRtmpVideoFpsChanged(double v) {

    }

    @Override
    @BA.Hide
    public void onRtmpVideoBitrateChanged(double v) {

    }

    @Override
    @BA.Hide
    public void onRtmpAudioBitrateChanged(double v) {

    }

    @Override
    @BA.Hide
    public void onRtmpSocketException(SocketException e) {
        // getMessage() can return null, and String.valueOf turns that into the text "null", so the
        // error event always receives a string.
        ba.raiseEvent(this, eventName.concat("_error"), String.valueOf(e.getMessage()));
    }

    @Override
    @BA.Hide
    public void onRtmpIOException(IOException e) {
        ba.raiseEvent(this, eventName.concat("_error"), String.valueOf(e.getMessage()));
    }

    @Override
    @BA.Hide
    public void onRtmpIllegalArgumentException(IllegalArgumentException e) {
        ba.raiseEvent(this, eventName.concat("_error"), String.valueOf(e.getMessage()));
    }

    @Override
    @BA.Hide
    public void onRtmpIllegalStateException(IllegalStateException e) {
        ba.raiseEvent(this, eventName.concat("_error"), String.valueOf(e.getMessage()));
    }

    @BA.Hide
    @Override
    public void onNetworkWeak() {

    }

    @BA.Hide
    @Override
    public void onNetworkResume() {

    }

    @BA.Hide
    @Override
    public void onEncodeIllegalArgumentException(IllegalArgumentException e) {
        ba.raiseEvent(this, eventName.concat("_error"), String.valueOf(e.getMessage()));
    }

    public void StartCamera() {
        mPublisher.startCamera();
        this.IsCameraStarted = true;
    }

    public void StopCamera() {
        mPublisher.stopCamera();
        this.IsCameraStarted = false;
    }

    public void StartPublish(String RtmpUrl) {
        // Each publish gets a new RtmpHandler that sends connection callbacks back to this object.
        mPublisher.setRtmpHandler(new RtmpHandler(this));
        if (this.IsAudioOnly) {
            mPublisher.setSendAudioOnly(true);
        } else {
            mPublisher.setSendAudioOnly(false);
            // The video path sets the output size to match the 640x360 preview and starts the
            // camera before publishing, so the stream has frames to send.
            mPublisher.setOutputResolution(640, 360);
            mPublisher.setVideoSmoothMode();
            StartCamera();
        }
        mPublisher.startPublish(RtmpUrl);
    }

    public void StopPublish() {
        mPublisher.stopPublish();
    }

    public void PausePublish() {
        mPublisher.pausePublish();
    }

    public void ResumePublish() {
        mPublisher.resumePublish();
    }

    public void SwitchCamera() {
        // The next camera id wraps around: with two cameras and current id 1, (1 + 1) % 2 gives 0,
        // which selects the first camera again.
        mPublisher.switchCameraFace((mPublisher.getCamraId() + 1) % Camera.getNumberOfCameras());
    }

    public int getCameraCount(){
        return Camera.getNumberOfCameras();
    }

    public boolean getCameraStarted() {
        return this.IsCameraStarted;
    }
    public boolean getIsAudioOnly() {
        return this.IsAudioOnly;
    }
    public void setIsAudioOnly(boolean value) {
        this.IsAudioOnly = value;
    }
}
