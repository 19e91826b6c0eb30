package luzd.qhry.fmchy.entity;

import java.util.Arrays;
import java.util.List;

/**
 * An entry of a page's choice row, in the order of the page's pager.
 */
public class CheckModel {
    public String name;

    public CheckModel(String name) {
        this.name = name;
    }

    public static List<CheckModel> getImageCheck() {
        return Arrays.asList(new CheckModel("壁纸"), new CheckModel("图片"));
    }

    public static List<CheckModel> getMemeCheck() {
        return Arrays.asList(new CheckModel("表情包"), new CheckModel("聊天"));
    }
}
