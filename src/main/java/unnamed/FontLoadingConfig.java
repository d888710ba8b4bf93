/*
 * Holds one process-wide switch, false by default, that callers set and read to decide whether
 * font loading runs synchronously.
 */
package unnamed;

public class FontLoadingConfig {
    /**只要这个变量是true，字体加载就是同步的 */
    private static boolean loadFontSynchronously = false;

    public static void setShouldLoadFontSynchronously(boolean loadSync) {
        loadFontSynchronously = loadSync;
    }

    /**
     * 为字体加载配置，判断是否需要同步加载
     */
    public static boolean shouldLoadFontSynchronously() {
        return loadFontSynchronously;
    }
}
