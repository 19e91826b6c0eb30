/*
 * Builds lists of wallpaper addresses from BASE, a type name and a count, with no file access.
 */
package luzd.qhry.fmchy.entity;

import java.util.ArrayList;
import java.util.List;

import luzd.qhry.fmchy.data.ContentRepository;

/**
 * Wallpaper addresses of the five types: 动漫 (20, the first five for the banner), 游戏, 极简, 个性
 * and 可爱.
 */
public class KeyboardModel {

    public static List<String> getData() {
        return wallpapers("anime", 20);
    }

    public static List<String> getData2() {
        return wallpapers("game", 12);
    }

    public static List<String> getData3() {
        return wallpapers("simple", 12);
    }

    public static List<String> getData4() {
        return wallpapers("style", 12);
    }

    public static List<String> getData5() {
        return wallpapers("cute", 12);
    }

    private static List<String> wallpapers(String type, int count) {
        List<String> list = new ArrayList<>();
        // Numbered from 1; getData2, for example, gives game/1.jpg through game/12.jpg under the
        // wallpaper folder of BASE.
        for (int i = 1; i <= count; i++) {
            list.add(ContentRepository.BASE + "wallpaper/" + type + "/" + i + ".jpg");
        }
        return list;
    }
}
