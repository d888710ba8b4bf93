/*
 * RecyclerView binding adapter typed to PlanItemViewModel items, with no added behavior.
 */
package com.obbetix.fitness.burning.jianshen.ui.main.modular.plan;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class PlanItemBindingAdapter extends BindingRecyclerViewAdapter<PlanItemViewModel> {

}
