package androidx.databinding;

/**
 * Generated for the app by data binding: the mapper DataBindingUtil uses. It holds the app's mapper,
 * which brings in the library mappers it names in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.galdara.zsd.DataBinderMapperImpl());
    }
}
