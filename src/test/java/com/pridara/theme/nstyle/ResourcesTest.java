/*
 * Checks the app's compiled resources under Robolectric: every generated R id maps back to its own
 * type and entry name, the application label equals the app_name string, each raw file parses as
 * XML, and each name in the wallpapers array has a drawable plus a matching thumbnail. The tests
 * share one Resources instance and don't depend on one another.
 */
package com.pridara.theme.nstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdInRResolvesToItsTypeAndName() throws IllegalAccessException {
        int count = 0;
        // Each public nested class of R is one resource type, so R.string.app_name must report
        // type "string" and entry "app_name"; the field name or type name becomes the failure
        // message.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
                count++;
            }
        }
        // Total number of fields across all R types, so adding or removing any resource changes it
        // and fails this test.
        assertEquals(682, count);
    }

    @Test
    public void applicationLabelIsAppName() throws PackageManager.NameNotFoundException {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(resources.getString(R.string.app_name),
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(ThemeExample.THEME, 0)).toString());
    }

    @Test
    public void everyRawFileParsesAsXml() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream raw = resources.openRawResource(field.getInt(null))) {
                assertNotNull(field.getName(), DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(raw).getDocumentElement());
            }
        }
    }

    @Test
    public void everyWallpaperNamesADrawableAndItsThumbnail() {
        for (String wallpaper : resources.getStringArray(R.array.wallpapers)) {
            for (String name : new String[] {wallpaper, wallpaper + "_thumb"}) {
                // getIdentifier returns 0 when no drawable of that name exists in the theme
                // package, so a wallpaper missing either itself or its name plus "_thumb" fails
                // here.
                int id = resources.getIdentifier(name, "drawable", ThemeExample.THEME);
                assertNotEquals(name, 0, id);
                assertNotNull(name, resources.getDrawable(id, null));
            }
        }
    }
}
