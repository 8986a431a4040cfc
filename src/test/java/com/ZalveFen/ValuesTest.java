/*
 * Pairs each array of display labels with its array of stored values and checks, through the app's
 * Resources, that the two have the same length and that no label is empty.
 */
package com.ZalveFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    @Test
    public void eachListOfLabelsMatchesItsValues() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[][] lists = {
            {R.array.cheat_levels, R.array.cheat_level_values},
            {R.array.skill_levels, R.array.skill_level_values},
            {R.array.aggression_levels, R.array.aggression_level_values},
            {R.array.game_speeds, R.array.game_speed_values},
        };
        for (int[] list : lists) {
            String[] labels = res.getStringArray(list[0]);
            // The label array's resource name is the failure message, so a mismatch points at the
            // pair that broke.
            assertEquals(res.getResourceName(list[0]),
                    res.getStringArray(list[1]).length, labels.length);
            for (String label : labels) {
                assertFalse(res.getResourceName(list[0]), label.isEmpty());
            }
        }
    }
}
