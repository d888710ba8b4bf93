package testsupport;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.leancloud.LeanCloudServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: a fresh process's singletons, the stand-in server, waiting on the looper. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Drops the app's process-wide singletons, as a new process would start without them. */
    public static void resetSingletons() throws Exception {
        for (String name : new String[]{"unnamed.UserManager", "unnamed.ActionRepository",
                "unnamed.TextToSpeechHelper", "unnamed.SoundEffectPlayer", "unnamed.VoiceSettingManager",
                "unnamed.SpUtils",
                "com.obbetix.fitness.burning.jianshen.ui.exercise.utils.SpeechTipManager",
                "com.obbetix.fitness.burning.jianshen.ui.exercise.utils.CountDownTimerManager"}) {
            Class<?> type = Class.forName(name);
            for (Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.set(null, null);
                } else if (Modifier.isStatic(field.getModifiers()) && field.getType() == Map.class) {
                    ((Map<?, ?>) field.get(null)).clear();
                }
            }
        }
    }

    /** Serves the remote switch object (the UserBean fields given as JSON) at the app's server setting. */
    public static LeanCloudServer serveSwitch(String fields) throws IOException {
        Path data = Files.createTempFile("objects", ".json");
        Files.write(data, ("{\"UserBean\":{\"637e0de78d766d5be93e1564\":" + fields + "}}")
                .getBytes(StandardCharsets.UTF_8));
        return new LeanCloudServer(3000, data).start();
    }

    /** Runs the main looper until the condition holds (work may arrive from other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
