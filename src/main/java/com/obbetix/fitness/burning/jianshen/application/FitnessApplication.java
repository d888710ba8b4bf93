/*
 * Prepares the process at start: onCreate publishes the Application in the static instance, then
 * calls initSdk. initSdk reads app_id, app_key and server_url from the leancloud.properties asset,
 * puts the SDK caches under the files and cache directories, and initializes the client. Once
 * sdkInitialized is set, every later call returns at once.
 */
package com.obbetix.fitness.burning.jianshen.application;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AppConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FitnessApplication extends Application {
    private static final String LEANCLOUD_SETTINGS = "leancloud.properties";
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:3000";

    public static FitnessApplication instance;
    private boolean sdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The splash queries LeanCloud before it calls initSdk, so the SDK is set up here already.
        initSdk();
    }

    public void initSdk() {
        if (sdkInitialized) {
            return;
        }
        Properties settings = new Properties();
        try (InputStream in = getAssets().open(LEANCLOUD_SETTINGS)) {
            settings.load(in);
        } catch (IOException e) {
            // The read failure is rethrown unchecked, and because onCreate calls this method, the
            // app fails to start.
            throw new IllegalStateException("cannot read " + LEANCLOUD_SETTINGS, e);
        }
        // The trailing slashes let the suffixes below join directly; for example, "important/"
        // gives .../files/leancloud/important/.
        String filesDir = getFilesDir().getAbsolutePath() + "/leancloud/";
        String cacheDir = getCacheDir().getAbsolutePath() + "/leancloud/";
        AppConfiguration.configCacheSettings(filesDir + "important/", filesDir + "document/",
                cacheDir + "file/", cacheDir + "query/", filesDir + "command/", filesDir + "stats/",
                AppConfiguration.getDefaultSetting());
        // Query results reach their Observers on the main thread.
        AppConfiguration.config(true, () -> AndroidSchedulers.mainThread());
        // A missing server_url falls back to DEFAULT_SERVER_URL, while a missing app_id or app_key
        // is passed on as null.
        AVOSCloud.initialize(settings.getProperty("app_id"), settings.getProperty("app_key"),
                settings.getProperty("server_url", DEFAULT_SERVER_URL));
        // This is set only after initialize returns, so a failure above leaves it false and a
        // later call tries again.
        sdkInitialized = true;
    }
}
