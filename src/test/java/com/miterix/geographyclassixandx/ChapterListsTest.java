/*
 * Robolectric tests that drive the two chapter-list screens and the chapter page. checkList builds
 * a list activity, compares each adapter row with an expected string resource, clicks it, and
 * follows the started intent to TopicDetails: it checks the class-name extra and opens the asset
 * page to find the chapter heading. A separate test starts TopicDetails directly and checks the
 * WebView URL, the toolbar title and up navigation.
 */
package com.miterix.geographyclassixandx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ChapterListsTest {

    private static final String ASSETS = "file:///android_asset/";

    @Test
    public void classIXListsItsRowsAndOpensEachPage() throws Exception {
        // The second argument is the expected toolbar title, and the rest are the rows in display
        // order, so the syllabus row must come first.
        checkList(ClassIX.class, R.string.nabam_shreni, R.string.syllabus, R.string.grahorupe_prithibi,
                R.string.prithibir_gatisamuha, R.string.prithibiprishthe_obosthan_nirnay,
                R.string.prithibir_bivinna_vumirup, R.string.abahabikar, R.string.durjog_o_biparjay,
                R.string.paschim_banga, R.string.bharater_sampad, R.string.manchitra_o_scale);
    }

    @Test
    public void bharatbarshaListsItsRowsAndOpensEachPage() throws Exception {
        checkList(Bharatbarsha.class, R.string.dasham_shreni, R.string.bharater_vuprokriti,
                R.string.bharater_nadnadi, R.string.bharater_abahaoa_o_jalabayu,
                R.string.bharater_swavabik_udvid, R.string.bharater_mrittika,
                R.string.bharater_jalasech_byabastha, R.string.bharater_khanij_sampad,
                R.string.bharater_janabantan_o_janaghanatwa, R.string.bharater_shilpa,
                R.string.bharater_nagar_o_bandar);
    }

    /** Each row shows its chapter, in order, and opens the page headed with that chapter's name. */
    private void checkList(Class<? extends Activity> screen, int className, int... rows) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        ListView list = activity.findViewById(R.id.lv_list);
        // Checking the count first makes a missing or extra row fail before the per-row loop runs.
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            String name = activity.getString(rows[i]);
            assertEquals(name, ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());

            // Each click queues one started intent and getNextStartedActivity takes it off, so
            // every row is checked against its own intent.
            shadowOf(list).performItemClick(i);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(TopicDetails.class.getName(), intent.getComponent().getClassName());
            assertEquals(activity.getString(className), intent.getStringExtra("CLASS_NAME"));
            String path = intent.getStringExtra("FILE_PATH");
            assertTrue(path, path.startsWith(ASSETS));
            try (InputStream page = activity.getAssets().open(path.substring(ASSETS.length()))) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                // The heading must equal the row text exactly, so renaming a string resource also
                // needs the matching HTML heading changed.
                assertTrue(path, html.contains("<h1>" + name + "</h1>"));
            }
        }

        ((androidx.appcompat.app.AppCompatActivity) activity).onSupportNavigateUp();
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle so the screen's pause, stop and destroy handling is
        // exercised too.
        controller.pause().stop().destroy();
    }

    @Test
    public void topicDetailsShowsThePageAndTheClass() {
        String path = ASSETS + "html/class_ix/abahabikar_details.html";
        // A hand-built intent with a fixed title shows that both extras are displayed as given
        // rather than looked up.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("FILE_PATH", path).putExtra("CLASS_NAME", "নবম শ্রেণি");
        intent.setClassName("com.miterix.geographyclassixandx", TopicDetails.class.getName());
        TopicDetails details = Robolectric.buildActivity(TopicDetails.class, intent).setup().get();

        assertEquals(path, shadowOf((WebView) details.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("নবম শ্রেণি", details.getSupportActionBar().getTitle());
        details.onSupportNavigateUp();
        assertTrue(details.isFinishing());
    }
}
