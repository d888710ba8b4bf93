/*
 * Common base for the app's fragments, pairing a binding V with a BurningBaseViewMode view model.
 * It keeps the host activity in mContext from attach onward.
 */
package com.obbetix.fitness.burning.jianshen.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public abstract class BurningBaseFragment<V extends ViewDataBinding, VM extends BurningBaseViewMode> extends BaseFragment<V, VM> {
    /**
     * The host activity, set when the fragment is attached.
     */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This is set after super.onAttach so the host is available, and it is not cleared on
        // detach.
        mContext = getActivity();
    }
}
