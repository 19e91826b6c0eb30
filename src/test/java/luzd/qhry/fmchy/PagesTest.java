/*
 * Checks the content screens reached from MainActivity's 表情 and 壁纸 tabs: pager switching through
 * btnList, the chat news list with its detail and category screens, image and meme categories, the
 * wallpaper banner, and leaving screens before their lists load. Expected contents are taken from
 * ContentRepository and KeyboardModel rather than fixed, and previews are recognised as
 * ACTION_VIEW intents carrying the item's address.
 */
package luzd.qhry.fmchy;

import static luzd.qhry.fmchy.Ui.click;
import static luzd.qhry.fmchy.Ui.clickItem;
import static luzd.qhry.fmchy.Ui.items;
import static luzd.qhry.fmchy.Ui.list;
import static luzd.qhry.fmchy.Ui.open;
import static luzd.qhry.fmchy.Ui.screen;
import static luzd.qhry.fmchy.Ui.started;
import static luzd.qhry.fmchy.Ui.tab;
import static luzd.qhry.fmchy.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import luzd.qhry.fmchy.activity.DbDetailActivity;
import luzd.qhry.fmchy.activity.MainActivity;
import luzd.qhry.fmchy.activity.MoreActivity;
import luzd.qhry.fmchy.data.ContentRepository;
import luzd.qhry.fmchy.entity.DataModel;
import luzd.qhry.fmchy.entity.KeyboardModel;
import luzd.qhry.fmchy.fragment.ChatFragment;
import luzd.qhry.fmchy.fragment.ImageFragment;
import luzd.qhry.fmchy.fragment.MemeFragment;
import luzd.qhry.fmchy.fragment.TypeFragment;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void chatOpensNewsAndMenuCategories() {
        MainActivity main = tab("表情");
        QMUIViewPager pager = main.findViewById(R.id.pager);
        // Button 1 in btnList moves the pager to its second page, where ChatFragment is one of the
        // tab's child fragments.
        clickItem(main.findViewById(R.id.btnList), 1);
        assertEquals(1, pager.getCurrentItem());
        ChatFragment chat = screen(main, ChatFragment.class);
        RecyclerView news = list(chat, R.id.rv);
        // The news list holds every item of the 聊天技巧 category.
        assertEquals(ContentRepository.getNews("聊天技巧").size(), items(news).size());
        // The second news item opens DbDetailActivity with its title.
        clickItem(news, 1);
        DbDetailActivity detail = open(DbDetailActivity.class);
        assertEquals("学会接话", text(detail, R.id.tv_title));
        // The third category in checkList opens MoreActivity listing the 土味情话 news.
        clickItem(list(chat, R.id.checkList), 2);
        MoreActivity more = open(MoreActivity.class);
        assertEquals(ContentRepository.getNews("土味情话").size(), items(more.findViewById(R.id.rv)).size());

        clickItem(main.findViewById(R.id.btnList), 0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void imageCategoriesLoadAndPreview() {
        MainActivity main = tab("壁纸");
        clickItem(main.findViewById(R.id.btnList), 1);
        assertEquals(1, ((QMUIViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        ImageFragment image = screen(main, ImageFragment.class);
        RecyclerView grid = list(image, R.id.rv);
        // The grid starts on the first category, whose first picture is star/1.jpg under
        // ContentRepository.BASE.
        assertEquals(ContentRepository.BASE + "img/star/1.jpg", ((DataModel) items(grid).get(0)).content);
        click(list(image, R.id.checkList), "风景");
        String scenery = ((DataModel) items(grid).get(2)).content;
        assertEquals(ContentRepository.BASE + "img/scenery/3.jpg", scenery);
        // Tapping a picture starts a view intent for its full address.
        clickItem(grid, 2);
        assertPreview(scenery);
    }

    @Test
    public void memeCategoriesShowSlicesAndSearch() {
        MemeFragment meme = screen(tab("表情"), MemeFragment.class);
        RecyclerView strip = list(meme, R.id.rvHor);
        RecyclerView grid = list(meme, R.id.rv);
        List<DataModel> all = ContentRepository.getMemes();
        // subList ends are exclusive: the strip shows memes 150 to 161, twelve items, and the grid
        // 162 to 231, seventy items.
        assertEquals(contents(all.subList(150, 162)), contents(items(strip)));
        assertEquals(contents(all.subList(162, 232)), contents(items(grid)));

        clickItem(list(meme, R.id.checkList), 2);
        List<DataModel> dogs = ContentRepository.searchMemes("狗");
        // After picking the third category, the grid begins at the search's index 12, the same
        // twelve-item offset between strip and grid seen above.
        assertEquals(dogs.get(12).content, ((DataModel) items(grid).get(0)).content);
        assertTrue(dogs.stream().allMatch(model -> model.title.contains("狗")));
        clickItem(strip, 3);
        assertPreview(((DataModel) items(strip).get(3)).content);
    }

    @Test
    public void wallpaperBannerTypesAndPreview() {
        TypeFragment type = screen(tab("壁纸"), TypeFragment.class);
        Banner<?, ?> banner = type.requireView().findViewById(R.id.banner);
        assertEquals(5, banner.getAdapter().getRealCount());
        RecyclerView grid = list(type, R.id.rv);
        // The banner takes the first five entries, and the grid shows items 5 to 19 of the same
        // data.
        assertEquals(KeyboardModel.getData().subList(5, 20), items(grid));

        clickItem(list(type, R.id.checkList), 3);
        assertEquals(KeyboardModel.getData4(), items(grid));
        clickItem(grid, 1);
        assertPreview(KeyboardModel.getData4().get(1));

        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, the pager's first
        // child, so the visible page is tapped through its view holder.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Banner positions map to data index (position + 4) % 5, one step back: position 1 is item
        // 0 and position 5 is item 4.
        String shown = KeyboardModel.getData().get((banner.getCurrentItem() + 4) % 5);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        Ui.settle();
        assertPreview(shown);
    }

    @Test
    public void leavingBeforeTheListsLoadCrashesNothing() {
        List<Throwable> crashes = new ArrayList<>();
        // Any uncaught exception, on any thread, is collected instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (Fragment screen : new Fragment[]{new ChatFragment(), new MemeFragment()}) {
            main.getSupportFragmentManager().beginTransaction().add(R.id.container, screen).commitNow();
            // Each screen is removed right after it is added, so loads it started finish after its
            // view is gone.
            main.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        }
        // Settling lets those loads complete before the handler is reset for later tests.
        Ui.settle();
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals(List.of(), crashes);
    }

    private static List<String> contents(List<?> models) {
        return models.stream().map(model -> ((DataModel) model).content).collect(Collectors.toList());
    }

    private static void assertPreview(String address) {
        Intent preview = started();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals(address, preview.getDataString());
    }
}
