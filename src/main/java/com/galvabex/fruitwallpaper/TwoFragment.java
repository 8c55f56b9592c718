/*
 * Fetches a JSON list of apps with a POST request and shows it in a vertical RecyclerView.
 * onCreateView inflates the layout, sets up the list and starts MyJsonTask. The task clears
 * listRate, reads the response off the main thread, turns the "RateApp" array into RateApp objects
 * in onProgressUpdate, then attaches a RateAdapter over listRate in onPostExecute. The adapter
 * sees the parsed items because the single progress update is delivered before the result.
 */
package com.galvabex.fruitwallpaper;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvabex.Utils.MyJsonReader;
import com.galvabex.Utils.RateAdapter;
import com.galvabex.Utils.RateApp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TwoFragment extends Fragment {
    public static final String url = "http://203.0.113.1/DevWallpaper/RateApp/data/RateApp.php";
    private View view;
    private RecyclerView recyclerViewMain;
    private RecyclerView.LayoutManager mLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shared by the fragment and the task. It is cleared in onPreExecute, so a re-created view
     * refills it instead of appending duplicates.
     */
    private List<RateApp> listRate = new ArrayList<>();
    private RateAdapter adapter;
    /**
     * Nothing is ever added here.
     */
    private List<NameValuePair> postParams = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_two, container, false);
        recyclerViewMain = view.findViewById(R.id.recycler_more);
        recyclerViewMain.setHasFixedSize(true);
        linearLayoutManager= new LinearLayoutManager(getContext());
        recyclerViewMain.setLayoutManager(linearLayoutManager);
        recyclerViewMain.setHasFixedSize(true);
        // This only guards starting the task. Network and JSON errors are caught inside the task,
        // and the list then just stays empty.
        try {
            new MyJsonTask().execute(url);
        } catch (Exception e) {
        }

        return view;
    }
    class MyJsonTask extends AsyncTask<String, JSONObject, Void> {
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so parsing always starts from an
            // empty list.
            listRate.clear();
        }
        @Override
        protected Void doInBackground(String... params) {
            try {
                // Runs off the main thread; postParams is empty, so the POST carries no form fields.
                publishProgress(MyJsonReader.readJsonFromUrl(params[0], "POST", postParams));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(JSONObject... values) {
            super.onProgressUpdate(values);
            // At most one object is published per run. A null response adds nothing.
            JSONObject json = values[0];
            if (json != null) {
                try {
                    JSONArray rateAppArray = json.getJSONArray("RateApp");

                    for (int i = 0; i < rateAppArray.length(); i++) {

                        // Values stay at these defaults for any key an entry lacks. For example,
                        // {"name":"X"} gives id 0, name "X" and null for the other fields.
                        RateApp rateApp = new RateApp(0, null, null, null, null);
                        JSONObject rateAppJson = rateAppArray.getJSONObject(i);

                        if (rateAppJson.has("id")) {
                            rateApp.setId(rateAppJson.getInt("id"));
                        }
                        if (rateAppJson.has("linkimage")) {
                            rateApp.setLinkImage(rateAppJson.getString("linkimage"));
                        }
                        if (rateAppJson.has("name")) {
                            rateApp.setName(rateAppJson.getString("name"));
                        }
                        if (rateAppJson.has("linkapp")) {
                            rateApp.setLinkApp(rateAppJson.getString("linkapp"));
                        }
                        if (rateAppJson.has("rate")){
                            rateApp.setRate(rateAppJson.getString("rate"));
                        }
                        listRate.add(rateApp);

                    }

                } catch (JSONException e) {
                    // A bad value, such as a non-numeric id, ends the loop. Entries added before
                    // it are kept.
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Also runs when fetching failed, and then the adapter gets an empty list.
            adapter= new RateAdapter(getContext(),listRate);
            recyclerViewMain.setAdapter(adapter);

        }
    }
}
