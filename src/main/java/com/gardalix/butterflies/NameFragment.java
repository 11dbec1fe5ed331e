/*
 * Lists two browse options, common name and scientific name, and opens a filtered list when one is
 * tapped. Each row is built as a map holding a title, a case string and an icon id, which
 * SimpleAdapter binds to the row's image and two text views. The click handler reads the texts
 * back from the tapped row's views. It opens FilteredList2 for the scientific-name row and
 * FilteredList for any other row, passing the subtitle and title as extras.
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

public class NameFragment extends Fragment{
	/**
	 * browsetxt, icons and browsecase are parallel arrays: index i of each supplies one row.
	 */
	String[] browsetxt = {"Common Name","Scientific Name"};
 	int[] icons={R.drawable.cname,R.drawable.sname};
	String[] browsecase = {"name","name"};
	
public NameFragment() {
		
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	View rootView = inflater.inflate(R.layout.activity_browsecolor, container, false);
	
	 List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();


		// The bound 2 must match the length of all three parallel arrays.
		for (int i = 0; i < 2; i++) {
		HashMap<String, String> hm = new HashMap<String, String>();
		hm.put("browsetxt", browsetxt[i]);
		hm.put("browsecase", browsecase[i]);
		 // The icon is stored as the decimal string of its resource id; SimpleAdapter parses a
		 // numeric string bound to an ImageView as an image resource.
		 hm.put("icon", Integer.toString(icons[i]) );
		aList.add(hm);
		}

		// Keys used in Hashmap
		String[] from = { "icon","browsetxt","browsecase"};
		

		// Ids of views in filterlisting_list_item
		int[] to = { R.id.cimg,R.id.citemTitle,R.id.citemSubtitle};

		// Instantiating an adapter to store each items
		// R.layout.filterlisting_list_item defines the layout of each item
		SimpleAdapter adapter = new SimpleAdapter(getActivity().getApplicationContext(), aList, R.layout.filterlisting_list_item, from, to);

		// Getting a reference to listview of activity_browsecolor layout file
		ListView listView = ( ListView ) rootView.findViewById(R.id.browselistview);

		// Setting the adapter to the listView
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				System.err.println("child clicked");
				
				// Values are read from the row's views, not from aList, so the extras equal what
				// the adapter displayed; for either row filtername is "name" and filtervalue is
				// the row title.
				TextView ftitle = ( TextView ) view.findViewById(R.id.citemTitle);
				String ftitlevalue= ftitle.getText().toString();
		        
		        TextView fsubt = ( TextView ) view.findViewById(R.id.citemSubtitle);
		        String filtercase= fsubt.getText().toString();
				
				// Exact, case-sensitive match on the displayed title; any other title falls
				// through to FilteredList.
				if(  ftitlevalue.equals("Scientific Name")){
					Intent in= new Intent(getActivity(), FilteredList2.class);
					in.putExtra("filtername",filtercase);
					in.putExtra("filtervalue",ftitlevalue);
					startActivity(in);
				}
				else
				{
		        Intent in= new Intent(getActivity(), FilteredList.class);
		        in.putExtra("filtername",filtercase);
				in.putExtra("filtervalue",ftitlevalue);
				startActivity(in);
				}
				
			}
		});
    
    return rootView;
}
}
