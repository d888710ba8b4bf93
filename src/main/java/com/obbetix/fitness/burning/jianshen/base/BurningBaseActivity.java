/*
 * Common base for the app's activities, pairing a binding V with a BurningBaseViewMode view model.
 */
package com.obbetix.fitness.burning.jianshen.base;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public abstract class BurningBaseActivity<V extends ViewDataBinding, VM extends BurningBaseViewMode> extends BaseActivity<V, VM> {
}
