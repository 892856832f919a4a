package androidx.databinding;

/**
 * DataBindingUtil's static initializer does "new androidx.databinding.DataBinderMapperImpl()". The runtime
 * AAR leaves this class out; the binding compiler generates it to add the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelleren.megabangna.DataBinderMapperImpl());
    }
}
