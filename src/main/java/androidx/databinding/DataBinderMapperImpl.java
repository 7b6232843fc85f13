package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; the data-binding compiler writes it in an app build. It hands
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.calnero.selfcare.globacom.DataBinderMapperImpl());
  }
}
