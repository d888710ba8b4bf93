/*
 * Binds one plan-day row to a PlanItemViewModel. The row has day, total-time and item-count texts,
 * a start command on both the button and the whole row, and three views whose visibility depends
 * on how the row's day compares with the plan's current day. Each of the five observable fields is
 * watched as a local field, ids 0 to 4, whose change sets one bit in dirtyFlags; setViewModel sets
 * 32 and invalidateAll sets 64. executeBindings takes and clears the bits, recomputes only the
 * values whose masks overlap, then applies them under the same masks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetix.fitness.burning.jianshen.ui.main.modular.plan.PlanItemViewModel;

public class PlanItemBinding extends PlanItemBindingBase {
    /**
     * Both are null: there are no included layouts and no id lookups, so mapBindings finds all 8
     * views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout containerLayout;
    private final RelativeLayout itemLayout;
    private final ImageView badgeImage;
    private long dirtyFlags = -1L;

    public PlanItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 5, (Button) bindings[7], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.startButton.setTag((Object) null);
        this.statusImage.setTag((Object) null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag((Object) null);
        this.badgeImage = (ImageView) bindings[5];
        this.badgeImage.setTag((Object) null);
        this.itemsTextView.setTag((Object) null);
        this.dayTextView.setTag((Object) null);
        this.timeTextView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 2, planDay, local field 1. As in the other four handlers, only fieldId 0 marks the row
     * dirty, and a true result lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelCurrentDay(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Bit 8, dayNumber, local field 3.
     */
    private boolean onChangeViewModelDaysInt(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }
    }

    /**
     * Bit 4, dayText, local field 2.
     */
    private boolean onChangeViewModelDaysStr(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Bit 16, itemCountText, local field 4.
     */
    private boolean onChangeViewModelItems(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }
    }

    /**
     * Bit 1, timeText, local field 0.
     */
    private boolean onChangeViewModelTotalTime(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone means a full refresh; every mask in executeBindings includes it.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are swapped out under the lock, so changes made while binding stay set for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PlanItemViewModel viewModel = this.viewModel;
        String itemCountText = null;
        String totalTime;
        int imageVisibility;
        int buttonVisibility;
        int badgeVisibility;
        BindingCommand startCommand;
        String dayText;
        // 127 covers bits 1 through 64, so this block runs whenever anything is dirty.
        if ((127L & dirtyFlags) != 0L) {
            // 97 = 64|32|1: the time text is reread on a full refresh, a new view model or a
            // timeText change.
            if ((97L & dirtyFlags) != 0L) {
                ObservableField<String> timeText = null;
                if (viewModel != null) {
                    timeText = viewModel.timeText;
                }

                this.updateRegistration(0, timeText);
                if (timeText != null) {
                    totalTime = timeText.get();
                } else {
                    totalTime = null;
                }
            } else {
                totalTime = null;
            }

            // 106 = 64|32|8|2: planDay and dayNumber are reread together because visibility needs
            // both. Example: if only dayText changes (bit 4), 4 & 106 = 0, so visibility is left
            // as it was.
            long daysFlags = dirtyFlags & 106L;
            if (daysFlags != 0L) {
                ObservableField<Integer> planDay = null;
                ObservableField<Integer> dayNumber = null;
                if (viewModel != null) {
                    planDay = viewModel.planDay;
                    dayNumber = viewModel.dayNumber;
                }

                // Both day fields are registered even if only one changed, so each keeps its watch
                // after the view model is replaced.
                this.updateRegistration(1, planDay);
                this.updateRegistration(3, dayNumber);
                Integer currentDay = null;
                if (planDay != null) {
                    currentDay = planDay.get();
                }

                Integer daysInt = null;
                if (dayNumber != null) {
                    daysInt = dayNumber.get();
                }

                // safeUnbox turns a missing value into 0, so with both fields null the days
                // compare equal and the start button shows.
                int currentDayInt = ViewDataBinding.safeUnbox(currentDay);
                int daysIntInt = ViewDataBinding.safeUnbox(daysInt);
                boolean currentDayEqualsDaysInt = daysIntInt == currentDayInt;
                if (daysFlags != 0L) {
                    if (currentDayEqualsDaysInt) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                boolean daysIntGreaterThanCurrentDay = daysIntInt > currentDayInt;
                boolean daysIntLessThanCurrentDay = daysIntInt < currentDayInt;
                // the button shows on the current day, the status image on earlier days and the badge on later ones
                imageVisibility = 8;
                // Visibility values are Android View constants, 0 VISIBLE and 8 GONE. Example:
                // planDay 3 and dayNumber 2 give image 0, button 8 and badge 8; dayNumber 5 gives
                // badge 0 and the other two 8.
                buttonVisibility = currentDayEqualsDaysInt ? 0 : 8;
                if ((106L & dirtyFlags) != 0L) {
                    dirtyFlags |= daysIntGreaterThanCurrentDay ? 1024L : 512L;
                }

                if ((106L & dirtyFlags) != 0L) {
                    dirtyFlags |= daysIntLessThanCurrentDay ? 4096L : 2048L;
                }

                badgeVisibility = daysIntGreaterThanCurrentDay ? 0 : 8;
                if (daysIntLessThanCurrentDay) {
                    imageVisibility = 0;
                }
            } else {
                // These zeros never reach the views, because the visibility step below runs under
                // the same mask 106, which was zero here.
                badgeVisibility = 0;
                imageVisibility = 0;
                buttonVisibility = 0;
            }

            // 96 = 64|32: the command changes only with the view model.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                startCommand = viewModel.startCommand;
            } else {
                startCommand = null;
            }

            // 100 = 64|32|4: the day text is reread on a full refresh, a new view model or a
            // dayText change.
            if ((dirtyFlags & 100L) != 0L) {
                ObservableField<String> dayTextField = null;
                if (viewModel != null) {
                    dayTextField = viewModel.dayText;
                }

                this.updateRegistration(2, dayTextField);
                if (dayTextField != null) {
                    dayText = dayTextField.get();
                } else {
                    dayText = null;
                }
            } else {
                dayText = null;
            }

            // 112 = 64|32|16. itemCountText stays null otherwise, but it is applied only under the
            // same mask.
            if ((dirtyFlags & 112L) != 0L) {
                ObservableField<String> items = null;
                if (viewModel != null) {
                    items = viewModel.itemCountText;
                }

                this.updateRegistration(4, items);
                if (items != null) {
                    itemCountText = items.get();
                }
            }
        } else {
            // Defaults for a pass with no dirty bits; every apply step below is then skipped.
            totalTime = null;
            dayText = null;
            startCommand = null;
            badgeVisibility = 0;
            imageVisibility = 0;
            buttonVisibility = 0;
        }

        if ((dirtyFlags & 106L) != 0L) {
            this.startButton.setVisibility(buttonVisibility);
            this.statusImage.setVisibility(imageVisibility);
            this.badgeImage.setVisibility(badgeVisibility);
        }

        if ((dirtyFlags & 96L) != 0L) {
            // The same command goes to the start button and the whole row. With no view model, the
            // command passed is null.
            BindingCommandAdapter.onClickCommand(this.startButton, startCommand, false);
            BindingCommandAdapter.onClickCommand(this.itemLayout, startCommand, false);
        }

        if ((112L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.itemsTextView, itemCountText);
        }

        if ((100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dayTextView, dayText);
        }

        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.timeTextView, totalTime);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTotalTime((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelCurrentDay((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelDaysStr((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelDaysInt((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelItems((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(PlanItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        // 16 is the variable id that setVariable accepts.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setViewModel((PlanItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
