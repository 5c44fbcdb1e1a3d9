/*
 * Checks DataBinderMapperImpl with a bare View. A tag that names a different layout must throw
 * IllegalArgumentException, and a missing tag a RuntimeException. A layout with no binding must
 * give null, and the tag string must map back to its layout id.
 */
package camilo.favorito.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The one place that maps a layout to its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void mapsOnlyViewsTaggedForTheirLayout() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/dialog_quit_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // activity_update has no binding, so even an untagged view gives null rather than an
        // exception.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_update));
        assertEquals(R.layout.dialog_quit, mapper.getLayoutId("layout/dialog_quit_0"));
    }
}
