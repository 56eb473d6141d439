package androidx.databinding;

/**
 * The app's merged mapper: DataBindingUtil looks it up by this name and it delegates to the app
 * module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cydeza.junepeaches.DataBinderMapperImpl());
  }
}
