/*
 * Feeds a list of Butterfly objects to a list view, inflating one row per entry, and lets the
 * caller sort the list by common or scientific name and narrow it with a text filter.
 * butterflylist is what the rows show, and mStringFilterList is what the filter searches; the two
 * start as the same object. Each sort records its mode in bobject through setFiltercname, and
 * ValueFilter reads that mode back on its worker thread. publishResults then swaps butterflylist
 * for the result and refreshes the rows.
 */
package com.gardalix.butterflies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CustomAdapter extends BaseAdapter implements Filterable {

	Context context;

	ArrayList<Butterfly> butterflylist;

    ArrayList<Butterfly> mStringFilterList;

	ValueFilter valueFilter;

	/**
	 * usefilterc mirrors the last sort: it is 1 after sortByCNameAsc and 0 after sortBySNameAsc.
	 * SN_filter is only stored.
	 */
	int usefilterc,SN_filter;
	

	Butterfly bobject=new Butterfly();

	// Constructor with parameters
	CustomAdapter(Context context, ArrayList<Butterfly> butterflylist, int SN_filter) {

		this.context = context;
		this.butterflylist = butterflylist;
        // Both fields point at one list, so until a filter result is published, sorting
        // butterflylist also reorders the list the filter searches.
        mStringFilterList = butterflylist;
		this.SN_filter = SN_filter;

	}

	public int getCount() {

		return butterflylist.size();

	}

	public Object getItem(int position) {

		return butterflylist.get(position);

	}

	public long getItemId(int position) {
		// indexOf returns the first element equal to the item at position, so the id equals
		// position unless an earlier element compares equal.
		return butterflylist.indexOf(getItem(position));
	}

	// Always inflates a fresh row; convertView is not reused
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = mInflater.inflate(R.layout.blistview_layout, null);

		TextView cname_tv = (TextView) v.findViewById(R.id.commname);
		TextView sname_tv = (TextView) v.findViewById(R.id.sciname);
		ImageView icon_iv = (ImageView) v.findViewById(R.id.bimg);

		// The id, slider image sequence and photographer sequence are written into text views in
		// the row, next to the two names.
		TextView flyID=(TextView)v.findViewById(R.id.flyid);
		TextView sliderimgseq=(TextView)v.findViewById(R.id.sliderimgseq);
		TextView photographersseq=(TextView)v.findViewById(R.id.photoghaphersseq);

		Butterfly fly_obj = butterflylist.get(position);

		cname_tv.setText(fly_obj.getC_name());

		sname_tv.setText(fly_obj.getS_name());

		icon_iv.setImageResource(fly_obj.getFlag());

		flyID.setText(fly_obj.getFlyid());

		sliderimgseq.setText(fly_obj.getSliderImgSeq());
		photographersseq.setText(fly_obj.getPhotographersseq());

		return v;

	}

	
	
	
public void sortByCNameAsc(){
		
		Comparator<Butterfly> comparator = new Comparator<Butterfly>(){
			
			@Override
			public int compare(Butterfly object1, Butterfly object2){

				
						return  object1.getC_name().compareToIgnoreCase(object2.getC_name());
						
		
		}
		};
		
		// The sort works in place on whatever list is displayed; after a filter that is the
		// filtered copy, not mStringFilterList.
		Collections.sort(butterflylist, comparator);
		notifyDataSetChanged();
		usefilterc=1;
		bobject.setFiltercname(usefilterc);		
	}	
	


public void sortBySNameAsc(){
	
	Comparator<Butterfly> comparator = new Comparator<Butterfly>(){
		
		@Override
		public int compare(Butterfly object1, Butterfly object2){

			
					return  object1.getS_name().compareToIgnoreCase(object2.getS_name());
					
	
	}
	};
	
	Collections.sort(butterflylist, comparator);
	notifyDataSetChanged();
	
	usefilterc=0;
	bobject.setFiltercname(usefilterc);
	
}


@Override
public Filter getFilter() {
    // A single ValueFilter is created lazily and reused on every later call.
    if (valueFilter == null) {

        valueFilter = new ValueFilter();
    }
    return valueFilter;
}

	private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList<Butterfly> filterList = new ArrayList<Butterfly>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
					 // Matching is a case-insensitive substring test on either name, so "tig"
					 // matches "Blue Tiger". Both branches test the same condition, so an entry is
					 // added once when getFiltercname returns 0 or 1, and never for any other
					 // value.
					 if (bobject.getFiltercname()==1 && (mStringFilterList.get(i).getC_name().toUpperCase()
					 .contains(constraint.toString().toUpperCase()) ||
					 mStringFilterList.get(i).getS_name().toUpperCase().contains(constraint.toString().toUpperCase()))) {

                        // The match is copied into a new Butterfly with the same six fields, so
                        // filtered rows are separate objects from those in mStringFilterList.
                        Butterfly bfly = new Butterfly(mStringFilterList.get(i).getC_name(), mStringFilterList.get(i).getS_name(),
                                mStringFilterList.get(i).getFlag(),mStringFilterList.get(i).getFlyid(),
								mStringFilterList.get(i).getSliderImgSeq(),mStringFilterList.get(i).getPhotographersseq());
                        filterList.add(bfly);                        
                    }
					 if (bobject.getFiltercname()==0 && (mStringFilterList.get(i).getC_name().toUpperCase()
                             .contains(constraint.toString().toUpperCase()) ||
                             mStringFilterList.get(i).getS_name().toUpperCase().contains(constraint.toString().toUpperCase()))) {

                         Butterfly bfly = new Butterfly(mStringFilterList.get(i).getC_name(), mStringFilterList.get(i).getS_name(),
								 mStringFilterList.get(i).getFlag(), mStringFilterList.get(i).getFlyid(),
								 mStringFilterList.get(i).getSliderImgSeq(), mStringFilterList.get(i).getPhotographersseq());
                         filterList.add(bfly);

                     }

                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty constraint returns mStringFilterList itself, so clearing the
                // filter brings back the full list.
                results.count = mStringFilterList.size();
                results.values = mStringFilterList;
            }
            return results;
        }

	//Invoked in the UI thread to publish the filtering results in the user interface

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		// After this, butterflylist is the same object as mStringFilterList only when the
		// constraint was empty.
		butterflylist = (ArrayList<Butterfly>) results.values;
		notifyDataSetChanged();
	}

}
  	
	
}
