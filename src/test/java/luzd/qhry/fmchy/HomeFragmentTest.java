/*
 * Drives the notes tab of MainActivity under Robolectric: it adds notes through NoteEditActivity,
 * then checks list order, the funList filters, completing a note twice, deleting one, and that the
 * list survives switching tabs. Each check reads note texts straight from the NoteAdapter's data,
 * so it sees what the adapter holds rather than what is drawn.
 */
package luzd.qhry.fmchy;

import static luzd.qhry.fmchy.Ui.click;
import static luzd.qhry.fmchy.Ui.clickItem;
import static luzd.qhry.fmchy.Ui.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import luzd.qhry.fmchy.activity.MainActivity;
import luzd.qhry.fmchy.activity.NoteEditActivity;
import luzd.qhry.fmchy.adapter.NoteAdapter;
import luzd.qhry.fmchy.entity.LogModel;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly created, started and
     * resumed MainActivity.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    @Test
    public void notesAreAddedFilteredCompletedAndDeleted() {
        // An empty note keeps the editor open and only shows a toast.
        assertFalse(write("").isFinishing());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        write("买菜");
        write("跑步");
        // The newest note comes first.
        assertEquals(List.of("跑步", "买菜"), notes());

        clickItem(list(), 0);
        click(dialog(), "完成");
        // With 跑步 completed, filter 1 is expected to show only completed notes and filter 2 only
        // the rest.
        clickItem(main.get().findViewById(R.id.funList), 1);
        assertEquals(List.of("跑步"), notes());
        clickItem(main.get().findViewById(R.id.funList), 2);
        assertEquals(List.of("买菜"), notes());

        clickItem(main.get().findViewById(R.id.funList), 1);
        clickItem(list(), 0);
        click(dialog(), "完成");
        assertEquals("该事件已经完成", ShadowToast.getTextOfLatestToast());

        // Filter 0 shows all notes again, still newest first, so position 1 is 买菜.
        clickItem(main.get().findViewById(R.id.funList), 0);
        clickItem(list(), 1);
        click(dialog(), "删除");
        click(dialog(), "是");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("跑步"), notes());
        RadioGroup tabs = main.get().findViewById(R.id.tabs);
        click(tabs, "设置");
        click(tabs, "笔记");
        assertEquals(List.of("跑步"), notes());
    }

    private NoteEditActivity write(String text) {
        click(main.get().findViewById(R.id.qibAdd), "添加笔记");
        NoteEditActivity edit = Ui.open(NoteEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText(text);
        edit.findViewById(R.id.btn_submit).performClick();
        // Pausing and resuming the main screen mimics the editor covering it and then closing, so
        // anything it does on resume runs before the list is read.
        main.pause().resume();
        Ui.settle();
        return edit;
    }

    private RecyclerView list() {
        return main.get().findViewById(R.id.rv);
    }

    private List<String> notes() {
        return ((NoteAdapter) list().getAdapter()).getData().stream().map(LogModel::getContent).collect(Collectors.toList());
    }
}
