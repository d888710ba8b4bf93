package unnamed;

import android.view.View;

/**
 * An event that happened on a view.
 */
public abstract class ViewEvent {
    public abstract View view();
}
