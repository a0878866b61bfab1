// Stand-in for yasea's SrsEncodeHandler: nothing encodes, so it reports nothing.
package net.ossrs.yasea;

public class SrsEncodeHandler {
    /**
     * The listener is dropped here, while yasea's handler keeps it to report to.
     */
    public SrsEncodeHandler(SrsEncodeListener listener) {}

    public interface SrsEncodeListener {
        void onNetworkWeak();
        void onNetworkResume();
        void onEncodeIllegalArgumentException(IllegalArgumentException e);
    }
}
