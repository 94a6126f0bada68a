package androidx.databinding;

/** What the Android build generates for DataBindingUtil: the merged mapper of the app and its libraries. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torbelio.kh.DataBinderMapperImpl());
  }
}
