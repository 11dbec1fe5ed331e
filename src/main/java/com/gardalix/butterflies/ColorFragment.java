/*
 * Shows nine colour categories, each row with an icon, a colour label and the fixed subtitle
 * "color", and opens a filtered butterfly list when a row is tapped. The three arrays are zipped
 * by index into maps that a SimpleAdapter binds to the row layout. The click handler reads the
 * label and subtitle back from the tapped row and passes them on as intent extras.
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

public class ColorFragment extends Fragment {
	
	/**
	 * Entry i of browsetxt, icons and browsecase together make row i, so all three arrays must
	 * keep the same order and length.
	 */
	String[] browsetxt={"Whitish","Yellowish","Bluish","Brownish","Blackish","Orangish","Greenish","Greyish","Creamish"};
	int icons[] = { R.drawable.whitish, R.drawable.yellowish, R.drawable.bluish,
			R.drawable.brownish, R.drawable.blackish, R.drawable.orangish,R.drawable.greenish,R.drawable.greyish,
			R.drawable.creamish };
	String[] browsecase={"color","color","color","color","color","color","color","color","color"};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.activity_browsecolor, 	container, false);
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
		
		// The bound 9 is the arrays' length written out, so adding or removing a colour means
		// changing it too.
		for( int i=0; i<9; i++){
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("browsetxt", browsetxt[i]);
			hm.put("browsecase", browsecase[i]);
			// SimpleAdapter binds a String to an ImageView by parsing it as a drawable resource
			// id, so the id is stored as decimal text.
			hm.put("icon", Integer.toString(icons[i]) );
			aList.add(hm);
			
		}
		
		 String[] from = {"icon", "browsetxt","browsecase"};
		 int[] to = { R.id.cimg, R.id.citemTitle, R.id.citemSubtitle};
		 
		 
		  SimpleAdapter adapter = new SimpleAdapter(getActivity().getApplicationContext(), aList,
		  R.layout.filterlisting_list_item, from, to);
		  
		  ListView listView = (ListView) rootView.findViewById(R.id.browselistview);
		  listView.setAdapter(adapter);
		  
		  
		  listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,
						long id) {
							
					System.err.println("child clicked");
					
					// For the third row these read "Bluish" and "color".
					String ftitlevalue=((TextView)v.findViewById(R.id.citemTitle)).getText().toString();
					String filtercase=((TextView)v.findViewById(R.id.citemSubtitle)).getText().toString();
					
					// None of the nine labels here equals "Scientific Name", so taps in this list
					// open FilteredList.
					if(ftitlevalue.equals("Scientific Name"))
					{
						Intent in=new Intent(getActivity(),FilteredList2.class);
						in.putExtra("filtername", filtercase);
						in.putExtra("filtervalue", ftitlevalue);
						startActivity(in);
					}
					else
					{
						Intent in=new Intent(getActivity(),FilteredList.class);
						in.putExtra("filtername", filtercase);
						in.putExtra("filtervalue", ftitlevalue);
						startActivity(in);
					}
				
				}
		  	});
		  
		  
		return rootView;
	}

}
