package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class BindingCommandAdapter {
    private static final int CLICK_INTERVAL = 1;

    /**
     * A click runs the command; with isThrottleFirst, clicks within a second of the last one are
     * dropped.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        io.reactivex.Observable<Object> clicks = RxView.clicks(view);
        if (isThrottleFirst) {
            clicks = clicks.throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS);
        }
        clicks.subscribe(o -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }
}
