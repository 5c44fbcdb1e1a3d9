/* Stand-in for the data binding runtime's ViewDataBinding, which no registry here serves. */
package android.databinding;

import android.view.View;

/**
 * Base of every binding: holds the root view of the bound layout.
 */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    /**
     * The root view of the bound layout.
     */
    public View e() {
        return root;
    }
}
