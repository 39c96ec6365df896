// Stand-in for the data binding runtime: the merged mapper a build writes for the app, adding the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new landetro.mobileapps.akgmch.DataBinderMapperImpl());
  }
}
