/*
 * Connects six layouts to their generated data-binding classes in both directions. getDataBinder
 * turns an R.layout id into a local case number 1–6 through layoutIds. It then requires the root
 * view's tag to equal the expected "layout/<name>_0" string before constructing the matching
 * binding class. getLayoutId goes the other way, from tag string to R.layout id, through
 * LayoutTags. collectDependencies returns a one-element list holding the base-adapters library
 * mapper.
 */
package camilo.favorito.player;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import camilo.favorito.player.databinding.DialogConsentBindingImpl;
import camilo.favorito.player.databinding.DialogQuitBindingImpl;
import camilo.favorito.player.databinding.DialogResultBindingImpl;
import camilo.favorito.player.databinding.GameActivityBindingImpl;
import camilo.favorito.player.databinding.HolderItemBindingImpl;
import camilo.favorito.player.databinding.MainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers the switch uses. SparseIntArray.get
     * returns 0 for a missing key, so the numbering starts at 1 and 0 means "not ours".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.activity_game, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.dialog_consent, 3);
        layoutIds.put(R.layout.dialog_finish, 4);
        layoutIds.put(R.layout.dialog_quit, 5);
        layoutIds.put(R.layout.holder_item, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_quit gives 5. An id that is not in the table gives 0, skips the
        // whole block and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A recognised layout must have its tag set on the root. An untagged view is treated
            // as an error, not as an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_game_0".equals(tag)) {
                        return new GameActivityBindingImpl(bindingComponent, view);
                    }
                    // A known layout with a different tag, such as "layout/activity_game_1",
                    // throws here instead of falling through to null. The same pattern repeats in
                    // each case below.
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_consent_0".equals(tag)) {
                        return new DialogConsentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_consent is invalid. Received: " + tag);
                }
                case  4: {
                    // The dialog_finish layout is bound by DialogResultBindingImpl, so here the
                    // class name does not follow the layout name.
                    if("layout/dialog_finish_0".equals(tag)) {
                        return new DialogResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/dialog_quit_0".equals(tag)) {
                        return new DialogQuitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quit is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/holder_item_0".equals(tag)) {
                        return new HolderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // In this multi-view variant, every layout returns null. A known layout only adds the
        // requirement that the first view carries a tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value any unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/holder_item_0" gives R.layout.holder_item. "layout/holder_item_1" is
        // not in the map and gives 0.
        Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse of layoutIds, keyed by tag string. As a nested class, its map is built only when
     * getLayoutId first touches LayoutTags.
     */
    private static class LayoutTags {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

        static {
            tagToLayoutId.put("layout/activity_game_0", R.layout.activity_game);
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/dialog_consent_0", R.layout.dialog_consent);
            tagToLayoutId.put("layout/dialog_finish_0", R.layout.dialog_finish);
            tagToLayoutId.put("layout/dialog_quit_0", R.layout.dialog_quit);
            tagToLayoutId.put("layout/holder_item_0", R.layout.holder_item);
        }
    }
}
