package com.pridara.theme.nstyle;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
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
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
                count++;
            }
        }
        assertEquals(682, count);
    }
}
