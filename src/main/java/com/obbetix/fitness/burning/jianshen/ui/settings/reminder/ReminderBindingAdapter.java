/*
 * Adapter for reminder rows that uses the library's BindingRecyclerViewAdapter unchanged.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.reminder;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ReminderBindingAdapter extends BindingRecyclerViewAdapter<ReminderItemViewModel> {
}
