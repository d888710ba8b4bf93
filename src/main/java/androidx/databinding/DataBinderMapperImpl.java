/*
 * Adds the app's generated binding mapper to the merged mapper lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obbetix.fitness.burning.jianshen.DataBinderMapperImpl());
    }
}
