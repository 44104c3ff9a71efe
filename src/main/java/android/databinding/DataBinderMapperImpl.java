/*
 * Registers the app module's generated layout bindings with the merged mapper that DataBindingUtil
 * queries.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil creates: the app's layouts, and through its dependencies the
 * adapters' library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellaria.cleaner.DataBinderMapperImpl());
  }
}
