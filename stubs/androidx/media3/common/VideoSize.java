// Stand-in for androidx.media3.common.VideoSize (media3 is not served here): the picture size the
// player stand-in reports to onVideoSizeChanged when an item with a video track is loaded.
package androidx.media3.common;

public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
