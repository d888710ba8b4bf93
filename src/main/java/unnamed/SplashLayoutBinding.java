/*
 * Looks up the two child views of a FrameLayout root by the ids in sViewsWithIds, exposes them as
 * final fields, and stores the view model handed to setVariable without binding any expression to
 * it, so every rebind has nothing to update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.splash.SplashViewModel;
import com.obbetix.fitness.burning.jianshen.ui.views.MatchVideoView;

/**
 * Binding for splash_layout: the video view and its cover image. Nothing is bound to the view
 * model (variable 16), so executeBindings has no work.
 */
public class SplashLayoutBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
     * mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
    }

    public final MatchVideoView videoView;
    public final ImageView coverImage;
    protected SplashViewModel viewModel;

    public SplashLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SplashLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.videoView = (MatchVideoView) bindings[1];
        this.coverImage = (ImageView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has nothing pending whatever invalidateAll
        // requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller learns this layout has no such variable;
        // passing something that is not a SplashViewModel throws ClassCastException.
        if (16 == variableId) {
            this.viewModel = (SplashViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
