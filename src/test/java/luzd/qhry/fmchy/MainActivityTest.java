/*
 * Taps each bottom tab of MainActivity in turn and checks that the fragment now in the container
 * is the screen expected for that tab.
 */
package luzd.qhry.fmchy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import luzd.qhry.fmchy.activity.MainActivity;
import luzd.qhry.fmchy.fragment.HomeFragment;
import luzd.qhry.fmchy.fragment.Page1Fragment;
import luzd.qhry.fmchy.fragment.PageFragment;
import luzd.qhry.fmchy.fragment.SetFragment;
import luzd.qhry.fmchy.fragment.ToolFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RadioGroup tabs = activity.findViewById(R.id.tabs);
        // The order must match the tabs' child order in the RadioGroup: entry i belongs to the
        // i-th tab.
        Class<?>[] screens = {HomeFragment.class, PageFragment.class, Page1Fragment.class, ToolFragment.class, SetFragment.class};
        for (int i = 0; i < screens.length; i++) {
            tabs.getChildAt(i).performClick();
            // Idling the main looper runs any fragment transaction the tap queued before the
            // container is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }
    }
}
