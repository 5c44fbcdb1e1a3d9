/* Stand-in for the data binding runtime's DataBinderMapper, which no registry here serves. */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to the binding of a view inflated from it; null for a layout it does not map.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    /**
     * The mappers of the libraries this one depends on, asked when this one maps nothing.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
