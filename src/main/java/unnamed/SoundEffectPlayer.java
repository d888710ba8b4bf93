/*
 * A process-wide player for two short sounds, a whistle start tip and a congratulation, held in
 * one SoundPool. The first getInstance call builds the pool and starts loading both sounds.
 * Loading finishes asynchronously, and the load listener records success in two static flags that
 * callers can check before playing. Each play stores the returned stream id, so pauseSoundPool can
 * pause the latest stream of each sound.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.envelope.app.i4.R;

public class SoundEffectPlayer {

    private SoundPool soundPool;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static SoundEffectPlayer instance;

    private static boolean startTipSoundLoaded = false;
    private static boolean congratulationSoundLoaded = false;

    private int startTipSoundId;
    private int congratulationSoundId;
    // SoundPool pauses by the stream id that play returns, not by the sound id.
    private int startTipStreamId;
    private int congratulationStreamId;

    private SoundEffectPlayer(Context context) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        soundPool = new SoundPool.Builder().setMaxStreams(50).setAudioAttributes(audioAttributes).build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
                if (soundId == startTipSoundId) {
                    // Status 0 means the load succeeded; any other status leaves the flag false.
                    startTipSoundLoaded = status == 0 ? true : false;
                }

                if (soundId == congratulationSoundId) {
                    congratulationSoundLoaded = status == 0 ? true : false;
                }
            }
        });

        loadStartTipSound(context);
        loadCongratulationSound(context);
    }

    /**
     * Only the first caller's context is used; contexts passed in later calls are ignored.
     */
    public static SoundEffectPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundEffectPlayer.class) {
                if (instance == null) {
                    instance = new SoundEffectPlayer(context);
                }
            }
        }
        return instance;
    }

    public boolean isCongratulationSoundLoaded() {
        return congratulationSoundLoaded;
    }

    public boolean isStartTipSoundLoaded() {
        return startTipSoundLoaded;
    }

    public void loadCongratulationSound(Context context) {
        congratulationSoundId = soundPool.load(context, R.raw.congratulation, 1);
    }

    public void loadStartTipSound(Context context) {
        startTipSoundId = soundPool.load(context, R.raw.whistle, 1);
    }

    public void pauseSoundPool() {
        soundPool.pause(startTipStreamId);
        soundPool.pause(congratulationStreamId);
    }

    public void playCongratulationSound() {
        // Plays at full volume on both channels, priority 1, no loop, normal rate. play returns 0
        // if it fails, for example before the sound has loaded.
        congratulationStreamId = soundPool.play(congratulationSoundId, 1, 1, 1, 0, 1);
    }

    public void playStartTipSound() {
        startTipStreamId = soundPool.play(startTipSoundId, 1, 1, 1, 0, 1);
    }

    public void pauseSoundPool(int soundId){
        soundPool.pause(soundId);
    }
}
