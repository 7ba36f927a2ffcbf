/*
 * Lists ten entries for the class named by R.string.nabam_shreni, a syllabus entry followed by
 * nine topics, and opens the tapped one in TopicDetails. onCreate attaches a TopicAdapter to the
 * empty topics list and fills topicsArrayList from string resources. It then moves those rows into
 * topics and tells the adapter to redraw. The click listener looks up the title at the tapped
 * position and walks a chain of comparisons against the same resources. It starts TopicDetails
 * with the matching html/class_ix asset URL under FILE_PATH and the class label under CLASS_NAME.
 * A MoPub banner is requested in onCreate, the SDK is notified on each lifecycle change, and the
 * banner is released in onDestroy.
 */
package com.miterix.geographyclassixandx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

public class ClassIX extends AppCompatActivity {

    Toolbar mToolbar;
    ListView topicList;
    /**
     * Holds the rows while they are built, before they are copied into topics.
     */
    ArrayList<Topics> topicsArrayList;
    /**
     * Backing list for the adapter; the position passed to onItemClick indexes it directly.
     */
    ArrayList<Topics> topics;
    TopicAdapter topicAdapter;
    /**
     * Read once in onCreate and attached to every TopicDetails launch.
     */
    String class_name;

    /**
     * Banner view found in the layout; released and set to null in onDestroy.
     */
    private MoPubView moPubView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        moPubView = findViewById(R.id.adview);
        // The ad unit id is read from resources and must be in place before loadAd requests the
        // banner.
        moPubView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        moPubView.loadAd();

        mToolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        // Shows the up arrow only when the toolbar became the action bar; its taps reach
        // onSupportNavigateUp.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        class_name = getResources().getString(R.string.nabam_shreni);

        topicList = findViewById(R.id.lv_list);
        topics = new ArrayList<>();
        // Rows use the list_item_row layout; the list given here is still empty.
        topicAdapter = new TopicAdapter(this, R.layout.list_item_row, topics);
        topicList.setAdapter(topicAdapter);
        topicsArrayList = new ArrayList<>();
        // The syllabus row is added first, so it sits at the top. Each row added here needs a
        // branch with the same resource in the click listener to open anything.
        Topics topicName = new Topics();
        topicName.setTopicName(getResources().getString(R.string.syllabus));
        topicsArrayList.add(topicName);

        Topics topicName1 = new Topics();
        topicName1.setTopicName(getResources().getString(R.string.grahorupe_prithibi));
        topicsArrayList.add(topicName1);

        Topics topicName2 = new Topics();
        topicName2.setTopicName(getResources().getString(R.string.prithibir_gatisamuha));
        topicsArrayList.add(topicName2);

        Topics topicName3 = new Topics();
        topicName3.setTopicName(getResources().getString(R.string.prithibiprishthe_obosthan_nirnay));
        topicsArrayList.add(topicName3);

        Topics topicName4 = new Topics();
        topicName4.setTopicName(getResources().getString(R.string.prithibir_bivinna_vumirup));
        topicsArrayList.add(topicName4);

        Topics topicName5 = new Topics();
        topicName5.setTopicName(getResources().getString(R.string.abahabikar));
        topicsArrayList.add(topicName5);

        Topics topicName6 = new Topics();
        topicName6.setTopicName(getResources().getString(R.string.durjog_o_biparjay));
        topicsArrayList.add(topicName6);

        Topics topicName7 = new Topics();
        topicName7.setTopicName(getResources().getString(R.string.paschim_banga));
        topicsArrayList.add(topicName7);

        Topics topicName8 = new Topics();
        topicName8.setTopicName(getResources().getString(R.string.bharater_sampad));
        topicsArrayList.add(topicName8);

        Topics topicName9 = new Topics();
        topicName9.setTopicName(getResources().getString(R.string.manchitra_o_scale));
        topicsArrayList.add(topicName9);

        // The scratch list is never null at this point, so the ten rows always move into topics
        // before notifyDataSetChanged refreshes the ListView.
        if ((topicsArrayList != null) || topicList.getCount() > 0) {

            topics.addAll(topicsArrayList);
            topicAdapter.notifyDataSetChanged();
        }

        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v,
                                    int position, long id) {


                // The first matching branch wins; String.matches treats the resource title as a
                // regular expression that must match the tapped title in full. Example: tapping
                // row 0 matches the syllabus title and opens syllabus_ix_details.html. A title
                // with no branch starts no activity.
                if (topics.get(position).getTopicName().matches(getResources().getString(R.string.syllabus))) {

                    // Each branch builds the same intent shape; only the HTML file name under
                    // html/class_ix changes.
                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/syllabus_ix_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.grahorupe_prithibi))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/grahorupe_prithibi_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.prithibir_gatisamuha))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/prithibir_gatisamuha_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.prithibiprishthe_obosthan_nirnay))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/prithibiprishthe_obosthan_nirnay_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.prithibir_bivinna_vumirup))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/prithibir_bivinna_vumirup_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.abahabikar))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/abahabikar_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.durjog_o_biparjay))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/durjog_o_biparjay_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.paschim_banga))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/paschim_banga_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_sampad))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/bharater_sampad_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.manchitra_o_scale))) {

                    Intent intent = new Intent(ClassIX.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_ix/manchitra_o_scale_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back ends this screen and returns to whichever screen started it.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar's up arrow through the Back path; true tells the framework the event
        // was handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The base callback runs first, then MoPub receives the matching lifecycle event for this
        // activity.
        MoPub.onStart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MoPub.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MoPub.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK is notified of the destruction before the banner view itself is released.
        MoPub.onDestroy(this);

        // Releases the banner only while the field still holds it, then nulls the field so the
        // view is not kept.
        if (moPubView != null)
        {
            moPubView.destroy();
            moPubView = null;
        }
    }
}
