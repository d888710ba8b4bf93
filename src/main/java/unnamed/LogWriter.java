/*
 * Writer that collects characters and sends each finished line to the Android debug log under a
 * fixed tag. The newline character is not logged, and flush and close both send any unfinished
 * line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

@Deprecated
public class LogWriter extends Writer {
    private StringBuilder buffer = new StringBuilder(128);
    private final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    private void flushBuilder() {
        // An empty buffer logs nothing, so "a\n\nb" logs "a" once and keeps "b" until the next
        // newline, flush or close.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder stringBuilder = this.buffer;
            stringBuilder.delete(0, stringBuilder.length());
        }
    }

    @Override
    public void close() {
        flushBuilder();
    }

    @Override
    public void flush() {
        flushBuilder();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // Text after the last newline stays buffered between write calls, so one line can be
            // built across several writes.
            if (c == '\n') {
                flushBuilder();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
