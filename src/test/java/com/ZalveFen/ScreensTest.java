/*
 * Inflates the app's layouts, gameplay menu and preference screen under Robolectric and checks
 * that the expected views, menu items and list preferences come out with the right types and
 * contents. All three tests use the one activity field as the Context for inflation.
 */
package com.ZalveFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity, and
     * setup() drives it through its lifecycle before use.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View inflate(int layout) {
        // A null parent returns the layout's root unattached, so findViewById searches only that
        // inflated tree.
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    @Test
    public void layoutsInflateWithTheirViews() {
        View main = inflate(R.layout.main);
        int[] buttons = {R.id.btn_continue, R.id.btn_new_game, R.id.btn_settings,
                R.id.btn_help, R.id.btn_about, R.id.btn_exit};
        for (int id : buttons) {
            assertTrue(main.findViewById(id) instanceof ImageButton);
        }
        assertTrue(inflate(R.layout.dlg_card_catalog).findViewById(R.id.gridview) instanceof GridView);
        View help = inflate(R.layout.dlg_card_help);
        assertTrue(help.findViewById(R.id.image) instanceof ImageView);
        assertTrue(help.findViewById(R.id.text) instanceof TextView);
        View push = inflate(R.layout.airpush_notify);
        // A non-null drawable shows that the layout's image source resolved, not just that the
        // view exists.
        assertNotNull(((ImageView) push.findViewById(R.id.imageView)).getDrawable());
        assertTrue(push.findViewById(R.id.textView) instanceof TextView);
    }

    @Test
    public void gameplayMenuInflatesItsThreeItems() {
        // RoboMenu is Robolectric's in-memory Menu, letting MenuInflater fill it without an action
        // bar.
        Menu menu = new RoboMenu(activity);
        new MenuInflater(activity).inflate(R.menu.gameplay_menu, menu);
        assertEquals(3, menu.size());
        assertEquals(activity.getString(R.string.menu_item_draw_title),
                menu.findItem(R.id.menu_item_draw).getTitle().toString());
        assertNotNull(menu.findItem(R.id.menu_item_pass));
        assertNotNull(menu.findItem(R.id.menu_item_card_info));
    }

    @Test
    public void preferencesInflateWithMatchingLists() {
        // This PreferenceManager constructor is not public, so it is called reflectively with the
        // activity and a starting request code.
        PreferenceManager manager = ReflectionHelpers.callConstructor(PreferenceManager.class,
                ClassParameter.from(Activity.class, activity), ClassParameter.from(int.class, 100));
        // inflateFromResource is hidden API, and a null root screen makes it build and return a
        // new PreferenceScreen.
        PreferenceScreen screen = ReflectionHelpers.callInstanceMethod(manager, "inflateFromResource",
                ClassParameter.from(Context.class, activity),
                ClassParameter.from(int.class, R.xml.preferences),
                ClassParameter.from(PreferenceScreen.class, null));
        assertEquals(activity.getString(R.string.settings_title), screen.getTitle().toString());
        int lists = 0;
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference p = screen.getPreference(i);
            if (p instanceof ListPreference) {
                ListPreference list = (ListPreference) p;
                // The key is the failure message, so a mismatched list names itself.
                assertEquals(p.getKey(), list.getEntryValues().length, list.getEntries().length);
                lists++;
            }
        }
        // Only direct children of the screen are counted, so a ListPreference nested inside a
        // category would not be reached.
        assertEquals(4, lists);
    }
}
