/*
 * Serves lists of DataModel items by scanning the content asset for one named section. Every call
 * opens and reads the whole file again, with no caching. News keeps its text as it is, while
 * images and memes get BASE put in front of their path.
 */
package luzd.qhry.fmchy.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import luzd.qhry.fmchy.App;
import luzd.qhry.fmchy.entity.DataModel;

/**
 * Reads the app's content from assets/content.txt: a "[news category]", "[image category]" or
 * "[meme]" line opens a section, and each line under it is "title|text" for news or "title|path"
 * for images, the path relative to BASE.
 */
public class ContentRepository {
    public static final String BASE = "https://img.example.com/fmchy/";

    public static List<DataModel> getNews(String category) {
        return read("news " + category);
    }

    public static List<DataModel> getImages(String query) {
        return read("image " + query);
    }

    public static List<DataModel> getMemes() {
        return read("meme");
    }

    public static List<DataModel> searchMemes(String word) {
        List<DataModel> list = getMemes();
        // contains is case-sensitive, and an empty word keeps every meme.
        list.removeIf(model -> !model.title.contains(word));
        return list;
    }

    private static List<DataModel> read(String section) {
        List<DataModel> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getContext().getAssets().open("content.txt"), StandardCharsets.UTF_8))) {
            // Null until the first header, so lines before any header are skipped.
            String current = null;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("[")) {
                    // Drops the first and last characters, so a header line must end with its
                    // closing bracket; "[meme]", for example, gives "meme".
                    current = line.substring(1, line.length() - 1);
                } else if (section.equals(current)) {
                    // Limit 2 splits at the first bar only, so the text may hold more bars; a line
                    // under a matched section needs at least one bar.
                    String[] parts = line.split("\\|", 2);
                    list.add(new DataModel(parts[0], section.startsWith("news") ? parts[1] : BASE + parts[1]));
                }
            }
        } catch (IOException e) {
            // An unreadable asset becomes an unchecked exception, so callers need no throws
            // clause.
            throw new UncheckedIOException(e);
        }
        return list;
    }
}
