// Stand-in for yasea's SrsRecordHandler: nothing records, so it reports nothing.
package net.ossrs.yasea;

import java.io.IOException;

public class SrsRecordHandler {
    /**
     * The listener is dropped here, while yasea's handler keeps it to report to.
     */
    public SrsRecordHandler(SrsRecordListener listener) {}

    public interface SrsRecordListener {
        void onRecordPause();
        void onRecordResume();
        void onRecordStarted(String msg);
        void onRecordFinished(String msg);
        void onRecordIllegalArgumentException(IllegalArgumentException e);
        void onRecordIOException(IOException e);
    }
}
