/*
 * Binding for the level list screen. It finds the RecyclerView and the frame named adContainer
 * once by id in the constructor; missing ids leave null fields.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import camilo.favorito.player.R;

/**
 * Binding of activity_main: its views, found once by id.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    protected MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        recyclerView = root.findViewById(R.id.recyclerView);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
