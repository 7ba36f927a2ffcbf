/*
 * Starts the app: on a fresh launch it hands itself to AppRater, then builds two Topics rows from
 * string resources, shows them through TopicAdapter and starts the matching chapter-list activity
 * when a row is tapped.
 */
package com.miterix.geographyclassixandx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The launcher: counts the launch for the rate prompt and lists the two classes, each opening its
 * chapter list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        setSupportActionBar(findViewById(R.id.toolbar));

        // A re-created activity (after a rotation, say) is the same launch.
        if (savedInstanceState == null) {
            AppRater.app_launched(this);
        }

        // Row order is load-bearing, because the click handler maps position 0 to ClassIX, so
        // reordering or adding rows here must be matched there.
        ArrayList<Topics> classes = new ArrayList<>();
        Topics classIX = new Topics();
        classIX.setTopicName(getResources().getString(R.string.nabam_shreni));
        classes.add(classIX);

        Topics classX = new Topics();
        classX.setTopicName(getResources().getString(R.string.dasham_shreni));
        classes.add(classX);

        ListView classList = findViewById(R.id.lv_list);
        // TopicAdapter casts each row's root to TextView, so list_item_row must keep a TextView as
        // its root.
        classList.setAdapter(new TopicAdapter(this, R.layout.list_item_row, classes));
        classList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                // Any position other than 0 opens Bharatbarsha, which with two rows means position
                // 1.
                startActivity(new Intent(MainActivity.this, position == 0 ? ClassIX.class : Bharatbarsha.class));
            }
        });
    }
}
