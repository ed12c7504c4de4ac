// Stand-in for the B4A runtime's MediaPlayerWrapper (android.media.MediaPlayer) written for this project; not the original.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * B4A's MediaPlayer also offers Duration, a Position getter and SetVolume; this stub has none of
 * them.
 */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize() {
        setObject(new MediaPlayer());
    }

    /** Like Initialize; raises &lt;eventName&gt;_complete when playback completes (if the sub exists). */
    public void Initialize2(final BA ba, String eventName) {
        Initialize();
        final String complete = eventName.toLowerCase(BA.cul) + "_complete";
        if (ba.subExists(complete))
            getObject().setOnCompletionListener(mp -> ba.raiseEvent(MediaPlayerWrapper.this, complete));
    }

    /** Loads and prepares a file (File.getDirAssets() = from the assets). */
    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        if (File.isAssetsDir(dir)) {
            try (AssetFileDescriptor fd = File.openAssetFd(fileName)) {
                mp.setDataSource(fd);
            }
        } else {
            mp.setDataSource(new java.io.File(dir, fileName).toString());
        }
        mp.prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    /** Stops and prepares again, so that Play starts from the beginning. */
    public void Stop() {
        MediaPlayer mp = getObject();
        mp.stop();
        try {
            mp.prepare();
        } catch (IOException | IllegalStateException e) {
            BA.LogInfo("MediaPlayer: " + e);
        }
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }

    public void setLooping(boolean looping) {
        getObject().setLooping(looping);
    }

    public void setPosition(int ms) {
        getObject().seekTo(ms);
    }

}
