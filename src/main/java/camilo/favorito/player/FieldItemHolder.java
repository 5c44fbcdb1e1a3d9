/*
 * Level entry built from one int field, picked by index from a reflected field array, with a title
 * formatted from name and a fixed speed of 8.
 */
package camilo.favorito.player;

import camilo.favorito.player.model.MusicItem;
import camilo.favorito.player.support.ResourceUtils;

import java.lang.reflect.Field;

class FieldItemHolder extends MusicItem {
	final MainActivity activity;
	final Field[] fields;
	final int index;
	final String name;

	FieldItemHolder(MainActivity mainActivity, Field[] fields, int index, String name) throws IllegalAccessException {
		this.activity = mainActivity;
		this.fields = fields;
		this.index = index;
		this.name = name;
		// For a static field, getInt ignores its argument; an index outside fields throws
		// ArrayIndexOutOfBoundsException before any value is set.
		this.resId = this.fields[this.index].getInt(this.fields[this.index]);
		this.title = ResourceUtils.formatTitle(this.name);
		this.speed = 8.0f;
	}
}
