/*
 * Holds timing shared by the disc spin; the class has only constants.
 */
package camilo.favorito.player.anim;

public final class SpinConstants {
    /** One turn of the disc, in ms. */
    public static final long DURATION = 4000;
}
