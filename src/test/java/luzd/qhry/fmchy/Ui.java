package luzd.qhry.fmchy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import luzd.qhry.fmchy.activity.MainActivity;

/**
 * What the tests do as a user: tap a text or a list item, wait for the screen's threads, read what
 * was started.
 */
public class Ui {

    /** Runs the main looper, also after the background threads that the screens start. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /** Taps the first view under root that shows text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Starts MainActivity on the tab that shows label. */
    public static MainActivity tab(String label) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(R.id.tabs), label);
        return main;
    }

    /** The screen of type shown in the tab's pager, or in the tab itself. */
    public static <T extends Fragment> T screen(MainActivity main, Class<T> type) {
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.container);
        if (type.isInstance(tab)) return type.cast(tab);
        return type.cast(tab.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    public static RecyclerView list(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    /** The items that a list's adapter holds. */
    public static List<?> items(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Builds the activity that was started last, which must be of type. */
    public static <T extends Activity> T open(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
