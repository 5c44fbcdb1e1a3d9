/*
 * Public int constants that MainActivity reads by reflection to build the track list. Each field
 * name becomes a display title, and consumer_onesignal_keep is filtered out there.
 */
package camilo.favorito.player;

public final class StringResourceIds {

	public static final int _1_Camilo_Favorito = 0x7f0e0000;

	public static final int _2_Camilo_La_Boca = 0x7f0e0001;

	public static final int _3_Camilo_Favorito_2 = 0x7f0e0002;

	public static final int _4_Camilo_La_Dificil = 0x7f0e0004;

	public static final int _5_Camilo_Por_Primera = 0x7f0e0005;

	public static final int consumer_onesignal_keep = 0x7f0e0003;

}
