package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It holds the app module's mapper,
 * which brings in the mappers of all the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.seldenor.driver.DataBinderMapperImpl());
  }
}
