/*
 * Shows ten topic titles for the class named by R.string.dasham_shreni and opens the chosen one in
 * TopicDetails. onCreate binds a TopicAdapter to the empty topics list, builds the titles from
 * string resources into topicsArrayList, copies them into topics and refreshes the adapter. A tap
 * reads the title at the tapped position and compares it with each resource title in turn. The
 * matching HTML asset path and the class name go to TopicDetails as the FILE_PATH and CLASS_NAME
 * extras. A MoPub banner is loaded on creation, every lifecycle step is forwarded to the MoPub
 * SDK, and the banner is destroyed with the activity.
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

public class Bharatbarsha extends AppCompatActivity {

    Toolbar mToolbar;
    ListView topicList;
    /**
     * Scratch list the rows are built in before being copied into topics.
     */
    ArrayList<Topics> topicsArrayList;
    /**
     * List handed to the adapter; tap positions index into it, so its order is the on-screen
     * order.
     */
    ArrayList<Topics> topics;
    TopicAdapter topicAdapter;
    /**
     * Class label sent with every opened topic as the CLASS_NAME extra.
     */
    String class_name;

    /**
     * Banner view from the layout; cleared to null in onDestroy once destroyed.
     */
    private MoPubView moPubView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        // The ad unit id must be set from the string resource before loadAd starts the banner
        // request.
        moPubView = findViewById(R.id.adview);
        moPubView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        moPubView.loadAd();

        mToolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        // Guarded so the up arrow is shown only when an action bar exists; onSupportNavigateUp
        // handles its taps.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        class_name = getResources().getString(R.string.dasham_shreni);

        topicList = findViewById(R.id.lv_list);
        topics = new ArrayList<>();
        // Each row is drawn with list_item_row; the adapter starts with an empty list and is
        // filled below.
        topicAdapter = new TopicAdapter(this, R.layout.list_item_row, topics);
        topicList.setAdapter(topicAdapter);
        topicsArrayList = new ArrayList<>();
        // Rows appear in the order they are added here. A new topic needs both a row here and a
        // matching branch in the click listener, or tapping it opens nothing.
        Topics topicName = new Topics();
        topicName.setTopicName(getResources().getString(R.string.bharater_vuprokriti));
        topicsArrayList.add(topicName);

        Topics topicName1 = new Topics();
        topicName1.setTopicName(getResources().getString(R.string.bharater_nadnadi));
        topicsArrayList.add(topicName1);

        Topics topicName2 = new Topics();
        topicName2.setTopicName(getResources().getString(R.string.bharater_abahaoa_o_jalabayu));
        topicsArrayList.add(topicName2);

        Topics topicName3 = new Topics();
        topicName3.setTopicName(getResources().getString(R.string.bharater_swavabik_udvid));
        topicsArrayList.add(topicName3);

        Topics topicName4 = new Topics();
        topicName4.setTopicName(getResources().getString(R.string.bharater_mrittika));
        topicsArrayList.add(topicName4);

        Topics topicName5 = new Topics();
        topicName5.setTopicName(getResources().getString(R.string.bharater_jalasech_byabastha));
        topicsArrayList.add(topicName5);

        Topics topicName6 = new Topics();
        topicName6.setTopicName(getResources().getString(R.string.bharater_khanij_sampad));
        topicsArrayList.add(topicName6);

        Topics topicName7 = new Topics();
        topicName7.setTopicName(getResources().getString(R.string.bharater_janabantan_o_janaghanatwa));
        topicsArrayList.add(topicName7);

        Topics topicName8 = new Topics();
        topicName8.setTopicName(getResources().getString(R.string.bharater_shilpa));
        topicsArrayList.add(topicName8);

        Topics topicName9 = new Topics();
        topicName9.setTopicName(getResources().getString(R.string.bharater_nagar_o_bandar));
        topicsArrayList.add(topicName9);

        // topicsArrayList was just assigned, so this test is true and all ten rows are copied into
        // topics; notifyDataSetChanged then makes the ListView draw them.
        if ((topicsArrayList != null) || topicList.getCount() > 0) {

            topics.addAll(topicsArrayList);
            topicAdapter.notifyDataSetChanged();
        }

        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v,
                                    int position, long id) {


                // Each branch tests the tapped title with String.matches, which reads the resource
                // text as a regular expression that must cover the whole title. A title that
                // matches no branch starts nothing. Example: tapping the second row fails this
                // test, passes the bharater_nadnadi one and opens bharater_nadnadi_details.html.
                if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_vuprokriti))) {

                    // Every branch sends the same two extras, the asset URL and the class label,
                    // and differs only in the HTML file name under html/class_x/bharatbarsha.
                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_vuprokriti_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_nadnadi))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_nadnadi_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_abahaoa_o_jalabayu))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_abahaoa_o_jalabayu_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_swavabik_udvid))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_swavabik_udvid_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_mrittika))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_mrittika_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_jalasech_byabastha))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_jalasech_byabastha_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_khanij_sampad))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_khanij_sampad_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_janabantan_o_janaghanatwa))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_janabantan_o_janaghanatwa_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_shilpa))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_shilpa_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }

                else if (topics.get(position).getTopicName().matches(getResources().getString(R.string.bharater_nagar_o_bandar))) {

                    Intent intent = new Intent(Bharatbarsha.this, TopicDetails.class);
                    intent.putExtra("FILE_PATH", "file:///android_asset/html/class_x/bharatbarsha/bharater_nagar_o_bandar_details.html");
                    intent.putExtra("CLASS_NAME", class_name);
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back closes this list and returns to the screen that opened it.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as Back; returning true marks the navigation
        // as handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback runs the base class first and then the MoPub method of the same
        // name with this activity.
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
        // MoPub is told the activity is going away before its banner view is released.
        MoPub.onDestroy(this);

        // The check keeps destroy from running on a banner already released; clearing the field
        // drops the activity's hold on the view.
        if (moPubView != null)
        {
            moPubView.destroy();
            moPubView = null;
        }
    }
}
