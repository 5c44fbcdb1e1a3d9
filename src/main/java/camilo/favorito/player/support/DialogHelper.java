/*
 * Builds a Dialog whose content is a layout inflated through data binding, and forwards its show
 * and cancel events to one adapter. The dialog registers itself as its own show and cancel
 * listener in the constructor. Setting other show or cancel listeners later would therefore stop
 * the forwarding. The binding is made once; the adapter gets it in onBind and again at every
 * onShow.
 */
package camilo.favorito.player.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

/**
 * A dialog over a bound layout. Its adapter binds the views and answers show and cancel.
 */
public class DialogHelper<B extends ViewDataBinding> extends Dialog
        implements DialogInterface.OnShowListener, DialogInterface.OnCancelListener {
    private final B binding;
    private DialogAdapterBase<B> adapter;

    /**
     * Private, so instances come only from create. The layout is inflated with a null parent and
     * not attached, and the dialog then takes it as content.
     */
    private DialogHelper(Context context, int theme, int layout) {
        super(context, theme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        setContentView(binding.e());
        setOnShowListener(this);
        setOnCancelListener(this);
    }

    public static <B extends ViewDataBinding> DialogHelper<B> create(Context context, int theme, int layout) {
        return new DialogHelper<>(context, theme, layout);
    }

    public static <B extends ViewDataBinding> DialogHelper<B> create(Context context, int theme, int layout,
                                                                     boolean cancelable, DialogAdapterBase<B> adapter) {
        // Cancelability is set before the adapter, so onBind already runs with the final setting,
        // and binding happens here, before any show.
        DialogHelper<B> dialog = create(context, theme, layout);
        dialog.setCancelable(cancelable);
        dialog.setAdapter(adapter);
        return dialog;
    }

    /**
     * The adapter binds the views at once, and is then told of each show and cancel.
     */
    public void setAdapter(DialogAdapterBase<B> adapter) {
        // Calling this again binds the same views again for the new adapter; the previous adapter
        // stops getting events.
        this.adapter = adapter;
        // The adapter must be non-null because it is used at once. onShow and onCancel check for
        // null only to cover a dialog that has no adapter yet.
        adapter.onBind(this, binding);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The adapter is null when the dialog came from the three-argument create and none was set
        // later; show then forwards nothing.
        if (adapter != null) adapter.onShow(dialog, binding);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (adapter != null) adapter.onCancel(dialog);
    }

    /**
     * Each callback does nothing unless overridden.
     */
    public static class DialogAdapterBase<B> {
        public void onBind(DialogInterface dialog, B binding) {
        }

        public void onShow(DialogInterface dialog, B binding) {
        }

        public void onCancel(DialogInterface dialog) {
        }
    }
}
