/*
 * Provides RxJava schedulers that run work on an Android Looper. The main-thread scheduler is
 * built lazily by a holder class and passed through the RxAndroidPlugins init and access hooks.
 * from(looper, async) adjusts the async flag to the running platform before handing off to the
 * RxAndroid library's factory: the flag is forced off below Jelly Bean, and on versions before
 * Lollipop MR1 it is kept only if a test Message accepts setAsynchronous.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Looper;
import android.os.Message;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AndroidSchedulers {
    /**
     * The Callable defers creating the scheduler until the plugin init hook calls it, and that
     * call is what first touches MainThreadHolder.
     */
    private static final io.reactivex.Scheduler MAIN_THREAD = RxAndroidPlugins.initMainThreadScheduler(new Callable<io.reactivex.Scheduler>() {

        @Override
        public io.reactivex.Scheduler call() throws Exception {
            return MainThreadHolder.INSTANCE;
        }
    });

    private AndroidSchedulers() {
        throw new AssertionError("No instances.");
    }

    public static io.reactivex.Scheduler from(Looper looper) {
        return from(looper, false);
    }

    public static io.reactivex.Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
    }

    @SuppressLint({"NewApi"})
    public static io.reactivex.Scheduler from(Looper looper, boolean async) {
        Objects.requireNonNull(looper, "looper == null");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            async = false;
        } else if (async && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // A pooled Message is used only as a probe, because on these versions setAsynchronous
            // may be absent at runtime; a NoSuchMethodError turns async off instead of failing
            // every later dispatch.
            Message message = Message.obtain();

            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }

            // Returns the probe to the Message pool whether or not the call succeeded.
            message.recycle();
        }

        return io.reactivex.android.schedulers.AndroidSchedulers.from(looper,  async );
    }

    private static final class MainThreadHolder {
        /**
         * Holder-class idiom: the JVM builds INSTANCE on the first access of this class, so the
         * main Looper is looked up only then.
         */
        static final io.reactivex.Scheduler INSTANCE = io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper(), false);
    }
}
