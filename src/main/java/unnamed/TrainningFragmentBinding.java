/*
 * Binds a training fragment layout, a root holding an inner LinearLayout with two included layouts
 * and a banner, to a TrainningFragmentViewModel. The constructor hands the included bindings and
 * the banner to the base class, registers both includes as children and schedules a full bind.
 * Setting the view model sets bit 0x4; executeBindings passes the model to both includes when bit
 * 0x4 or 0x8 is set, then runs the includes' own bindings. Invalidation, pending-binding checks
 * and lifecycle owners are forwarded to both included bindings as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.envelope.app.i4.R;
import com.stx.xhb.androidx.XBanner;
import com.obbetix.fitness.burning.jianshen.ui.main.modular.trainning.TrainningFragmentViewModel;

public class TrainningFragmentBinding extends FragmentDataBindingBase
{
    /**
     * Five view slots: root 0, inner layout 1, the two includes 2 and 3, and the banner 4.
     */
    private static final ViewDataBinding.IncludedLayouts includes=new ViewDataBinding.IncludedLayouts(5);

    private static final SparseIntArray viewIds;

    static {
        // The inner layout at slot 1 hosts both includes; the local-exercise layout fills slot 2
        // and the bottom layout slot 3, matching the casts in the constructor.
        includes.setIncludes(1,new String[] { "layout_train_local_exercise","layout_train_bottom" },new int[] { 2,3 },new int[] { R.layout.layout_train_local_exercise,R.layout.layout_train_bottom });
        viewIds=new SparseIntArray();
        // The banner is found by id and stored in slot 4.
        viewIds.put(R.id.xban_trainning,4);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags=-1L;

    public TrainningFragmentBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,includes,viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags!=0L) {
                return true;
            }
        }

        // Pending work in either included binding also counts, so the fragment is not treated as
        // fully bound while a child still has updates.
        if(includeLocalTraining.hasPendingBindings()) {
            return true;
        }
        if(includeTrainingPlans.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full rebind; mask 0xc in executeBindings covers it together with the
            // view-model bit 0x4.
            dirtyFlags=0x8L;
        }
        includeLocalTraining.invalidateAll();
        includeTrainingPlans.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags=0L;
        synchronized (this) {
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0L;
        }
        TrainningFragmentViewModel viewModel=this.viewModel;
        // Bits 0x1 and 0x2, set by changes in the included bindings, do not pass the view model
        // down again; only a new view model or a full invalidation does.
        if ((0xcL&dirtyFlags)!=0L) {
            includeTrainingPlans.setBottomVm(viewModel);
            includeLocalTraining.setLocalexerciseVm(viewModel);
        }

        // Runs after the setters above, so the includes bind with the view model they were just
        // given.
        executeBindingsOn(includeLocalTraining);
        executeBindingsOn(includeTrainingPlans);
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        // Field ids 0 and 1 are the two observed fields announced to the base constructor, the
        // local-exercise and bottom includes.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTrainLocalExercise((LayoutTrainLocalExerciseBinding)object,fieldId);
            case 1:
                return onChangeLayoutTrainBottom((LayoutTrainBottomBinding)object,fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTrainLocalExercise(LayoutTrainLocalExerciseBinding LayoutTrainLocalExercise,int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the include marks this binding dirty; any other id returns false
            // and is ignored.
            case 0:
                synchronized (this) {
                    dirtyFlags|=0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLayoutTrainBottom(LayoutTrainBottomBinding LayoutTrainBottom,int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags|=0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLocalTraining.setLifecycleOwner(lifecycleOwner);
        includeTrainingPlans.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId,Object variable) {
        boolean variableSet=true;
        // Id 16 is the only variable this binding takes; notifyPropertyChanged in setViewModel
        // uses the same id.
        if (16==variableId) {
            setViewModel((TrainningFragmentViewModel)variable);
        }
        else  {
            variableSet=false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel( TrainningFragmentViewModel viewModel) {
        this.viewModel=viewModel;
        synchronized (this) {
            dirtyFlags|=0x4L;
        }
        notifyPropertyChanged(16);
        this.requestRebind();
    }

    private TrainningFragmentBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // The 2 is the count of observed fields; slots 3 and 2 give the bottom and local-exercise
        // includes, slot 0 the root and slot 4 the banner.
        super(bindingComponent,root,2,(LayoutTrainBottomBinding)bindings[3],(LayoutTrainLocalExerciseBinding)bindings[2],(LinearLayout)bindings[0],(XBanner)bindings[4]);
        this.setContainedBinding(includeTrainingPlans);
        this.setContainedBinding(includeLocalTraining);
        this.layoutRoot.setTag(null);
        // Slot 1 is the inner layout that hosts both includes, kept separately from layoutRoot.
        this.rootLayout=(LinearLayout)bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
