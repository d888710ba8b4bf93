// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the model base class.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
