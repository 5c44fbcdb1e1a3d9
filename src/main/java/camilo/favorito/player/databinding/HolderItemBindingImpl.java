/*
 * The concrete binding for holder_item. It extends ItemHolderBinding, whose constructor finds the
 * views, and adds nothing.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The binding that DataBinderMapperImpl creates for holder_item.
 */
public class HolderItemBindingImpl extends ItemHolderBinding {
    public HolderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
