/*
 * Adds nothing to GameActivityBinding; it only makes that abstract binding constructible and
 * passes both arguments up unchanged.
 */
package camilo.favorito.player.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The binding that DataBinderMapperImpl creates for activity_game.
 */
public class GameActivityBindingImpl extends GameActivityBinding {
    public GameActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
