/*
 * Reads the theme the way a launcher would: it asks PackageManager for the theme's Resources by
 * package name, then finds each resource by name and type through getIdentifier rather than the
 * generated R constants. It prints the label, title, info, the root tag of the themecfg raw XML,
 * and the size of each wallpaper and its thumbnail. It asserts nothing and fails only when a
 * lookup or parse throws.
 */
package com.pridara.theme.nstyle;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's part: it knows the theme only by its package name, and reads its label and
 * resources by name. Run it with {@code mvn -B test -Dtest=ThemeExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeExample {

    /**
     * ResourcesTest also uses this for its label and wallpaper lookups.
     */
    static final String THEME = "com.pridara.theme.nstyle";

    @Test
    public void loadTheme() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Resources theme = packageManager.getResourcesForApplication(THEME);
        System.out.println("label: " + packageManager.getApplicationLabel(packageManager.getApplicationInfo(THEME, 0)));
        System.out.println("title: " + theme.getString(theme.getIdentifier("theme_title", "string", THEME)));
        System.out.println("info: " + theme.getString(theme.getIdentifier("theme_info", "string", THEME)));
        try (InputStream themecfg = theme.openRawResource(theme.getIdentifier("themecfg", "raw", THEME))) {
            System.out.println("themecfg: <" + DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(themecfg).getDocumentElement().getTagName() + ">");
        }
        for (String wallpaper : theme.getStringArray(theme.getIdentifier("wallpapers", "array", THEME))) {
            System.out.println("wallpaper: " + drawable(theme, wallpaper) + ", thumbnail " + drawable(theme, wallpaper + "_thumb"));
        }
    }

    /**
     * Returns the name followed by its intrinsic width x height. An unknown name gives id 0, and
     * getDrawable rejects that with an exception.
     */
    private static String drawable(Resources theme, String name) {
        Drawable drawable = theme.getDrawable(theme.getIdentifier(name, "drawable", THEME), null);
        return name + " " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
    }
}
