/*
 * Walks every nested class of R by reflection and checks that each field's id resolves, through
 * the app's Resources, to the name built from its package, class and field.
 */
package com.ZalveFen;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                String name = "com.ZalveFen:" + type.getSimpleName() + "/" + f.getName();
                assertEquals(name, res.getResourceName(f.getInt(null)));
                count++;
            }
        }
        // Adding or removing any resource changes this total, so the test fails until the count is
        // updated.
        assertEquals(356, count);
    }
}
