/*
 * Builds a four-row list of wing patterns, each with an icon, and opens a filtered butterfly list
 * for the tapped pattern. The three parallel arrays are combined into one map per row, and a
 * SimpleAdapter binds each map to the row's image, title and subtitle views. The click handler
 * reads the values back from the tapped row's text views and passes them on as filter extras.
 */
package com.gardalix.butterflies;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PatternFragment extends Fragment {

	/**
	 * The three arrays are indexed together, so they must keep the same order and hold at least
	 * four entries each for the loop below.
	 */
	String [] browsetxt = {"Spots","Stripes","Blotches","Plain"};
	int [] icons = {R.drawable.spotted,R.drawable.stripe,R.drawable.blotch,R.drawable.plain};
	String [] browsecase = {"pattern","pattern","pattern","pattern"};
	
    public PatternFragment(){}
     
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.activity_browsecolor, container, false);
            
            // keys used in Hashmap
            
            List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
            
            for(int i=0;i<4;i++){
				HashMap<String, String> hm = new HashMap<String,String>();
				hm.put("browsetxt", browsetxt[i]);
				hm.put("browsecase",browsecase[i]);
			    // The drawable id is stored as text, and SimpleAdapter turns a numeric string
			    // bound to an ImageView into that image resource.
			    hm.put("icon", Integer.toString(icons[i]) );
			    aList.add(hm);
            }
            
            String[] from = { "icon","browsetxt","browsecase"};
			// Positions in from and to pair up: icon goes to cimg, browsetxt to citemTitle, and
			// browsecase to citemSubtitle.
			int[] to = { R.id.cimg ,R.id.citemTitle,R.id.citemSubtitle };
			
			final SimpleAdapter adapter = new SimpleAdapter(getActivity().getApplicationContext(), aList, R.layout.filterlisting_list_item, from, to);
			
			ListView listView = (ListView) rootView.findViewById(R.id.browselistview);
			listView.setAdapter(adapter);
			
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {				 
				@Override
				public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
					System.err.println("child clicked");
					
					TextView title = (TextView)v.findViewById(R.id.citemTitle);
					String ftitlevalue = title.getText().toString();
					
					TextView typefilter = (TextView)v.findViewById(R.id.citemSubtitle);
					String filtercase = typefilter.getText().toString();
					
					// The target activity is chosen by the row title. For example, tapping Stripes
					// sends filtername pattern and filtervalue Stripes to FilteredList.
					if(ftitlevalue.equals("Scientific Name")){
						Intent in = new Intent(getActivity(), FilteredList2.class);
						in.putExtra("filtername", filtercase);
						in.putExtra("filtervalue", ftitlevalue);
						startActivity(in);
					}else{
						Intent in = new Intent(getActivity(), FilteredList.class);
						in.putExtra("filtername", filtercase);
						in.putExtra("filtervalue", ftitlevalue);
						startActivity(in);
					}
					
				}
				
			});
            
            return rootView;
    }
}
