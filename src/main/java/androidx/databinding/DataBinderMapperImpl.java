/*
 * Builds a merged binding mapper whose only registered member is the app package's own mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it registers the app's mapper, which binds the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
