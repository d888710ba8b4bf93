// Stand-in for MVVMHabit (me.goldze.mvvmhabit): ItemViewModel, under the name the callers write.
package me.goldze.mvvmhabit.base;

public class f<VM extends BaseViewModel> {
    protected VM a;

    public f(VM viewModel) {
        this.a = viewModel;
    }
}
