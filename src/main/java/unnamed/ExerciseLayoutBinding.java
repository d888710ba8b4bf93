/*
 * Binds an exit layout, a root LinearLayout with one image button and four buttons, to the click
 * commands of an ExerciseViewModel. The constructor maps the six views and calls invalidateAll to
 * schedule the first pass. setExitViewModel, or setVariable with id 6, sets bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and attaches the
 * commands to the buttons when bit 0x1 or 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetix.fitness.burning.jianshen.ui.exercise.ExerciseViewModel;

public class ExerciseLayoutBinding extends ExerciseExitIncludeBinding {
    private static final ViewDataBinding.IncludedLayouts includes=null;
    private static final SparseIntArray viewIds=null;

    private final LinearLayout rootLayout;
    private final ImageButton backButton;
    private final Button finishButton;
    private final Button prevButton;
    private final Button nextButton;
    private final Button pauseButton;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags=-1L;

    public ExerciseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,6,includes,viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags!=0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; mask 3 in executeBindings covers it together with the
            // view-model bit 0x1.
            dirtyFlags=2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags=0L;
        synchronized (this) {
            // Copying and clearing under the lock means a change made while binding sets fresh
            // bits and triggers a later pass instead of being lost.
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0L;
        }
        ExerciseViewModel exitViewModel=this.exitViewModel;
        BindingCommand exitAndSaveCommand=null;
        BindingCommand backCommand=null;
        // With a null view model both commands stay null, and the buttons are still bound, with
        // null commands.
        if (((3&dirtyFlags)!=0L )&&(exitViewModel!=null)) {
            exitAndSaveCommand=exitViewModel.exitCommand;
            backCommand=exitViewModel.resumeSilentCommand;
        }

        if ((3&dirtyFlags)!=0L) {
            BindingCommandAdapter.onClickCommand(backButton,backCommand,false);
            BindingCommandAdapter.onClickCommand(finishButton,exitAndSaveCommand,false);
            // The previous, next and pause buttons get the same exit command as the finish button;
            // only the back button gets the resume command.
            BindingCommandAdapter.onClickCommand(prevButton,exitAndSaveCommand,false);
            BindingCommandAdapter.onClickCommand(nextButton,exitAndSaveCommand,false);
            BindingCommandAdapter.onClickCommand(pauseButton,exitAndSaveCommand,false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        return false;
    }

    @Override
    public void setExitViewModel( ExerciseViewModel ExitViewModel) {
        this.exitViewModel=ExitViewModel;
        synchronized (this) {
            dirtyFlags|=0x1L;
        }
        // Id 6 matches the id that setVariable accepts for this view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object variable) {
        boolean variableSet=true;
        if (6==variableId) {
            setExitViewModel((ExerciseViewModel)variable);
        } else {
            variableSet=false;
        }
        return variableSet;
    }

    private ExerciseLayoutBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // Zero observed fields are registered, so onFieldChange always returns false here.
        super(bindingComponent,root,0
            );
        this.rootLayout=(LinearLayout)bindings[0];
        // Clearing the tags left by mapBindings stops these views from being matched again as
        // unbound views.
        this.rootLayout.setTag(null);
        this.backButton=(ImageButton)bindings[1];
        this.backButton.setTag(null);
        this.finishButton=(Button)bindings[2];
        this.finishButton.setTag(null);
        this.prevButton=(Button)bindings[3];
        this.prevButton.setTag(null);
        this.nextButton=(Button)bindings[4];
        this.nextButton.setTag(null);
        this.pauseButton=(Button)bindings[5];
        this.pauseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
