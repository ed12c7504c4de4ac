// Stand-in for the B4A Audio library's SoundPoolWrapper (android.media.SoundPool) written for this project; not the original.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    public void Initialize(int maxStreams) {
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build());
    }

    /** Loads a sound (File.getDirAssets() = from the assets) and returns its id. */
    public int Load(String dir, String fileName) throws IOException {
        if (File.isAssetsDir(dir)) {
            try (AssetFileDescriptor fd = File.openAssetFd(fileName)) {
                return getObject().load(fd, 1);
            }
        }
        return getObject().load(new java.io.File(dir, fileName).toString(), 1);
    }

    /** Plays a loaded sound; returns the stream id (0 = failed). */
    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    public void Stop(int streamId) {
        getObject().stop(streamId);
    }

    public void Release() {
        getObject().release();
    }
}
