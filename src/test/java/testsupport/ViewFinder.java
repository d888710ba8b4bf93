package testsupport;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.envelope.app.i4.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finds views of a screen the way a user sees them: by type, by their text, by the label beside them. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    public static View withText(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The text next to the label in its row or column. */
    public static String beside(View root, String label) {
        View labelView = withText(root, label);
        ViewGroup row = (ViewGroup) labelView.getParent();
        int at = row.indexOfChild(labelView);
        return ((TextView) row.getChildAt(at == 0 ? 1 : at - 1)).getText().toString();
    }

    /** Picks a value in the open number picker popup (layout_picker) and confirms it. */
    public static PopupWindow pick(int whole, int tenths) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((NumberPicker) popup.getContentView().findViewById(R.id.picker1)).setValue(whole);
        ((NumberPicker) popup.getContentView().findViewById(R.id.picker2)).setValue(tenths);
        popup.getContentView().findViewById(R.id.btn_confirm_picker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }
}
