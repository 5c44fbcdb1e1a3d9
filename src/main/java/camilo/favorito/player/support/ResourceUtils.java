/*
 * Holds one static helper. A name with no leading digits is only trimmed, and a name of digits
 * alone becomes empty.
 */
package camilo.favorito.player.support;

/**
 * Turns a track's resource name into the title a row shows.
 */
public final class ResourceUtils {

    /**
     * Trims the name and drops its leading track number: " 2 Camilo La Boca" gives
     * "Camilo La Boca".
     */
    public static String formatTitle(String name) {
        return name.trim().replaceFirst("^\\d+\\s*", "");
    }
}
